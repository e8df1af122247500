/*
 * Binds a spinner to a LoadingViewModel. It observes the model's items LiveData, whose
 * SpinnerState value carries the entry list and a nested selection LiveData, and pushes the
 * entries, the selected value and a fixed hint into the UxAppSpinner. Bits: 0x1 items changed, 0x2
 * selection changed, 0x4 new model, 0x8 full refresh. executeBindings reads and clears them under
 * the lock and applies only what the masks ask for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import hmns.global.ui.common.UxAppSpinner;

import java.util.List;

import app.viewmodel3.LoadingViewModel;
import app.viewmodel3.SpinnerState;
import app.binding2.EvreZaSdkUtils;

public final class SpinnerBinding extends SpinnerToolbarBinding   {
  public static final SparseIntArray ENTRIES_KEY;
  static {
    ENTRIES_KEY = new SparseIntArray();
    ENTRIES_KEY.put(2131363660, 2);
    ENTRIES_KEY.put(2131362394, 3);
    ENTRIES_KEY.put(2131362285, 4);
    ENTRIES_KEY.put(2131362283, 5);
  }
  /**
   * Starts at 0, so nothing binds until invalidateAll or setViewModel marks a bit.
   */
  public long dirtyFlags;

  
  public SpinnerBinding(Object root, View view, UxAppSpinner spinner, Toolbar toolbar) {
    super(root, view, spinner, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, since every mask in executeBindings includes 0x8.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
      // Only id 160, the view model, is accepted; a value of another type throws
      // ClassCastException.
      if (160 == variableId) {
          setViewModel((LoadingViewModel) variable);
          variableSet = true;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(LoadingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(160);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the items LiveData (bit 0x1) and slot 1 the nested selection LiveData (bit 0x2).
    // Only fieldId 0, the value itself, marks anything.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      androidx.lifecycle.C_2<?> selectionData = (androidx.lifecycle.C_2<?>) object;
      if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
            changed = true;
        }
      }
      return changed;
    }
    androidx.lifecycle.C_2<?> itemsData = (androidx.lifecycle.C_2<?>) object;
    return onChangeItems(fieldId);
  }
  public final boolean onChangeItems(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoadingViewModel viewModel = this.viewModel;
    List itemsGetValueSpinnerItems = null;
    String itemsSelection = null;
    long itemsFlags = dirtyFlags & 0xfL;

    if (itemsFlags != 0) {
        LiveData<?> items;
        if (viewModel != null) {
            items = viewModel.items;
        } else {
            items = null;
        }
        updateLiveDataRegistration(0, items);

        SpinnerState itemsGetValue;
        if (items != null) {
            itemsGetValue = (SpinnerState) items.getValue();
        } else {
            itemsGetValue = null;
        }

        // Entries are read only when items, the model or a full refresh is dirty (mask 0xd). A
        // change to the selection alone (0x2) leaves them null, and they are not applied.
        itemsGetValueSpinnerItems = (dirtyFlags & 0xdL) != 0 && itemsGetValue != null ? itemsGetValue.spinnerItems : null;

        LiveData<?> itemsGetValueSelection;
        if (itemsGetValue != null) {
            itemsGetValueSelection = itemsGetValue.selection;
        } else {
            itemsGetValueSelection = null;
        }
        // The selection LiveData is re-registered on every pass because a new SpinnerState may
        // carry a different one. With no state, null is registered.
        updateLiveDataRegistration(1, itemsGetValueSelection);

        if (itemsGetValueSelection != null) {
            itemsSelection = (String) itemsGetValueSelection.getValue();
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {
        this.spinner.setEntries(itemsGetValueSpinnerItems);
    }
    if (itemsFlags != 0) {
        // Runs for any dirty bit; a missing selection passes null.
        EvreZaSdkUtils.setSpinnerValue(this.spinner, itemsSelection);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        UxAppSpinner spinner = this.spinner;
        // The hint is set only on a full refresh, from a fixed string resource.
        EvreZaSdkUtils.setSpinnerHint(spinner, spinner.getResources().getString(2131886125));
    }
  }
}
