/*
 * Reflects the value of ApplicationViewModel.hourLiveData in two radio buttons: 0 checks the
 * first, 1 the second. Setting the view model raises bit 2. A change on the live data J passes to
 * d0 as field 0 raises bit 1, and R raises bit 4. Any of these makes J read the value again and
 * set both buttons.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.rendaza.ApplicationViewModel;
import util.AppUtils;

public final class UxFragmentHourSystemSettingBinding extends BaseRadioGroupBinding {
   /**
    * Maps two layout view ids to slots 3 and 4; this constructor receives its views directly and
    * does not read the map.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at 0 and the constructor does not call R, so J changes nothing until a setter, U or R
    * raises a bit.
    */
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(2131363660, 3);
      VIEW_IDS.put(2131363213, 4);
   }

   public UxFragmentHourSystemSettingBinding(Object bindingComponent, View root, RadioButton firstButton, RadioButton secondButton, RadioGroup group, Toolbar toolbar) {
      super(bindingComponent, root, firstButton, secondButton, group, toolbar);
   }

   @Override
   public final void J() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ApplicationViewModel model = this.viewModel;
      long changed = dirtyFlags & 7L;
      boolean firstChecked;
      boolean secondChecked;
      if (changed != 0L) {
         androidx.lifecycle.z_2 hourData;
         if (model != null) {
            hourData = model.hourLiveData;
         } else {
            hourData = null;
         }

         this.d0(0, hourData);
         // Example: 0 checks the first button and clears the second, 1 does the reverse, and 2
         // clears both.
         int hour = x_2.X(hourData != null ? (Integer) hourData.d() : null);
         firstChecked = hour == 0;
         secondChecked = hour == 1;
      } else {
         firstChecked = false;
         secondChecked = false;
      }

      if (changed != 0L) {
         // Both buttons are written on every pass, not only the one whose state changed.
         AppUtils.setCheckedSafely(this.firstRadioButton, firstChecked);
         AppUtils.setCheckedSafely(this.secondRadioButton, secondChecked);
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
         this.mDirtyFlags = 4L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      boolean updated = false;
      // Only local field 0, the hour live data, is handled; fieldId 0 raises bit 1 and any other
      // fieldId reports no change.
      if (localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.C_2 data = (androidx.lifecycle.C_2) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            updated = true;
         }
      }

      return updated;
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      // Only id 160 is handled; setViewModel raises bit 2 and reports the same id to G.
      if (160 == variableId) {
         this.setViewModel((ApplicationViewModel) variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(ApplicationViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.G(160);
      this.W();
   }
}
