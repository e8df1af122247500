/*
 * Shows the remote seat controls: four seat views in a front row and a rear row, plus a text view
 * (mboundView1). Two variables drive it, a RemoteSeatConfig and a Boolean control flag, whose
 * setters raise dirty bits 0x1 and 0x2; invalidateAll raises 0x4. executeBindings turns a snapshot
 * of those bits into each seat's item and visibility, each row's visibility, each seat view's
 * control state, and whether the text view shows. The config decides the layout; the flag decides
 * control and, together with the config's armrest support, the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.remote.seat.RemoteSeatConfig;
import app.remote.seat.RemoteSeatItem;
import app.remote.seat.SeatPosition2;
import hmns.global.ui.pages.main.remote.seat.UxMainRemoteSeatView;

public final class RemoteSeatBinding extends ViewDataBinding {

  public final ConstraintLayout frontLayout;

  public final UxMainRemoteSeatView frontLeftSeatView;

  public final UxMainRemoteSeatView frontRightSeatView;

  /**
   * Array slot 1. It is shown only when control is enabled and the seat config reports armrest
   * support.
   */
  public final TextView mboundView1;

  public final ConstraintLayout rearLayout;

  public final UxMainRemoteSeatView rearLeftSeatView;

  public final UxMainRemoteSeatView rearRightSeatView;

  /**
   * executeBindings reads null as false.
   */
  public Boolean mControlEnabled;

  /**
   * Apart from the initial all-ones value, only bits 0x1 (seat config), 0x2 (control flag) and 0x4
   * (everything) are ever stored here. Larger bits exist only inside one executeBindings pass.
   */
  public long mDirtyFlags;

  public RemoteSeatConfig mSeatState;

  public RemoteSeatBinding(View v) {
    this(v, ViewDataBinding.T(v, 8, null, null));
  }

  /**
   * The bindings array holds eight views: 0 the root, 1 the text, 2 the front row, 3 and 4 the
   * front seats, 5 the rear row, 6 and 7 the rear seats.
   */
  private RemoteSeatBinding(View v, final Object[] bindings) {
    super(0, v, null);
    // Set before invalidateAll, which then narrows it to 0x4.
    this.mDirtyFlags = -1L;
    this.frontLeftSeatView = (UxMainRemoteSeatView)bindings[3];
    this.frontLeftSeatView.setTag(null);
    this.frontRightSeatView = (UxMainRemoteSeatView)bindings[4];
    this.frontRightSeatView.setTag(null);
    this.frontLayout = (ConstraintLayout)bindings[2];
    this.frontLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.rearLayout = (ConstraintLayout)bindings[5];
    this.rearLayout.setTag(null);
    this.rearLeftSeatView = (UxMainRemoteSeatView)bindings[6];
    this.rearLeftSeatView.setTag(null);
    this.rearRightSeatView = (UxMainRemoteSeatView)bindings[7];
    this.rearRightSeatView.setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(v);
    // Runs last so the first bind it schedules finds every view field assigned.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so earlier pending bits are absorbed into the full refresh.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    // Always false: no observables are registered, so only the two setters and invalidateAll make
    // this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable 82 is the seat config and 18 the control flag; any other id returns false with no
    // side effect. A wrong type for a known id fails at the cast with ClassCastException.
    if (82 == variableId)
      setSeatState((RemoteSeatConfig)variable); 
    else if (18 == variableId)
      setControlEnabled((Boolean)variable); 
    else
      variableSet = false; 
    return variableSet;
  }

  /**
   * Stores the flag, raises 0x2, notifies property 18 and schedules a rebind. setSeatState below
   * takes the same steps with bit 0x1 and property 82.
   */
  public final void setControlEnabled(Boolean ControlEnabled) {
    this.mControlEnabled = ControlEnabled;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  public final void setSeatState(RemoteSeatConfig SeatState) {
    this.mSeatState = SeatState;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long localMDirtyFlags;
    synchronized (this) {
      localMDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    RemoteSeatConfig seatState = this.mSeatState;
    Boolean controlEnabled = this.mControlEnabled;
    RemoteSeatItem rearRightSeat = null;
    // 0x5 selects the config-dependent work: it runs when the config changed or everything was
    // invalidated, but not for a control-flag change alone.
    long seatFlags = localMDirtyFlags & 0x5L;
    boolean rearRightActive;
    RemoteSeatItem rearLeftSeat;
    boolean frontRightActive;
    int rearRightVisibility;
    int rearLeftVisibility;
    int frontLeftVisibility;
    RemoteSeatItem frontRightSeat;
    RemoteSeatItem frontLeftSeat;
    boolean frontLeftActive;
    boolean rearLeftActive;
    int frontRightVisibility;
    if (seatFlags != 0L) {
      // A null config leaves every seat item null and every seat inactive, which then hides all
      // four seats and both rows.
      if (seatState != null) {
        SeatPosition2 seatPosition2 = SeatPosition2.RearRight;
        rearRightActive = seatState.isSeatActive(seatPosition2);
        rearRightSeat = seatState.findSeat(seatPosition2);
        SeatPosition2 seatPosition21 = SeatPosition2.RearLeft;
        rearLeftActive = seatState.isSeatActive(seatPosition21);
        rearLeftSeat = seatState.findSeat(seatPosition21);
        SeatPosition2 seatPosition22 = SeatPosition2.FrontLeft;
        frontLeftSeat = seatState.findSeat(seatPosition22);
        frontLeftActive = seatState.isSeatActive(seatPosition22);
        SeatPosition2 seatPosition23 = SeatPosition2.FrontRight;
        frontRightActive = seatState.isSeatActive(seatPosition23);
        frontRightSeat = seatState.findSeat(seatPosition23);
      } else {
        rearLeftSeat = null;
        frontRightSeat = null;
        frontLeftSeat = null;
        rearRightActive = false;
        rearLeftActive = false;
        frontLeftActive = false;
        frontRightActive = false;
      } 
      if (seatFlags != 0L)
        localMDirtyFlags |= rearRightActive ? 256L : 128L;
      if ((localMDirtyFlags & 0x5L) != 0L)
        localMDirtyFlags |= rearLeftActive ? 263168L : 131584L;
      if ((localMDirtyFlags & 0x5L) != 0L)
        localMDirtyFlags |= frontLeftActive ? 65600L : 32800L;
      if ((localMDirtyFlags & 0x5L) != 0L)
        localMDirtyFlags |= frontRightActive ? 16L : 8L;
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an inactive seat keeps its space in the row
      // instead of collapsing.
      rearRightVisibility = rearRightActive ? 0 : 4;
      rearLeftVisibility = rearLeftActive ? 0 : 4;
      frontLeftVisibility = frontLeftActive ? 0 : 4;
      frontRightVisibility = frontRightActive ? 0 : 4;
    } else {
      rearLeftSeat = null;
      frontLeftSeat = null;
      frontRightSeat = null;
      rearRightActive = false;
      // These defaults never reach the views: the view writes below use the same 0x5 mask, so a
      // control-only change skips them.
      frontRightVisibility = 0;
      rearLeftActive = false;
      frontLeftActive = false;
      frontRightActive = false;
      rearRightVisibility = 0;
      rearLeftVisibility = 0;
      frontLeftVisibility = 0;
    } 
    // 0x7 means any change. The flag is unboxed on every such pass, with null treated as false.
    long l1 = localMDirtyFlags & 0x7L;
    boolean safeUnbox;
    if (l1 != 0L) {
      safeUnbox = ViewDataBinding.safeUnbox(controlEnabled);
      if (l1 != 0L) {
        if (safeUnbox) {
          localMDirtyFlags |= 0x100000L;
        } else {
          localMDirtyFlags |= 0x80000L;
        } 
      } 
    } else {
      safeUnbox = false;
    } 
    // Reads this.mSeatState directly, so a control-only change still sees the current config. Bit
    // 0x100000 is set above only when the flag is true.
    boolean supportArmrest = (localMDirtyFlags & 0x100000L) != 0L && seatState != null ? seatState.getSupportArmrest() : false;
    long l3 = localMDirtyFlags & 0x5L;
    int rearLayoutVisibility;
    int frontLayoutVisibility;
    // Rows use 8, which is View.GONE, so an empty row takes no space. The right-seat flags become
    // row flags only after the per-seat visibilities above are fixed; doing this earlier would
    // show an inactive right seat. Example: front left is active and front right is not. The front
    // right seat stays INVISIBLE (4) while the front row is VISIBLE (0). With both rear seats
    // inactive, the rear row is GONE (8).
    if (l3 != 0L) {
      // a row is shown when either of its seats is active
      if (frontLeftActive)
        frontRightActive = true;
      if (rearLeftActive)
        rearRightActive = true;
      if (l3 != 0L)
        localMDirtyFlags |= frontRightActive ? 16384L : 8192L;
      if ((localMDirtyFlags & 0x5L) != 0L)
        localMDirtyFlags |= rearRightActive ? 4096L : 2048L;
      rearLayoutVisibility = 8;
      frontLayoutVisibility = frontRightActive ? 0 : 8;
      if (rearRightActive)
        rearLayoutVisibility = 0;
    } else {
      frontLayoutVisibility = 0;
      rearLayoutVisibility = 0;
    } 
    long l4 = localMDirtyFlags & 0x7L;
    // Hides the text view whenever the control flag is false or null, whatever the config says.
    if (l4 == 0L || !safeUnbox)
      supportArmrest = false;
    if ((localMDirtyFlags & 0x5L) != 0L) {
      this.frontLeftSeatView.setVisibility(frontLeftVisibility);
      this.frontLeftSeatView.setSeatItem(frontLeftSeat);
      this.frontRightSeatView.setVisibility(frontRightVisibility);
      this.frontRightSeatView.setSeatItem(frontRightSeat);
      this.frontLayout.setVisibility(frontLayoutVisibility);
      this.rearLayout.setVisibility(rearLayoutVisibility);
      this.rearLeftSeatView.setVisibility(rearLeftVisibility);
      this.rearLeftSeatView.setSeatItem(rearLeftSeat);
      this.rearRightSeatView.setVisibility(rearRightVisibility);
      this.rearRightSeatView.setSeatItem(rearRightSeat);
    } 
    // 0x6 means the control flag changed or everything was invalidated. A config-only change
    // leaves each view's control state as last set.
    if ((localMDirtyFlags & 0x6L) != 0L) {
      this.frontLeftSeatView.setControl(safeUnbox);
      this.frontRightSeatView.setControl(safeUnbox);
      this.rearLeftSeatView.setControl(safeUnbox);
      this.rearRightSeatView.setControl(safeUnbox);
    } 
    // The same condition as l1 above: any change at all.
    if (l4 != 0L)
      AppUtils.setVisibleOrGone(this.mboundView1, supportArmrest); 
  }

  /** The four seat views under the seat screen's names (front left, front right, rear left, rear right). */
  public UxMainRemoteSeatView getFlRemoteSeatView() {
    return frontLeftSeatView;
  }

  public UxMainRemoteSeatView getFrRemoteSeatView() {
    return frontRightSeatView;
  }

  public UxMainRemoteSeatView getRlRemoteSeatView() {
    return rearLeftSeatView;
  }

  public UxMainRemoteSeatView getRrRemoteSeatView() {
    return rearRightSeatView;
  }
}
