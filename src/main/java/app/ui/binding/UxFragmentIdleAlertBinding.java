/*
 * Binds a StateViewModel to an alert screen: a content layout shown while loading, two
 * UxAppSpinners fed from LiveData, and an included header binding that receives the error value.
 * setViewModel and each observed LiveData change only OR a bit into mDirtyFlags. J later takes and
 * clears those bits under the lock and recomputes only the values whose masks match, so an
 * unrelated change leaves the other views alone. Bit 256 comes only from R; it forces every path,
 * plus the one-time spinner hints, listeners and backgrounds. The header binding is kept in step:
 * R, O and a0 are forwarded to it, and J ends by calling its K.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;

import hmns.global.ui.common.UxAppSpinner;

import java.util.List;

import alertservice.FenceSpinnerState;
import alertservice.SourcePair;
import alertservice.StateViewModel;
import app.binding2.EvreZaSdkUtils;
import app.core.holder.CheckedChangeListener;

public final class UxFragmentIdleAlertBinding extends SpinnerSettingsBinding2 {
   public static final S6.r_2 sIncludes = new S6.r_2(11);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bound to firstSpinner and secondSpinner respectively in J, and only when bit 256 is set.
    */
   public final CheckedChangeListener onIntervalChangeListener = new CheckedChangeListener(19, this);
   public final CheckedChangeListener onSpinnerChangeListener = new CheckedChangeListener(17, this);
   /**
    * Replaced with 256 by the R call at the end of the constructor.
    */
   public long mDirtyFlags = -1L;

   @Override
   public final void J() {
      // Flag bits: 1, 2, 8, 16, 32 and 64 for observed slots 0, 1, 3, 4, 5 and 6; 4 for slot 2,
      // the header; 128 for a new view model; 256 for a full rebind. Every mask below includes 128
      // and 256, so either one recomputes everything.
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      StateViewModel stateViewModel = this.viewModel;
      int containerVisibility = 0;
      Integer selection = null;
      Integer statusFirst = null;
      List items = null;
      List statusItems = null;
      SourcePair error = null;
      // 0x1fb covers every bit listed above except 4, so bit 4 alone skips all the reads here.
      if ((dirtyFlags & 0x1fb) != 0) {
         // 0x180 is bits 128 and 256: visibility depends only on which view model is set, because
         // isLoading is a plain call and is not registered with d0.
         if ((dirtyFlags & 0x180) != 0) {
            boolean isLoading = false;
            if (stateViewModel != null) {
               isLoading = stateViewModel.isLoading();
            }

            if ((dirtyFlags & 0x180) != 0) {
               if (isLoading) {
                  dirtyFlags |= 1024L;
               } else {
                  dirtyFlags |= 512L;
               }
            }

            // With a null view model isLoading stays false, so the content is hidden; 0 is
            // View.VISIBLE and 8 is View.GONE.
            if (isLoading) {
               containerVisibility = 0;
            } else {
               containerVisibility = 8;
            }
         }

         // Mask 424 is bits 8, 32, 128 and 256. resultLive is registered in slot 3 before its
         // value is read, and the selection LiveData inside that value in slot 5, so a new
         // FenceSpinnerState also re-registers the inner selection.
         if ((dirtyFlags & 424) != 0) {
            androidx.lifecycle.z_2 resultLive = null;
            if (stateViewModel != null) {
               resultLive = stateViewModel.getResultLive();
            }

            this.d0(3, resultLive);
            FenceSpinnerState spinnerState = null;
            if (resultLive != null) {
               spinnerState = (FenceSpinnerState)resultLive.d();
            }

            // Mask 392 leaves out bit 32, so a selection-only change keeps the old spinner items
            // and re-reads just the selection.
            if ((dirtyFlags & 392) != 0) {
               if (spinnerState != null) {
                  items = spinnerState.spinnerItems;
               }
            }

            androidx.lifecycle.z_2 selectionLive = null;
            if (spinnerState != null) {
               selectionLive = spinnerState.selection;
            }

            this.d0(5, selectionLive);
            if (selectionLive != null) {
               selection = (Integer)selectionLive.d();
            }
         }

         // Mask 403 is bits 1, 2, 16, 128 and 256. The status pair is registered in slot 4, its
         // second LiveData in slot 0 and its first in slot 1; a change to either inner LiveData
         // re-reads the pair, so the registrations stay on the current pair.
         if ((dirtyFlags & 403L) != 0) {
            androidx.lifecycle.z_2 statusLive = null;
            if (stateViewModel != null) {
               statusLive = stateViewModel.getStatusLive();
            }

            this.d0(4, statusLive);
            SourcePair status = null;
            if (statusLive != null) {
               status = (SourcePair)statusLive.d();
            }

            // Example: only the second LiveData changes, setting bit 1. Masks 403 and 401 match
            // but 402 does not, so statusFirst is refreshed while statusItems stays null and
            // firstSpinner's entries are not reset.
            if ((dirtyFlags & 401) != 0) {
               androidx.lifecycle.z_2 secondLive = null;
               if (status != null) {
                  secondLive = status.second;
               }

               this.d0(0, secondLive);
               if (secondLive != null) {
                  statusFirst = (Integer)secondLive.d();
               }
            }

            if ((dirtyFlags & 402) != 0) {
               androidx.lifecycle.z_2 firstLive = null;
               if (status != null) {
                  firstLive = status.first;
               }

               this.d0(1, firstLive);
               if (firstLive != null) {
                  statusItems = (List)firstLive.d();
               }
            }
         }

         // Mask 448 is bits 64, 128 and 256, covering the error LiveData in slot 6.
         if ((dirtyFlags & 448) != 0) {
            androidx.lifecycle.z_2 errorLive = null;
            if (stateViewModel != null) {
               errorLive = stateViewModel.getErrorLive();
            }

            this.d0(6, errorLive);
            if (errorLive != null) {
               error = (SourcePair)errorLive.d();
            }
         }
      }

      if ((dirtyFlags & 448) != 0) {
         // The pair passed is null whenever the view model or its error LiveData is null.
         this.headerBinding.setSpinnerViewModel(error);
      }

      if ((dirtyFlags & 384) != 0) {
         this.contentLayout.setVisibility(containerVisibility);
      }

      // Bit 256 only: both spinners get the same hint string, their listener and the selected
      // background once per full rebind, not on each data change.
      if ((256 & dirtyFlags) != 0) {
         UxAppSpinner spinner = this.firstSpinner;
         EvreZaSdkUtils.setSpinnerHint(spinner, spinner.getResources().getString(2131886125));
         EvreZaSdkUtils.bindItemSelected(this.firstSpinner, this.onIntervalChangeListener);
         EvreZaSdkUtils.showSelectedBackground(this.firstSpinner);
         spinner = this.secondSpinner;
         EvreZaSdkUtils.setSpinnerHint(spinner, spinner.getResources().getString(2131886125));
         EvreZaSdkUtils.bindItemSelected(this.secondSpinner, this.onSpinnerChangeListener);
         EvreZaSdkUtils.showSelectedBackground(this.secondSpinner);
      }

      // firstSpinner shows the status pair's first list and selects its second value;
      // secondSpinner shows the FenceSpinnerState's items and selection.
      if ((dirtyFlags & 402) != 0) {
         this.firstSpinner.setEntries(statusItems);
      }

      if ((dirtyFlags & 401) != 0) {
         EvreZaSdkUtils.setSpinnerValue(this.firstSpinner, statusFirst);
      }

      if ((dirtyFlags & 392) != 0) {
         this.secondSpinner.setEntries(items);
      }

      if ((dirtyFlags & 424) != 0) {
         EvreZaSdkUtils.setSpinnerValue(this.secondSpinner, selection);
      }

      // Runs on every pass, whatever bits were set.
      this.headerBinding.K();
   }

   @Override
   public final boolean O() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending changes in the included header count as pending for this binding too.
      if (this.headerBinding.O()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void R() {
      synchronized(this) {
         this.mDirtyFlags = 256L;
      }

      // The header is reset along with this binding before W is called.
      this.headerBinding.R();
      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object observable) {
      // Each slot maps to one bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, 6→64. Only fieldId 0 marks
      // anything; any other fieldId returns false and sets nothing.
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            return this.onChangeViewModelState(fieldId);
         }
         case 1: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            return this.onChangeAlertsEnabled(fieldId);
         }
         case 2: {
            // In slot 2 the observable is the included header binding, not a LiveData.
            UxItemAlertIntervalBinding itemBinding = (UxItemAlertIntervalBinding)observable;
            return this.onChangeSpinnerEntries(fieldId);
         }
         case 3: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            return this.onChangeIntervalSelected(fieldId);
         }
         case 4: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            return this.onChangeIntervalValue(fieldId);
         }
         case 5: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            return this.onChangeIntervalLabel(fieldId);
         }
         case 6: {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2)observable;
            // Slot 6 sets its bit inline rather than through a helper, with the same fieldId rule.
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 64L;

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
   public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
      super.a0(lifecycleOwner);
      // The included header is handed the same lifecycle owner as this binding.
      this.headerBinding.a0(lifecycleOwner);
   }

   @Override
   public final boolean c0(int variableId, Object value) {
      boolean handled = true;
      // Only variable id 160 is accepted; any other id returns false and changes nothing.
      if (160 == variableId) {
         this.setViewModel((StateViewModel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(StateViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 128 matches every mask in J, so a new view model re-reads and re-registers every
         // LiveData.
         this.mDirtyFlags |= 128L;
      }

      this.G(160);
      this.W();
   }

   /**
    * Reached from slot 2, the included header binding; it sets bit 4.
    */
   public final boolean onChangeSpinnerEntries(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;

         return true;
         }
      }

      return false;
   }

   /**
    * Reached from slot 3, resultLive; bit 8 drives masks 424 and 392.
    */
   public final boolean onChangeIntervalSelected(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;

         return true;
         }
      }

      return false;
   }

   /**
    * Reached from slot 4, the status pair's LiveData; bit 16 drives masks 403, 401 and 402.
    */
   public final boolean onChangeIntervalValue(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;

         return true;
         }
      }

      return false;
   }

   /**
    * Reached from slot 1, the status pair's first LiveData; bit 2 drives masks 403 and 402.
    */
   public final boolean onChangeAlertsEnabled(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;

         return true;
         }
      }

      return false;
   }

   /**
    * Reached from slot 0, the status pair's second LiveData; bit 1 drives masks 403 and 401.
    */
   public final boolean onChangeViewModelState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;

         return true;
         }
      }

      return false;
   }

   /**
    * Reached from slot 5, the selection LiveData; bit 32 drives mask 424.
    */
   public final boolean onChangeIntervalLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;

         return true;
         }
      }

      return false;
   }

   public UxFragmentIdleAlertBinding(View root) {
      // T is asked for 11 bindings together with the include and id tables; the private
      // constructor reads indices 0 to 6.
      this(root, x_2.T(root, 11, sIncludes, sViewsWithIds));
   }

   private UxFragmentIdleAlertBinding(View root, Object[] bindings) {
      // Index 5 is the included header layout and index 6 the toolbar, as registered in the static
      // block.
      super(null, root, (UxItemAlertIntervalBinding)bindings[5], (LinearLayout)bindings[2], (UxAppSpinner)bindings[3], (UxAppSpinner)bindings[4], (Toolbar)bindings[6]);
      androidx.databinding.ViewDataBinding includedBinding = this.headerBinding;
      if (includedBinding != null) {
         includedBinding.m = this;
      }

      this.contentLayout.setTag(null);
      this.firstSpinner.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      this.secondSpinner.setTag(null);
      this.b0(root);
      // R comes last, so the first J after construction sees bit 256 and binds every view.
      this.R();
   }

   static {
      // The included layout ux_item_alert_interval is registered at binding index 5, which the
      // constructor casts to UxItemAlertIntervalBinding.
      sIncludes.l(1, new String[]{"ux_item_alert_interval"}, new int[]{5}, new int[]{2131558710});
      sViewsWithIds = new SparseIntArray();
      // Views that have no binding expression are found by id at indices 6 to 10.
      sViewsWithIds.put(2131363660, 6);
      sViewsWithIds.put(2131362867, 7);
      sViewsWithIds.put(2131362235, 8);
      sViewsWithIds.put(2131362520, 9);
      sViewsWithIds.put(2131363716, 10);
   }
}
