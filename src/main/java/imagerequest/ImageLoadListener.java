package imagerequest;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imagetarget.ImageTarget;
import loaderror.LoadFailure;

/**
 * Told how a drawable's image load ended, in the form the dash cam rows implement: the resource
 * with where it came from (the data source's ordinal), or the failure. As Glide's RequestListener
 * it lets Glide go on as usual (the resource is still put into the view).
 */
public interface ImageLoadListener extends RequestListener<Drawable> {

    void onResourceReady(Object resource, Object model, ImageTarget target, int dataSource);

    void onLoadFailed(LoadFailure failure, Object model, ImageTarget target, boolean isFirstResource);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        onResourceReady((Object) resource, model, new ImageTarget(target), dataSource.ordinal());
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        java.util.List<Throwable> causes = e != null ? e.getRootCauses() : null;
        onLoadFailed(new LoadFailure(e != null ? e.getMessage() : "Image load failed", causes),
                model, new ImageTarget(target), isFirstResource);
        return false;
    }
}
