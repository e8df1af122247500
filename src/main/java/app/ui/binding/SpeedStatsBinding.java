/*
 * Binds a vehicle report's five statistics to five text views and turns taps on those views into a
 * change of display mode. executeBindings reads six observable values from the
 * VehicleReportViewModel, registers each in its own slot 0 to 5, and writes text and a selected
 * state to the views. The six are the display mode, the driving-time, average, max and idle text,
 * and a distance caption. A change in a registered observable arrives through U, which raises that
 * slot's bit; setStatsViewModel and invalidateAll raise 0x40 and 0x80, which refresh every slot.
 * Taps reach onClick, which only forwards a DisplayMode to the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.calendar3.DisplayMode;
import app.calendar3.VehicleReportViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class SpeedStatsBinding extends ViewDataBinding implements ClickHandler {

  /**
   * Each text view is paired with a click listener. The listener's id matches the view's slot in
   * the bindings array and its case in onClick.
   */
  public final TextView averageSpeedView;

  public final ClickListener averageSpeedClick;

  public final TextView drivingDistanceView;

  public final ClickListener drivingDistanceClick;

  public final TextView drivingTimeView;

  public final ClickListener drivingTimeClick;

  public final TextView idleTimeView;

  public final ClickListener idleTimeClick;

  public final TextView maxSpeedView;

  public final ClickListener maxSpeedClick;

  /**
   * Read both when binding and when a click arrives. While it is null, all values bind as null and
   * clicks do nothing.
   */
  public VehicleReportViewModel mViewModel;
  /**
   * Bits 0x1 to 0x20 follow registration slots 0 to 5: display mode, driving time, average speed,
   * max speed, idle time and caption. Bit 0x40 marks a new view model. Bit 0x80 marks a full
   * refresh and is the only bit that reattaches the click listeners.
   */
  public long mDirtyFlags;

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. fieldId 0 raises
    // that slot's bit and returns true; any other fieldId, or an unknown slot, returns false and
    // changes nothing.
    switch (localFieldId) {
    case 0:
      return onStatTypeChanged(fieldId);
    case 1:
      return onDrivingTimeChanged(fieldId);
    case 2:
      return onAverageSpeedChanged(fieldId);
    case 3:
      return onMaxSpeedChanged(fieldId);
    case 4:
      return onIdleTimeChanged(fieldId);
    // Slot 5, the caption, is handled inline with bit 0x20 rather than through a helper.
    case 5:
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Slot 0 maps to bit 0x1. The next four helpers do the same for slots 1 to 4 with bits 0x2, 0x4,
   * 0x8 and 0x10.
   */
  public final boolean onStatTypeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onDrivingTimeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onAverageSpeedChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onMaxSpeedChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onIdleTimeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public SpeedStatsBinding(View v) {
    this(v, ViewDataBinding.T(v, 6, null, null));
  }

  /**
   * The bindings array holds the root LinearLayout at 0 and the stat views at 1 (distance), 2
   * (driving time), 3 (idle), 4 (average) and 5 (max). The 6 passed up matches the six
   * registration slots, 0 to 5.
   */
  private SpeedStatsBinding(View v, final Object[] bindings) {
    super(6, v, null);
    this.averageSpeedView = (TextView) bindings[4];
    this.drivingDistanceView = (TextView) bindings[1];
    this.drivingTimeView = (TextView) bindings[2];
    this.idleTimeView = (TextView) bindings[3];
    this.maxSpeedView = (TextView) bindings[5];
    // Every bit stays set until invalidateAll below narrows the value to 0x80.
    this.mDirtyFlags = -1L;
    this.averageSpeedView.setTag(null);
    this.drivingDistanceView.setTag(null);
    this.drivingTimeView.setTag(null);
    this.idleTimeView.setTag(null);
    this.maxSpeedView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(v);
    // The listeners must exist before invalidateAll, because the 0x80 pass it schedules attaches
    // them. Their ids follow the array slots of their views.
    this.maxSpeedClick = new ClickListener(this, 5);
    this.idleTimeClick = new ClickListener(this, 3);
    this.drivingDistanceClick = new ClickListener(this, 1);
    this.averageSpeedClick = new ClickListener(this, 4);
    this.drivingTimeClick = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x80 alone is enough, because every refresh mask below includes it.
      mDirtyFlags = 0x80L;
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
    // 160 is the only accepted id; any other id returns false and leaves the binding untouched.
    if (160 == variableId) {
      setStatsViewModel((VehicleReportViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Raises 0x40, which every read mask (0xc1 to 0xe0) includes, so all six observables are re-read
   * and re-registered against the new model. 0x80 is not raised, so the listeners stay as they
   * are.
   */
  public final void setStatsViewModel(VehicleReportViewModel StatsViewModel) {
    this.mViewModel = StatsViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change raised during binding sets a fresh bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.z_2 statsViewModelDisplayMode = null;
    boolean statsViewModelDisplayModeDrivingDistance = false;
    java.lang.String statsViewModelCaptionText = null;
    boolean statsViewModelDisplayModeDrivingTime = false;
    androidx.lifecycle.z_2 statsViewModelCaption = null;
    boolean statsViewModelDisplayModeIdleTime = false;
    java.lang.String statsViewModelDrivingTimeText = null;
    boolean statsViewModelDisplayModeMaxSpeed = false;
    DisplayMode statsViewModelDisplayModeGetValue = null;
    androidx.lifecycle.z_2 statsViewModelDrivingTime = null;
    androidx.lifecycle.z_2 statsViewModelIdleTime = null;
    boolean statsViewModelDisplayModeAverageSpeed = false;
    VehicleReportViewModel statsViewModel = mViewModel;
    java.lang.String statsViewModelAverageSpeedText = null;
    androidx.lifecycle.z_2 statsViewModelMaxSpeed = null;
    androidx.lifecycle.z_2 statsViewModelAverageSpeed = null;
    java.lang.String statsViewModelMaxSpeedText = null;
    java.lang.String statsViewModelIdleTimeText = null;

    // 0xff covers every bit this binding stores; no value is read when all of them are clear.
    if ((dirtyFlags & 0xff) != 0) {


        // 0xc1 is 0x80, 0x40 and the slot-0 bit: the display mode is read on a full refresh, a new
        // model or a mode change. The later blocks use 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 the same
        // way for slots 1 to 5.
        if ((dirtyFlags & 0xc1) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.displayMode
                    statsViewModelDisplayMode = statsViewModel.getDisplayModeLiveData();
                }
                // Called even when the value is null, so the slot follows the current model and
                // drops the previous model's observable.
                updateRegistration(0, statsViewModelDisplayMode);


                if (statsViewModelDisplayMode != null) {
                    // read statsViewModel.displayMode.getValue()
                    statsViewModelDisplayModeGetValue = (DisplayMode) statsViewModelDisplayMode.d();
                }


                // At most one of the five flags is true, and a null mode makes all of them false,
                // so no view shows as selected. Example: mode MaxSpeed makes only maxSpeedView
                // selected.
                statsViewModelDisplayModeDrivingDistance = statsViewModelDisplayModeGetValue == DisplayMode.DrivingDistance;
                statsViewModelDisplayModeDrivingTime = statsViewModelDisplayModeGetValue == DisplayMode.DrivingTime;
                statsViewModelDisplayModeIdleTime = statsViewModelDisplayModeGetValue == DisplayMode.IdleTime;
                statsViewModelDisplayModeMaxSpeed = statsViewModelDisplayModeGetValue == DisplayMode.MaxSpeed;
                statsViewModelDisplayModeAverageSpeed = statsViewModelDisplayModeGetValue == DisplayMode.AverageSpeed;
        }
        if ((dirtyFlags & 0xc2) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.drivingTime
                    statsViewModelDrivingTime = statsViewModel.getLvTime();
                }
                updateRegistration(1, statsViewModelDrivingTime);


                if (statsViewModelDrivingTime != null) {
                    // read statsViewModel.drivingTime.getValue()
                    statsViewModelDrivingTimeText = (java.lang.String) statsViewModelDrivingTime.d();
                }
        }
        if ((dirtyFlags & 0xc4) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.averageSpeed
                    statsViewModelAverageSpeed = statsViewModel.getLvAvg();
                }
                updateRegistration(2, statsViewModelAverageSpeed);


                if (statsViewModelAverageSpeed != null) {
                    // read statsViewModel.averageSpeed.getValue()
                    statsViewModelAverageSpeedText = (java.lang.String) statsViewModelAverageSpeed.d();
                }
        }
        if ((dirtyFlags & 0xc8) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.maxSpeed
                    statsViewModelMaxSpeed = statsViewModel.getLvMax();
                }
                updateRegistration(3, statsViewModelMaxSpeed);


                if (statsViewModelMaxSpeed != null) {
                    // read statsViewModel.maxSpeed.getValue()
                    statsViewModelMaxSpeedText = (java.lang.String) statsViewModelMaxSpeed.d();
                }
        }
        if ((dirtyFlags & 0xd0) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.idleTime
                    statsViewModelIdleTime = statsViewModel.getLvIdle();
                }
                updateRegistration(4, statsViewModelIdleTime);


                if (statsViewModelIdleTime != null) {
                    // read statsViewModel.idleTime.getValue()
                    statsViewModelIdleTimeText = (java.lang.String) statsViewModelIdleTime.d();
                }
        }
        if ((dirtyFlags & 0xe0) != 0) {

                // Unlike the other four, the caption comes from a field of the model, not a
                // getter, and it feeds the driving-distance view.
                if (statsViewModel != null) {
                    // read statsViewModel.caption
                    statsViewModelCaption = statsViewModel.distanceText;
                }
                updateRegistration(5, statsViewModelCaption);


                if (statsViewModelCaption != null) {
                    // read statsViewModel.caption.getValue()
                    statsViewModelCaptionText = (java.lang.String) statsViewModelCaption.d();
                }
        }
    }
    // Listeners are reattached only on a full refresh. A new model can reuse them, since onClick
    // reads mViewModel at tap time.
    if ((dirtyFlags & 0x80) != 0) {

        this.averageSpeedView.setOnClickListener(averageSpeedClick);
        this.drivingDistanceView.setOnClickListener(drivingDistanceClick);
        this.drivingTimeView.setOnClickListener(drivingTimeClick);
        this.idleTimeView.setOnClickListener(idleTimeClick);
        this.maxSpeedView.setOnClickListener(maxSpeedClick);
    }
    if ((dirtyFlags & 0xc1) != 0) {

        // Every view gets an explicit true or false, so the previously selected view is cleared
        // when the mode moves.
        AppUtils.setSelectedState(this.averageSpeedView, statsViewModelDisplayModeAverageSpeed);
        AppUtils.setSelectedState(this.drivingDistanceView, statsViewModelDisplayModeDrivingDistance);
        AppUtils.setSelectedState(this.drivingTimeView, statsViewModelDisplayModeDrivingTime);
        AppUtils.setSelectedState(this.idleTimeView, statsViewModelDisplayModeIdleTime);
        AppUtils.setSelectedState(this.maxSpeedView, statsViewModelDisplayModeMaxSpeed);
    }
    // Each text write uses the same mask as its read, so a view is touched only when its own
    // value, the model or everything changed.
    if ((dirtyFlags & 0xc4) != 0) {

        EvreZaSdkUtils.setTextIfChanged(this.averageSpeedView, statsViewModelAverageSpeedText);
    }
    if ((dirtyFlags & 0xe0) != 0) {

        EvreZaSdkUtils.setTextIfChanged(this.drivingDistanceView, statsViewModelCaptionText);
    }
    if ((dirtyFlags & 0xc2) != 0) {

        EvreZaSdkUtils.setTextIfChanged(this.drivingTimeView, statsViewModelDrivingTimeText);
    }
    if ((dirtyFlags & 0xd0) != 0) {

        EvreZaSdkUtils.setTextIfChanged(this.idleTimeView, statsViewModelIdleTimeText);
    }
    if ((dirtyFlags & 0xc8) != 0) {

        EvreZaSdkUtils.setTextIfChanged(this.maxSpeedView, statsViewModelMaxSpeedText);
    }
  }

  /**
   * Each case reads mViewModel at click time, so a tap before any model is set is ignored. onClick
   * touches no view; any visible change must come back through the observed values.
   */
  @Override
  public final void onClick(int sourceId) {
    VehicleReportViewModel StatsViewModel;
    switch(sourceId) {
      case 5: {
        StatsViewModel = mViewModel;
        if (StatsViewModel != null) {
          StatsViewModel.setDistanceType(DisplayMode.MaxSpeed);
        }
        break;
      }
      case 3: {
        StatsViewModel = mViewModel;
        if (StatsViewModel != null) {
          StatsViewModel.setDistanceType(DisplayMode.IdleTime);
        }
        break;
      }
      case 1: {
        StatsViewModel = mViewModel;
        if (StatsViewModel != null) {
          StatsViewModel.setDistanceType(DisplayMode.DrivingDistance);
        }
        break;
      }
      case 4: {
        StatsViewModel = mViewModel;
        if (StatsViewModel != null) {
          StatsViewModel.setDistanceType(DisplayMode.AverageSpeed);
        }
        break;
      }
      case 2: {
        StatsViewModel = mViewModel;
        if (StatsViewModel != null) {
          StatsViewModel.setDistanceType(DisplayMode.DrivingTime);
        }
        break;
      }
    }
  }
}
