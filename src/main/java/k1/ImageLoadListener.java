package k1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told how an image load ended: l() on failure, d() with the resource on success (the data source
 * as its ordinal). a() turns one into Glide's RequestListener, which lets Glide go on as usual.
 */
public interface ImageLoadListener {
    void l(U0.ImageLoadException exception, Object model, l1.ImageTarget target, boolean isFirstResource);

    void d(Object resource, Object model, l1.ImageTarget target, int dataSource);

    static RequestListener<Object> a(final ImageLoadListener listener) {
        return new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                U0.ImageLoadException failure = new U0.ImageLoadException(e != null ? e.getMessage() : "Image load failed", e);
                listener.l(failure, model, () -> target, isFirstResource);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target,
                    DataSource dataSource, boolean isFirstResource) {
                listener.d(resource, model, () -> target, dataSource.ordinal());
                return false;
            }
        };
    }
}
