/*
 * Reacts to success and failure callbacks from an image-load listener interface, with the integer
 * type deciding what the host is. On success, types 0 to 2 make an ImageView visible: the host
 * itself, or a view inside a view holder's binding. Type 3 caps the drawable's size and posts a
 * ProfileImageUpdater to the host fragment's activity on the UI thread. Any other type logs the
 * load and notifies a VehicleListViewModel host. On failure only that default type reacts. Each
 * branch casts the host unchecked, so host and type must match.
 */
package app.zalvono.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import U0.ImageLoadException;
import k1.ImageLoadListener;
import l1.ImageTarget;

import app.zalvono.events.EditableViewHolder;
import app.zalvono.events.ToggleViewHolder;
import app.AppUtils;
import app.image.DataSourceNames;
import app.text.VehicleListViewModel;
import app.peldeza.ProfileImageUpdater;

import hmns.global.ui.pages.personalservice.UxVehicleProfileImageEditFragment;

public final class BindingImageListener implements ImageLoadListener {
   // Selects what the host object is and how it reacts to the load result
   public final int type;
   public final Object host;

   public BindingImageListener(int type, Object host) {
      this.type = type;
      this.host = host;
   }

   private final void onImageViewLoadFailed(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
   }

   private final void onEditableLoadFailed(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
   }

   private final void onToggleLoadFailed(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
   }

   private final void onProfileImageLoadFailed(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
   }

   /**
    * Failure callback: types 0 to 3 ignore it, so only the view-model host hears about failed
    * loads.
    */
   @Override
   public final void l(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
      switch (this.type) {
         case 0:
         case 1:
         case 2:
         case 3:
            break;
         default:
            AppUtils.logDebug("BindingAdapter. setImageUrl onLoadFailed() called with: model = [" + model + "]");
            VehicleListViewModel viewModel = (VehicleListViewModel)this.host;
            // A null host is tolerated only in the view-model branches; the ImageView, holder and
            // fragment branches would throw on null.
            if (viewModel != null) {
               viewModel.onImageLoadFailed();
            }
            break;
      }
   }

   /**
    * Success callback: the resource is cast to Bitmap for type 0 and to Drawable for every other
    * type. A non-null resource of another class throws ClassCastException.
    */
   @Override
   public final void d(Object resource, Object model, ImageTarget target, int dataSource) {
      switch (this.type) {
         case 0: {
            Bitmap bitmap = (Bitmap)resource;
            ((ImageView)this.host).setVisibility(View.VISIBLE);
            return;
         }
         case 1: {
            Drawable drawable = (Drawable)resource;
            ((EditableViewHolder)this.host).binding.imageView.setVisibility(View.VISIBLE);
            return;
         }
         case 2: {
            Drawable drawable = (Drawable)resource;
            ((ToggleViewHolder)this.host).binding.image.setVisibility(View.VISIBLE);
            return;
         }
         // requireActivity throws if the fragment is not attached, and runOnUiThread makes the
         // view update run on the UI thread whichever thread delivered this callback.
         case 3: {
            Drawable drawable = (Drawable)resource;
            // Limit both dimensions to 400
            int width;
            // Each dimension is clamped on its own, so a 1024x300 drawable gives width 400 and
            // height 300, and a 200x900 one gives 200 and 400.
            if (drawable.getIntrinsicWidth() <= 400) {
               width = drawable.getIntrinsicWidth();
            } else {
               width = 400;
            }

            int height;
            if (drawable.getIntrinsicHeight() <= 400) {
               height = drawable.getIntrinsicHeight();
            } else {
               height = 400;
            }

            ((UxVehicleProfileImageEditFragment)this.host).requireActivity().runOnUiThread(new ProfileImageUpdater((UxVehicleProfileImageEditFragment)this.host, drawable, width, height));
            return;
         }
         default: {
            Drawable drawable = (Drawable)resource;
            StringBuilder message = new StringBuilder("BindingAdapter. setImageUrl onResourceReady() called with: model = [");
            message.append(model);
            message.append("], dataSource = [");
            // The data source is logged through DataSourceNames.nameOf rather than as its raw int.
            message.append(DataSourceNames.nameOf(dataSource));
            message.append("]");
            AppUtils.logDebug(message.toString());
            VehicleListViewModel viewModel = (VehicleListViewModel)this.host;
            if (viewModel != null) {
               viewModel.onImageLoaded();
            }
            return;
         }
      }
   }
}
