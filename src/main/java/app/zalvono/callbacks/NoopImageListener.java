package app.zalvono.callbacks;

import android.graphics.drawable.Drawable;

import U0.v_2;
import k1.f_2;
import l1.d_2;

public final class NoopImageListener implements f_2 {
   @Override
   public final void l(v_2 exception, Object model, d_2 target, boolean isFirstResource) {
   }

   @Override
   public final void d(Object resource, Object model, d_2 target, int dataSource) {
      Drawable drawable = (Drawable)resource;
   }
}
