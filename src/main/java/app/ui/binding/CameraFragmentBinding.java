/*
 * Binds a MapArViewModel to a camera screen. The status text gets the String taken from the view
 * model's accuracy event, and the title gets the name of the SearchPoiItem held by its message
 * event. A click on closeIcon posts a heading event. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and writes
 * only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import hmns.google.android.cameraview.CameraView;

import app.binding.AppUtils;
import app.base.OneShotEvent;
import app.compass.MapArViewModel;
import app.mainmap.SearchPoiItem;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;
import textadapters.TextAdapters;

/**
 * The ClickListener built in the constructor receives this binding as its ClickHandler, which is
 * why onClick lives here.
 */
public final class CameraFragmentBinding extends CameraBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // Pairs each key with a slot index from 4 to 11; the first constructor passes this map with a
    // slot count of 12, and the second constructor reads slots 0 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363662, 4);
    sViewsWithIds.put(2131363660, 5);
    sViewsWithIds.put(2131363278, 6);
    sViewsWithIds.put(2131362120, 7);
    sViewsWithIds.put(2131361967, 8);
    sViewsWithIds.put(2131362911, 9);
    sViewsWithIds.put(2131361969, 10);
    sViewsWithIds.put(2131361970, 11);
  }
  
  // Bit flags marking which bindings must be re-evaluated
  public long mDirtyFlags = -1L;
  
  /**
   * Listener created with id 1 and attached to closeIcon only on a full invalidation; onClick does
   * not look at the id.
   */
  public final ClickListener headingClickListener;
  
  public CameraFragmentBinding(View paramView) {
    this(paramView, ViewDataBinding.T(paramView, 12, null, sViewsWithIds));
  }
  
  private CameraFragmentBinding(View paramView, Object[] paramArrayOfObject) {
    super(null, paramView, (TextView)paramArrayOfObject[1], (CameraView)paramArrayOfObject[8], (TextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[10], (TextView)paramArrayOfObject[11], (FrameLayout)paramArrayOfObject[7], (ImageView)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[6], (Toolbar)paramArrayOfObject[5]);
    this.title.setTag(null);
    this.status.setTag(null);
    this.closeIcon.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    this.headingClickListener = new ClickListener(this, 1);
    // Replaces the all-ones starting value of mDirtyFlags with 0x8, which every mask in
    // executeBindings includes, so the first pass binds every view.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // Bit 0x1 marks a change in the accuracy event, 0x2 a change in the message event, 0x4 a new
    // view model and 0x8 a full invalidation. Mask 0xD therefore drives the status text, 0xE
    // drives the title, and 0x8 alone drives the click listener.
    long dirtyFlags;
    // Taking the flags and zeroing them under the lock means a setter running during this pass
    // leaves its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MapArViewModel mapArViewModel = this.viewModel;
    String name = null;
    String accuracy;
    if ((0xFL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0xDL) != 0L) {
        z_2 accuracyEvent;
        if (mapArViewModel != null) {
          accuracyEvent = mapArViewModel.getAccuracyEvent();
        } else {
          accuracyEvent = null;
        } 
        // Slot 0 matches the first argument that U routes to onChangeState, which sets bit 0x1;
        // null is registered when there is no view model.
        updateLiveDataRegistration(0, accuracyEvent);
        if (accuracyEvent != null) {
          accuracy = (String)accuracyEvent.d();
        } else {
          accuracy = null;
        } 
      } else {
        accuracy = null;
      } 
      if ((dirtyFlags & 0xEL) != 0L) {
        z_2 messageEvent;
        if (mapArViewModel != null) {
          messageEvent = mapArViewModel.getMessageEvent();
        } else {
          messageEvent = null;
        } 
        // Slot 1 matches the branch in U that sets bit 0x2.
        updateLiveDataRegistration(1, messageEvent);
        SearchPoiItem searchPoiItem;
        if (messageEvent != null) {
          searchPoiItem = (SearchPoiItem)messageEvent.d();
        } else {
          searchPoiItem = null;
        } 
        // name stays null when there is no view model, no event or no item, and the title is then
        // given null.
        if (searchPoiItem != null)
          name = searchPoiItem.getName(); 
      } 
    } else {
      accuracy = null;
    } 
    // Example: a change to the message event alone leaves 0x2; 0x2 & 0xE is nonzero, so the title
    // is rewritten, while 0x2 & 0xD is zero, so the status keeps its text.
    if ((dirtyFlags & 0xEL) != 0L)
      TextAdapters.setTextIfChanged(this.title, name); 
    if ((dirtyFlags & 0xDL) != 0L)
      TextAdapters.setTextIfChanged(this.status, accuracy); 
    // The listener does not depend on the view model, so it is attached only on a full
    // invalidation.
    if ((dirtyFlags & 0x8L) != 0L)
      AppUtils.setClickListener(this.closeIcon, this.headingClickListener); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the all-ones value the field starts with.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since 0x8 alone already selects every write in
      // executeBindings.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean U(int paramInt1, int paramInt2, Object paramObject) {
    // The first argument picks the flag. 0 goes to onChangeState, 1 sets 0x2 when the second
    // argument is 0, and any other value returns false without marking anything.
    if (paramInt1 != 0) {
      boolean bool = false;
      if (paramInt1 != 1)
        return false; 
      if (paramInt2 == 0)
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          bool = true;
        }  
      return bool;
    } 
    return onChangeState(paramInt2);
  }
  
  @Override
  public final void onClick(int paramInt) {
    MapArViewModel mapArViewModel = this.viewModel;
    // Each click wraps Unit in a fresh OneShotEvent for the view model's heading event; with no
    // view model bound, the click is dropped.
    if (mapArViewModel != null)
      mapArViewModel.getHeadingEvent().j(new OneShotEvent(Unit.INSTANCE)); 
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Only id 160 is accepted; any other id returns false and nothing is stored.
    if (160 == paramInt) {
      setViewModel((MapArViewModel)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final void setViewModel(@Nullable MapArViewModel paramMapArViewModel) {
    this.viewModel = paramMapArViewModel;
    synchronized (this) {
      // Bit 0x4 lies in both 0xD and 0xE, so a new view model refreshes both the title and the
      // status on the next pass.
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(160);
    requestRebind();
  }
  
  public final boolean onChangeState(int paramInt) {
    // Records the change as bit 0x1 only when the second argument is 0; true reports that a bit
    // was set.
    if (paramInt == 0)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
}
