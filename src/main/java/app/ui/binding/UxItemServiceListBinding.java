/*
 * Binds a ServiceItem to a row with two text views and a SwitchMaterial whose checked state
 * follows the item's serviceEnabled LiveData. Bit 1 marks a change in that LiveData (slot 0), bit
 * 2 a new item from setViewModel or setModel, and bit 8 a full rebind from R. J takes and clears
 * the bits under the lock. Mask 11 refreshes the switch and mask 10 also refreshes the texts, so a
 * LiveData change alone touches only the switch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding2.EvreZaSdkUtils;
import app.core.holder.CheckedChangeListener;
import util.AppUtils;
import services.ServiceItem;
import services.ServiceViewModel;

public final class UxItemServiceListBinding extends x_2 {
   /**
    * Created in the constructor before R is called, so it exists when J passes it to setListeners
    * on the first full rebind.
    */
   public final CheckedChangeListener mboundView1;
   public final TextView switchContainer;
   public final SwitchMaterial titleView;
   public final TextView titleView2;

   public ServiceItem viewModel;
   /**
    * Replaced with 8 by the R call at the end of the constructor.
    */
   public long mDirtyFlags = -1L;

   @Override
   public final void J() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String serialNumber = null;
      String entry = null;
      androidx.lifecycle.z_2 serviceVin = null;
      boolean serviceStatus = false;
      Boolean value = null;
      ServiceItem item = this.viewModel;
      // Example: serviceEnabled changes and U sets bit 1. Mask 11 matches and mask 10 does not, so
      // the LiveData is re-registered and read and only the switch is updated.
      if ((dirtyFlags & 11L) != 0) {
         if (item != null) {
            serviceVin = item.serviceEnabled;
         }

         this.d0(0, serviceVin);
         if (serviceVin != null) {
            value = (Boolean)serviceVin.d();
         }

         // A null item or a null LiveData leaves value null when it is passed to Y.
         serviceStatus = x_2.Y(value);
         if ((dirtyFlags & 10L) != 0 && item != null) {
            // The description goes to switchContainer and serviceName to titleView2.
            serialNumber = item.description;
            entry = item.serviceName;
         }
      }

      if ((dirtyFlags & 10L) != 0) {
         EvreZaSdkUtils.setTextIfChanged(this.switchContainer, serialNumber);
         EvreZaSdkUtils.setTextIfChanged(this.titleView2, entry);
      }

      if ((dirtyFlags & 11L) != 0) {
         AppUtils.setCheckedSafely(this.titleView, serviceStatus);
      }

      // 8L is only set by R(), so the listener is bound once per full rebind
      if ((dirtyFlags & 8L) != 0) {
         app.binding2.CompoundButtonUtils.setListeners(this.titleView, null, this.mboundView1);
      }
   }

   @Override
   public final boolean O() {
      synchronized(this) {
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   public final void R() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object observable) {
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            // Only fieldId 0 sets bit 1; other field ids and any other slot return false.
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;

               return true;
               }
            }

            return false;
         }
         default:
            return false;
      }
   }

   @Override
   public final boolean c0(int variableId, Object value) {
      boolean handled = true;
      // Variable 69 sets the item, 160 is accepted and ignored, and any other id returns false.
      if (69 == variableId) {
         this.setViewModel((ServiceItem)value);
      } else {
         if (160 != variableId) {
            handled = false;
         } else {
            // Accepted but not bound; the toggle rows pass the edit screen's view model.
            Object serviceViewModel = value;
         }

      }

      return handled;
   }

   public final void setViewModel(ServiceItem entry) {
      this.viewModel = entry;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.G(69);
      this.W();
   }

   public UxItemServiceListBinding(View root) {
      // T is asked for four bindings with no include or id table, matching indices 0 to 3 in the
      // private constructor.
      this(root, x_2.T(root, 4, null, null));
   }

   private UxItemServiceListBinding(View root, Object[] bindings) {
      super(1, root, null);
      this.switchContainer = (TextView)bindings[3];
      this.titleView = (SwitchMaterial)bindings[2];
      this.titleView2 = (TextView)bindings[1];
      this.mboundView1 = new CheckedChangeListener(24, this);
      this.switchContainer.setTag(null);
      this.titleView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.titleView2.setTag(null);
      this.b0(root);
      // Last, so the first J sees bit 8 and binds the texts, the switch and the listener.
      this.R();
   }

   /** The row's service under the name the service list holder binds it by. */
   public final ServiceItem getModel() {
      return viewModel;
   }

   /**
    * Goes through setViewModel so bit 2 is set and G and W run, exactly as for variable 69 in c0.
    */
   public final void setModel(ServiceItem model) {
      setViewModel(model);
   }
}
