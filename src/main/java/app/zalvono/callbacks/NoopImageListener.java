/*
 * Image-load listener that does nothing on failure or success. On success it only casts the
 * resource to Drawable, which throws if a non-null resource is of another class.
 */
package app.zalvono.callbacks;

import android.graphics.drawable.Drawable;

import U0.ImageLoadException;
import k1.ImageLoadListener;
import l1.ImageTarget;

public final class NoopImageListener implements ImageLoadListener {
   @Override
   public final void l(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
   }

   @Override
   public final void d(Object resource, Object model, ImageTarget target, int dataSource) {
      Drawable drawable = (Drawable)resource;
   }
}
