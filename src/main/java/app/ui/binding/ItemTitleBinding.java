/*
 * Binds a trip day's trip-time-duration text into a single title view. Setting variable 69 stores
 * the UxTripDay and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings snapshots
 * and clears those bits under the lock, then rewrites the title when either bit is set. No
 * observables are registered, so the text refreshes only when the variable is set again or
 * everything is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding2.EvreZaSdkUtils;
import app.calendar3.UxTripDay;

public final class ItemTitleBinding extends BaseViewModelBinding {

  /**
   * Maps a view id to its index in the bindings array; here it places the image view at index 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361976, 2);
  }

  public final TextView titleView;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    // Always false: this binding registers no observables, so no field change can mark it dirty.
    return false;
  }

  public ItemTitleBinding(View v) {
    this(v, ViewDataBinding.T(v, 3, null, sViewsWithIds));
  }

  private ItemTitleBinding(View v, final Object[] bindings) {
    super(0, v, null);
    // In the bindings array, slot 0 is the root LinearLayout, 1 the title and 2 the image. The
    // root and title have their layout tags cleared once their references are taken.
    final ImageView imageView = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(v);
    // Must come after every field is assigned, because it schedules the first bind, which reads
    // titleView.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 69 is the only id this binding accepts; any other id returns false and changes nothing.
    // Example: setVariable(69, day) sets bit 0x1, so the next executeBindings sees 1 & 3 != 0 and
    // rewrites the title.
    if (69 == variableId) {
      this.viewModel = (UxTripDay) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(69);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared inside the lock, so a variable set while bindings run raises a fresh
      // bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTripTimeDuration = null;
    app.calendar3.UxTripDay viewModel = this.viewModel;

    if ((dirtyFlags & 3) != 0) {
      // A null model leaves the text null, and that null is passed on to the title.
      if (viewModel != null) {
        viewModelTripTimeDuration = viewModel.getTripTimeDuration();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      EvreZaSdkUtils.setTextIfChanged(this.titleView, viewModelTripTimeDuration);
    }
  }
}
