/*
 * Binds one list row to a ServiceItem: the switch shows the item's serviceEnabled value and the
 * text shows serviceName. U sets bit 0x1 when observed field 0 changes, setViewModel sets 0x2 and
 * R sets 0x8. J snapshots and clears the bits before writing only the views those bits feed. The
 * switch's listener is the Callback built in the constructor, attached only on a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import callback.Callback;
import services.ServiceItem;
import services.ServiceViewModel;
import app.binding2.EvreZaSdkUtils;
import util.CompoundButtonUtils;

public final class UxItemServiceSingleListBinding extends androidx.databinding.x_2 {
   public static final int defaultIndex = 0;
   public ServiceItem viewModel;
   public final SwitchMaterial switchView;
   public final TextView statusText;
   /**
    * Created with id 24 and this binding; J hands it to setCheckedListener for the switch.
    */
   public final Callback callback;
   public long dirtyFlags;

   public UxItemServiceSingleListBinding(View view) {
      this(view, androidx.databinding.x_2.T(view, 3, null, null));
   }

   private UxItemServiceSingleListBinding(View view, Object[] views) {
      super(1, view, null);
      this.switchView = (SwitchMaterial) views[2];
      this.statusText = (TextView) views[1];
      this.callback = new Callback(24, this);
      // Set after the views and callback are assigned; R at the end replaces it with 0x8.
      this.dirtyFlags = -1L;
      this.switchView.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.statusText.setTag(null);
      this.b0(view);
      this.R();
   }

   @Override
   public final void J() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ServiceItem viewModel = this.viewModel;
      boolean checked = false;
      // 11 is 0x1, 0x2 and 0x8 together: the observed flag, a new item or a full rebind, any of
      // which can change the switch.
      long checkedFlags = 11L & dirtyFlags;
      String serviceName;
      if (checkedFlags != 0L) {
         androidx.lifecycle.z_2 serviceEnabled;
         if (viewModel != null) {
            serviceEnabled = viewModel.serviceEnabled;
         } else {
            serviceEnabled = null;
         }
         // Index 0 matches the only localFieldId that U accepts.
         this.d0(0, serviceEnabled);
         checked = androidx.databinding.x_2.Y(serviceEnabled != null ? (Boolean) serviceEnabled.d() : null);
         // The name is read only when the item changed or on a full rebind (mask 10 is 0x2 plus
         // 0x8), not when only serviceEnabled changed; a null item gives null text.
         if ((dirtyFlags & 10L) != 0L && viewModel != null) {
            serviceName = viewModel.serviceName;
         } else {
            serviceName = null;
         }
      } else {
         serviceName = null;
      }

      if (checkedFlags != 0L) {
         CompoundButtonUtils.setCheckedSafely(this.switchView, checked);
      }

      // Set only when R's bit 0x8 is present; U and setViewModel never set that bit.
      if ((dirtyFlags & 8L) != 0L) {
         CompoundButtonUtils.setCheckedListener(this.switchView, null, this.callback);
      }

      if ((dirtyFlags & 10L) != 0L) {
         EvreZaSdkUtils.setTextIfChanged(this.statusText, serviceName);
      }
   }

   @Override
   public final boolean O() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void R() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      // Id 69 stores the item through setViewModel; any id other than 69 or 160 returns false.
      if (69 == variableId) {
         this.setViewModel((ServiceItem) variable);
      } else {
         if (160 != variableId) {
            return false;
         }
         // Accepted but not bound by this layout.
         ServiceViewModel serviceViewModel = (ServiceViewModel) variable;
      }
      return true;
   }

   public final void setViewModel(ServiceItem viewModel) {
      // Bit 0x2 falls in both the switch mask 11 and the text mask 10, so both views are rewritten
      // on the next J.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.G(69);
      this.W();
   }

   /** The row's service under the name the service list holder binds it by. */
   public final ServiceItem getModel() {
      return viewModel;
   }

   /**
    * Delegates so that the dirty bit and the G(69) and W calls happen exactly as in setViewModel.
    */
   public final void setModel(ServiceItem model) {
      setViewModel(model);
   }
}
