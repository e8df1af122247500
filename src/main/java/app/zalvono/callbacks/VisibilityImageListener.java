/*
 * Image-load listener that makes its ImageView visible once an image is ready, but only when it is
 * built with type 1. Failures are ignored for every type.
 */
package app.zalvono.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import U0.ImageLoadException;
import k1.ImageLoadListener;
import l1.ImageTarget;

public final class VisibilityImageListener implements ImageLoadListener {
   public final int type;
   public final ImageView imageView;

   public VisibilityImageListener(int type, ImageView imageView) {
      this.type = type;
      this.imageView = imageView;
   }

   @Override
   public final void l(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
   }

   @Override
   public final void d(Object resource, Object model, ImageTarget target, int dataSource) {
      // Every type casts the resource to Drawable first, so a non-Drawable result throws even for
      // types other than 1.
      Drawable drawable = (Drawable)resource;
      if (this.type == 1) {
         this.imageView.setVisibility(View.VISIBLE);
      }
   }
}
