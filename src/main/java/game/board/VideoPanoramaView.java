/*
 * Video version of the panorama view: a GLSurfaceView backed by a BoardRenderer in mode 1, whose
 * tiles are treated here as GlTile objects, each with a MediaPlayer. No touch listener is
 * installed, so no gestures are handled, and move-mode callbacks are ignored. Other renderer
 * callbacks go to an optional PanoramaListener. setCurrent, setVideoTime and getBitmap act on the
 * renderer's tiles or flags directly.
 */
package game.board;

import compat.Clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Build;

import listener.BoardListener;
import listener.PanoramaListener;
import panorama.PanoramaSource;

import app.AppUtils;

public final class VideoPanoramaView extends GLSurfaceView implements BoardListener {
    public PanoramaListener listener;
    public final BoardRenderer renderer;

    public VideoPanoramaView(Context context, PanoramaSource itemDirector, PanoramaListener panoramaListener) {
        super(context);
        this.listener = panoramaListener;
        setEGLContextClientVersion(2);
        setEGLConfigChooser(new EglConfigChooser());
        // This class casts the renderer's tiles to GlTile[].
        BoardRenderer boardRenderer = new BoardRenderer(context, itemDirector, this, 1);
        this.renderer = boardRenderer;
        setRenderer(boardRenderer);
    }

    @Override
    public void onMovedToPrevious(int index) {
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onCurrentChanged(index);
        }
    }

    @Override
    public void onMovedToNext(int index) {
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onCurrentChanged(index);
        }
    }

    /**
     * Without touch handling there is no touch mode to track.
     */
    @Override
    public void onMoveModeReset() {
    }

    @Override
    public void onMoveModeChanged(int mode) {
    }

    @Override
    public void onBitmapCaptured(Bitmap bitmap) {
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onBitmapCaptured(bitmap);
        }
    }

    @Override
    public void onLoaded() {
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onLoaded();
        }
    }

    /**
     * If tiles or the chosen entry is still null, only the index is stored. Any exception from the
     * reset steps is logged, and the listener is still notified with the index.
     */
    public void setCurrent(int index) {
        BoardRenderer boardRenderer = this.renderer;
        synchronized (boardRenderer) {
            boardRenderer.currentIndex = index;
            GlTile[] tiles = (GlTile[]) boardRenderer.tiles;
            if (tiles != null && tiles[index] != null) {
                try {
                    tiles[index].resetView();
                    // Uses linkNeighborsGl, where the image view uses linkNeighbors.
                    boardRenderer.linkNeighborsGl();
                    boardRenderer.scrollBy(0);
                    boardRenderer.touchMove(0.0f, 0.0f);
                } catch (Exception exception) {
                    AppUtils.logInfoException("Exception", exception);
                }
            }
        }
        PanoramaListener panoramaListener = this.listener;
        if (panoramaListener != null) {
            panoramaListener.onCurrentChanged(index);
        }
    }

    public void setListener(PanoramaListener panoramaListener) {
        this.listener = panoramaListener;
    }

    public void setSyncAngleMode(boolean enabled) {
        BoardRenderer boardRenderer = this.renderer;
        boardRenderer.animate = enabled;
    }

    /**
     * time is in milliseconds, as MediaPlayer.seekTo takes it. Only players that are playing are
     * seeked; paused tiles keep their position. From Android O on, the seek goes through
     * Clock.seekTo.
     */
    public void setVideoTime(int time) {
        try {
            BoardRenderer boardRenderer = this.renderer;
            if ((GlTile[]) boardRenderer.tiles != null) {
                // A failure on one tile stops seeking the remaining tiles
                try {
                    for (int index = 0; index < ((GlTile[]) boardRenderer.tiles).length; index++) {
                        // A null entry or player throws here, which the inner catch logs, and the
                        // remaining tiles are skipped.
                        GlTile glTile = ((GlTile[]) boardRenderer.tiles)[index];
                        if (glTile.mediaPlayer.isPlaying()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Clock.seekTo(glTile.mediaPlayer, time);
                            } else {
                                MediaPlayer mediaPlayer = glTile.mediaPlayer;
                                mediaPlayer.seekTo(time);
                            }
                        }
                    }
                } catch (Exception exception) {
                    AppUtils.logInfoException("Exception", exception);
                }
            }
        } catch (Exception outerException) {
            AppUtils.logInfoException("Exception", outerException);
        }
    }

    /**
     * Returns nothing; it only sets the renderer's captureFrame flag. Captured bitmaps that reach
     * this view through onBitmapCaptured are forwarded to the listener.
     */
    public void getBitmap() {
        BoardRenderer boardRenderer = this.renderer;
        boardRenderer.captureFrame = true;
    }

}
