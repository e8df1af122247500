/*
 * Concrete binding that keeps a toolbar screen's title text and action button in step with a
 * MainMapViewModel. setViewModel, the LiveData callbacks in U and invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and refreshes only the views the bits touch. The title follows the title LiveData, the button is
 * enabled only while the selected-item LiveData holds a non-null value, and a click raises a
 * one-shot event on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;
import app.base.OneShotEvent;
import app.mainmap.SearchPoiItem;
import app.binding2.EvreZaSdkUtils;
import app.map.viewmodel.MainMapViewModel;

public final class LoadingStateBinding extends ToolbarActionBinding implements ClickHandler {
  /**
   * Values 3 to 6 match the indices the private constructor reads, for example bindings[4] cast to
   * Toolbar and bindings[6] to ConstraintLayout.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

  static {
    SPARSE_VIEW_IDS.put(2131363662, 3);
    SPARSE_VIEW_IDS.put(2131363660, 4);
    SPARSE_VIEW_IDS.put(2131362906, 5);
    SPARSE_VIEW_IDS.put(2131362357, 6);
  }

  public final ClickListener callback;

  /**
   * Bits: 1 means the title LiveData changed, 2 the selected LiveData changed, 4 the view model
   * was replaced and 8 a full invalidation. The field starts at -1, and the constructor's
   * invalidateAll narrows it to 8.
   */
  public long dirtyFlags = -1L;

  public LoadingStateBinding(View root) {
    this(root, ViewDataBinding.T(root, 7, null, SPARSE_VIEW_IDS));
  }

  private LoadingStateBinding(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[6], (Button) bindings[2], (TextView) bindings[1], (Toolbar) bindings[4]);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    this.callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    MainMapViewModel viewModel = this.viewModel;
    boolean viewModelSelectedNotNull = false;
    String viewModelTitle = null;
    // Mask 15 covers all four bits; 13 is title, view model or full, and 14 is selected, view
    // model or full. For example, a title change alone gives flags 1, so 1 & 13 is non-zero and 1
    // & 14 is zero, and only the title text is updated.
    long dirtyFlagsAndBR = dirtyFlags & 15L;
    if (dirtyFlagsAndBR != 0L) {
      if ((dirtyFlags & 13L) != 0L) {
        androidx.lifecycle.z_2<String> viewModelTitleLive = null;
        if (viewModel != null) {
          viewModelTitleLive = viewModel.getTitleLive();
        }
        // Registration slot 0 must match case 0 in U, which routes title changes to bit 1.
        updateLiveDataRegistration(0, viewModelTitleLive);

        if (viewModelTitleLive != null) {
          viewModelTitle = viewModelTitleLive.d();
        }
      }
      if ((dirtyFlags & 14L) != 0L) {
        androidx.lifecycle.z_2<SearchPoiItem> viewModelSelectedLive = null;
        if (viewModel != null) {
          viewModelSelectedLive = viewModel.getSelectedLive();
        }
        updateLiveDataRegistration(1, viewModelSelectedLive);

        SearchPoiItem viewModelSelected = null;
        if (viewModelSelectedLive != null) {
          viewModelSelected = viewModelSelectedLive.d();
        }
        viewModelSelectedNotNull = viewModelSelected != null;
      }
    }
    // Bit 8 is set only by invalidateAll, so the click listener is attached once per full rebind
    // rather than on every data change.
    if ((dirtyFlags & 8L) != 0L) {
      AppUtils.setClickListener(this.actionButton, this.callback);
    }
    if ((dirtyFlags & 14L) != 0L) {
      // The button only works once an item is selected.
      this.actionButton.setEnabled(viewModelSelectedNotNull);
    }
    if ((dirtyFlags & 13L) != 0L) {
      EvreZaSdkUtils.setTextIfChanged(this.titleText, viewModelTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    // Slot 1 is the selected-item LiveData; any other slot, or a fieldId other than 0, returns
    // false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    // sourceId is not checked because the only ClickListener is built with id 1; with no view
    // model the click does nothing.
    MainMapViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.getEvent().j(new OneShotEvent(Unit.INSTANCE));
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (82 == variableId) {
      setViewModel((MainMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MainMapViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }

  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
}
