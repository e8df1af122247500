package app.zalvono.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import U0.v_2;
import k1.f_2;
import l1.d_2;

/**
 * Shows the image view when a resource arrives; load failures change nothing.
 */
public final class VisibilityImageListener implements f_2 {
   public final int type;
   public final ImageView imageView;

   public VisibilityImageListener(int type, ImageView imageView) {
      this.type = type;
      this.imageView = imageView;
   }

   @Override
   public final void l(v_2 exception, Object model, d_2 target, boolean isFirstResource) {
   }

   @Override
   public final void d(Object resource, Object model, d_2 target, int dataSource) {
      Drawable drawable = (Drawable)resource;
      // Only type 1 reveals the view; any other type leaves visibility as it was.
      if (this.type == 1) {
         this.imageView.setVisibility(View.VISIBLE);
      }
   }
}
