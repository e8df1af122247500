package app.tasks;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/**
 * Gives the player view a surface once its TextureView has one, so the video opens then, and
 * releases the player when the surface goes away. [kind] only tells the uses apart.
 */
public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
    private final SimpleVideoPlayerView view;
    private final int kind;

    public SurfaceTextureHandler(SimpleVideoPlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        view.surface = new Surface(texture);
        view.openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (view.surface != null) {
            view.surface.release();
            view.surface = null;
        }
        // A start asked for stays pending, so the video plays again when a new surface comes.
        view.release(false);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
