/*
 * Shows version details from a VersionInfo and an error flag from the VersionViewModel's error
 * live data, and wires an update button. Setters and the live data's change callback U each raise
 * a dirty bit. J takes and clears the bits under the lock, derives extra bits from the values it
 * reads, and updates only the views whose inputs changed. The root and button show only when the
 * error flag is true and the info carries a non-null controller update flag. A click posts an
 * update event to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.common.UnitValue;
import app.version.VersionInfo;
import app.version.VersionViewModel;

public final class DetailSettingsBinding extends BaseDetailBinding implements ClickHandler {
   /**
    * Maps the eight layout view ids to array slots 12 to 19; slot 12 is also handed to the
    * superclass as the toolbar.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits set until the constructor's call to R replaces them with 8.
    */
   public long mDirtyFlags = -1L;
   public final AppCompatButton mboundView9;
   public final ClickListener mCallback0;

   static {
      sViewsWithIds.put(2131363660, 12);
      sViewsWithIds.put(2131363314, 13);
      sViewsWithIds.put(2131363426, 14);
      sViewsWithIds.put(2131363425, 15);
      sViewsWithIds.put(2131362394, 16);
      sViewsWithIds.put(2131363775, 17);
      sViewsWithIds.put(2131363772, 18);
      sViewsWithIds.put(2131362396, 19);
   }

   public DetailSettingsBinding(View root) {
      // Requests 20 slots; slots 0 to 12 are the views this binding sets or hands to the
      // superclass.
      this(root, x_2.T(root, 20, null, sViewsWithIds));
   }

   private DetailSettingsBinding(View root, Object[] bindings) {
      super(null, root, (FrameLayout) bindings[8], (View) bindings[7], (TextView) bindings[1], (Toolbar) bindings[12],
            (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
      this.root.setTag(null);
      this.divider.setTag(null);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.mboundView9 = (AppCompatButton) bindings[9];
      this.mboundView9.setTag(null);
      this.title.setTag(null);
      this.subtitle.setTag(null);
      this.labelHours.setTag(null);
      this.valueHours.setTag(null);
      this.labelCounts.setTag(null);
      this.valueCounts.setTag(null);
      this.titleBattery.setTag(null);
      this.subtitleBattery.setTag(null);
      this.b0(root);
      // Assigned before R so that the bit-8 branch of J, which attaches the listener, finds it
      // set; onClick does not read the id 1.
      this.mCallback0 = new ClickListener(this, 1);
      this.R();
   }

   @Override
   public final void J() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VersionInfo info = this.versionInfo;
      VersionViewModel model = this.viewModel;
      // Dirty bits: 1 = error data, 2 = version info, 4 = view model, 8 = first binding
      long infoDirty = dirtyFlags & 0xaL;
      String softwareVersion;
      String controllerVersion;
      Boolean needUpdate;
      String modelName;
      String navigationVersion;
      String appVersion;
      boolean needUpdateMissing;
      String buttonText;
      boolean navigationVisible;
      boolean softwareVisible;
      // Runs when the version info was set or on the first pass; a null info leaves every field
      // null, so all version texts are written as null.
      if (infoDirty != 0L) {
         if (info != null) {
            softwareVersion = info.getVehicleSystemSoftwareVersion();
            controllerVersion = info.getVehicleControllerVersion();
            needUpdate = info.getVehicleControllerNeedUpdate();
            modelName = info.getVehicleSystemModelName();
            navigationVersion = info.getVehicleSystemNavigationVersion();
            appVersion = info.getSmartPhoneAppVersion();
         } else {
            softwareVersion = null;
            controllerVersion = null;
            appVersion = null;
            modelName = null;
            navigationVersion = null;
            needUpdate = null;
         }

         // A null version counts as not empty, so only an empty string hides the software rows:
         // null shows titleBattery and subtitleBattery, "" hides both. The navigation rows follow
         // the same rule.
         boolean softwareEmpty = softwareVersion != null ? softwareVersion.isEmpty() : false;
         boolean updateNeeded = x_2.Y(needUpdate);
         needUpdateMissing = needUpdate == null;
         if (infoDirty != 0L) {
            // Bit 128 or 64 records whether updateNeeded was true or false, and bit 512 or 256
            // whether the flag was null or present; of these only bit 256 is read again below.
            dirtyFlags |= updateNeeded ? 128L : 64L;
         }

         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= needUpdateMissing ? 512L : 256L;
         }

         boolean navigationEmpty = navigationVersion != null ? navigationVersion.isEmpty() : false;
         softwareVisible = !softwareEmpty;
         // The button text is one of two string resources, chosen by updateNeeded.
         buttonText = this.mboundView9.getResources().getString(updateNeeded ? 2131886898 : 2131888860);
         navigationVisible = !navigationEmpty;
      } else {
         buttonText = null;
         softwareVisible = false;
         softwareVersion = null;
         controllerVersion = null;
         appVersion = null;
         modelName = null;
         navigationVersion = null;
         navigationVisible = false;
         needUpdate = null;
         needUpdateMissing = false;
      }

      // Any of bits 1, 2, 4 or 8: the error live data is fetched again from the current view model
      // and handed to d0 as field 0, the index U checks.
      long liveDirty = dirtyFlags & 0xfL;
      boolean buttonEnabled = false;
      boolean error;
      if (liveDirty != 0L) {
         androidx.lifecycle.z_2 errorData;
         if (model != null) {
            errorData = model.getErrorLiveData();
         } else {
            errorData = null;
         }

         this.d0(0, errorData);
         Boolean errorValue;
         if (errorData != null) {
            errorValue = (Boolean) errorData.d();
         } else {
            errorValue = null;
         }

         // A missing live data or a null value counts as no error.
         if (errorValue != null) {
            error = errorValue;
         } else {
            error = false;
         }

         if (liveDirty != 0L) {
            if (error) {
               // Bit 32 marks error true and bit 16 error false, in the local copy only.
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }
      } else {
         error = false;
      }

      boolean updateKnown;
      // Bit 32 (error) or bit 256 (flag present). When only bit 1 or 4 is dirty, the info block
      // above was skipped and needUpdate is still null, so it is read from the info again here;
      // updateKnown needs both an error and a non-null flag.
      if ((dirtyFlags & 0x120L) != 0L) {
         if (info != null) {
            needUpdate = info.getVehicleControllerNeedUpdate();
         }

         updateKnown = (dirtyFlags & 0x20L) != 0L && needUpdate != null;
      } else {
         updateKnown = false;
      }

      long allDirty = dirtyFlags & 0xfL;
      boolean updateVisible;
      if (allDirty != 0L) {
         // Example: error true with needUpdate false still gives visible, because only a null flag
         // counts; error false hides the root and button whatever the flag is.
         updateVisible = !error ? false : updateKnown;
      } else {
         updateVisible = false;
      }

      long infoChanged = dirtyFlags & 0xaL;
      // needUpdateMissing keeps a null Boolean from being unboxed; with a null flag the button
      // stays disabled.
      if (infoChanged != 0L && !needUpdateMissing) {
         buttonEnabled = needUpdate;
      }

      if (allDirty != 0L) {
         AppUtils.setVisibility(this.root, updateVisible);
         AppUtils.setVisibility(this.mboundView9, updateVisible);
      }

      // Bits 1, 4 and 8 but not 2: a new version info alone leaves the error-driven views as they
      // are.
      if ((0xdL & dirtyFlags) != 0L) {
         AppUtils.setVisibility(this.divider, error);
         AppUtils.setVisibility(this.subtitle, error);
         AppUtils.setVisibility(this.labelHours, error);
      }

      // subtitle receives the controller version here, while its visibility follows the error flag
      // above.
      if (infoChanged != 0L) {
         this.mboundView9.setEnabled(buttonEnabled);
         EvreZaSdkUtils.setTextIfChanged(this.mboundView9, buttonText);
         EvreZaSdkUtils.setTextIfChanged(this.title, appVersion);
         EvreZaSdkUtils.setTextIfChanged(this.subtitle, controllerVersion);
         EvreZaSdkUtils.setTextIfChanged(this.valueHours, navigationVersion);
         AppUtils.setVisibility(this.valueHours, navigationVisible);
         AppUtils.setVisibility(this.labelCounts, navigationVisible);
         EvreZaSdkUtils.setTextIfChanged(this.valueCounts, modelName);
         EvreZaSdkUtils.setTextIfChanged(this.titleBattery, softwareVersion);
         AppUtils.setVisibility(this.titleBattery, softwareVisible);
         AppUtils.setVisibility(this.subtitleBattery, softwareVisible);
      }

      // Only a pass after R attaches the click listener; no setter raises bit 8.
      if ((dirtyFlags & 8L) != 0L) {
         AppUtils.setClickListener(this.mboundView9, this.mCallback0);
      }

   }

   @Override
   public final boolean O() {
      synchronized(this) {
         long flags = this.mDirtyFlags;
         return flags != 0L;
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
   public final boolean U(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0, the error live data J passes to d0, is handled; fieldId 0 raises bit 1
      // and any other id reports no change.
      if (localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.C_2 data = (androidx.lifecycle.C_2) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void onClick(int sourceId) {
      VersionViewModel model = this.viewModel;
      if (model != null) {
         model.getUpdateLiveData().j(new OneShotEvent(UnitValue.INSTANCE));
      }
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      if (159 == variableId) {
         this.setVersionInfo((VersionInfo) variable);
      } else {
         if (160 != variableId) {
            return false;
         }

         this.setViewModel((VersionViewModel) variable);
      }

      return true;
   }

   @Override
   public final void setVersionInfo(VersionInfo info) {
      this.versionInfo = info;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.G(159);
      this.W();
   }

   @Override
   public final void setViewModel(VersionViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.G(160);
      this.W();
   }
}
