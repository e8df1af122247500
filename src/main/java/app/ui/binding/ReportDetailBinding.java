/*
 * Binds a charge-limit screen to a ChargeLimitViewModel. It observes five LiveData values (two
 * levels, a status flag, the vehicle type and an indicator level) and pushes them into two seek
 * bars, text, visibility and horizontal bias, and it routes the two buttons to the model's cancel
 * and submit events. Every change ORs a bit into dirtyFlags under the object lock, and
 * requestRebind schedules executeBindings. That method swaps the flags to zero and updates only
 * the views whose mask meets them. Bit 0x40 means a full refresh, 0x20 a new view model, and 0x1
 * to 0x10 one LiveData each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import app.ev.viewmodel.ChargeLimitViewModel;
import app.ev.viewmodel.VehicleType;
import climate.ClimateRequestFactory;
import app.livedata.LiveDataUtils;
import kotlin.Unit;

public final class ReportDetailBinding extends SeekBarBinding implements ClickHandler {
  /**
   * Pairs view ids with slots 10 to 18 of the 19-entry array that mapBindings fills; the private
   * constructor reads slots 0 to 10.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131363660, 10);
    VIEW_IDS.put(2131362562, 11);
    VIEW_IDS.put(2131362559, 12);
    VIEW_IDS.put(2131362560, 13);
    VIEW_IDS.put(2131362394, 14);
    VIEW_IDS.put(2131363419, 15);
    VIEW_IDS.put(2131363416, 16);
    VIEW_IDS.put(2131363417, 17);
    VIEW_IDS.put(2131362033, 18);
  }
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x40.
   */
  public long dirtyFlags = -1;

  /**
   * Each ClickListener carries the id that _internalCallbackOnClick receives: 2 for the submit
   * listener on plusButton, 1 for the cancel listener on minusButton.
   */
  public final ClickListener submitListener;
  public final ClickListener cancelListener;

  
  public ReportDetailBinding(View view) {
    this(view, mapBindings(view, 19, null, VIEW_IDS));
  }

  
  private ReportDetailBinding(View view, Object[] bindings) {
    // Slot 0 is the root CoordinatorLayout. The casts decide which array slot feeds each
    // SeekBarBinding argument, so the indexes must follow the layout.
    super(null, view, (TextView) bindings[2], (TextView) bindings[13], (SeekBar) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (Button) bindings[1], (Button) bindings[9], (TextView) bindings[17], (SeekBar) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (Toolbar) bindings[10]);
    // Clears the layout tags that mapBindings used to locate these views.
    this.titleText.setTag(null);
    this.primarySeekBar.setTag(null);
    this.primaryIcon.setTag(null);
    this.primaryLabel.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.minusButton.setTag(null);
    this.plusButton.setTag(null);
    this.secondarySeekBar.setTag(null);
    this.secondaryIcon.setTag(null);
    this.secondaryValue.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(view);
    // listeners
    submitListener = new ClickListener(this, 2);
    cancelListener = new ClickListener(this, 1);
    // Marks a full refresh, so the first executeBindings binds every view and attaches both click
    // listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x40 alone is enough because every mask in executeBindings
        // includes it.
        dirtyFlags = 0x40L;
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
      // Only id 160, the view model, is accepted. A value of another type throws
      // ClassCastException, while null passes the cast.
      if (160 == variableId) {
          setViewModel((ChargeLimitViewModel) variable);
          variableSet = true;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(ChargeLimitViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 makes every LiveData block re-read its getter from the new model and
        // re-register, so observers move off the old model.
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(160);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 primary level sets 0x1, 1
    // charge status 0x2, 2 vehicle type 0x4, 3 secondary level 0x8, 4 slow-charge level 0x10. Only
    // fieldId 0, the value itself, marks a bit; anything else returns false.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4) {
              return false;
            }
            MutableLiveData<?> indicatorData = (MutableLiveData<?>) object;
            if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x10L;
              }
            } else {
              changed = false;
            }
            return changed;
          }
          MutableLiveData<?> secondaryData = (MutableLiveData<?>) object;
          return onChangeVehicleTypeState(fieldId);
        }
        MutableLiveData<?> vehicleTypeData = (MutableLiveData<?>) object;
        return onChangeProgressState(fieldId);
      }
      MutableLiveData<?> enabledData = (MutableLiveData<?>) object;
      return onChangeSubtitleState(fieldId);
    }
    MutableLiveData<?> primaryData = (MutableLiveData<?>) object;
    return onChangeTitleState(fieldId);
  }
  public final boolean onChangeTitleState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeSubtitleState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeVehicleTypeState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeProgressState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and causes another rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChargeLimitViewModel viewModel = this.viewModel;
    float defaultPercent = 0.0F;
    int primaryProgress;
    boolean submitEnabled;
    int labelRes;
    boolean viewModelVehicleTypeEqualsV2x;
    int secondaryProgress;
    int titleRes;
    VehicleType vehicleType;
    float horizontalBias;

    if ((dirtyFlags & 0x7fL) != 0) {
        // Each block re-fetches its LiveData only when its own bit, 0x20 or 0x40 is set; for
        // example 0x61 is 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<?> primaryProgressData;
            if (viewModel != null) {
                primaryProgressData = viewModel.getPrimaryLevel();
            } else {
                primaryProgressData = null;
            }
            // Re-registering slot 0 moves the observer to the current model's LiveData, so later
            // value changes arrive in onFieldChange as localFieldId 0.
            updateLiveDataRegistration(0, primaryProgressData);
            // safeUnbox turns a null value into 0, so with no model or no value the primary seek
            // bar goes to 0.
            primaryProgress = ViewDataBinding.safeUnbox(primaryProgressData != null ? (Integer) primaryProgressData.getValue() : null);
        } else {
            primaryProgress = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<?> submitEnabledData;
            if (viewModel != null) {
                submitEnabledData = viewModel.getChargeStatus();
            } else {
                submitEnabledData = null;
            }
            updateLiveDataRegistration(1, submitEnabledData);
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
        } else {
            submitEnabled = false;
        }
        long vehicleTypeFlags = dirtyFlags & 0x64L;
        if (vehicleTypeFlags != 0) {
            LiveData<?> vehicleTypeData;
            if (viewModel != null) {
                vehicleTypeData = viewModel.getVehicleType();
            } else {
                vehicleTypeData = null;
            }
            updateLiveDataRegistration(2, vehicleTypeData);
            if (vehicleTypeData != null) {
                vehicleType = (VehicleType) vehicleTypeData.getValue();
            } else {
                vehicleType = null;
            }
            // With no vehicle type, both resource ids stay 0, and that 0 is what
            // setTextSectionTitleText later receives.
            if (vehicleType != null) {
                titleRes = vehicleType.getTitleRes();
                labelRes = vehicleType.getLabelRes();
            } else {
                titleRes = 0;
                labelRes = 0;
            }
            viewModelVehicleTypeEqualsV2x = (vehicleType == VehicleType.V2X);
            // 0x80 asks for the V2L_V2X comparison below
            if (vehicleTypeFlags != 0) {
                if (viewModelVehicleTypeEqualsV2x) {
                    // These bits exist only in the local copy, above the 0x7f range, so they never
                    // leak into this.dirtyFlags: V2X sets 0x100, and any other type, null
                    // included, sets 0x80.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            vehicleType = null;
            titleRes = 0;
            labelRes = 0;
            viewModelVehicleTypeEqualsV2x = false;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<?> secondaryProgressData;
            if (viewModel != null) {
                secondaryProgressData = viewModel.getSecondaryLevel();
            } else {
                secondaryProgressData = null;
            }
            updateLiveDataRegistration(3, secondaryProgressData);
            secondaryProgress = ViewDataBinding.safeUnbox(secondaryProgressData != null ? (Integer) secondaryProgressData.getValue() : null);
        } else {
            secondaryProgress = 0;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<?> indicatorData;
            if (viewModel != null) {
                indicatorData = viewModel.getSlowChargeLevel();
            } else {
                indicatorData = null;
            }
            updateLiveDataRegistration(4, indicatorData);
            Integer indicatorPercent;
            if (indicatorData != null) {
                indicatorPercent = (Integer) indicatorData.getValue();
            } else {
                indicatorPercent = null;
            }
            // The value is read as a percent: 50 gives a bias of 0.5F, and null gives 0.0F.
            horizontalBias = (indicatorPercent != null ? indicatorPercent.floatValue() : defaultPercent) / 100.0F;
        } else {
            horizontalBias = 0.0F;
        }
    } else {
        titleRes = 0;
        primaryProgress = 0;
        submitEnabled = false;
        horizontalBias = 0.0F;
        vehicleType = null;
        secondaryProgress = 0;
        labelRes = 0;
        viewModelVehicleTypeEqualsV2x = false;
    }
    // Example: V2L_V2X leaves 0x80 set and matches here, so showValues becomes true. V2X is
    // already true through the other flag. Any other type or null gives false for all five
    // visibility calls.
    boolean viewModelVehicleTypeEqualsV2lV2x = (dirtyFlags & 0x80L) != 0 && vehicleType == VehicleType.V2L_V2X;
    long typeFlags = dirtyFlags & 0x64L;
    boolean showValues;
    if (typeFlags != 0) {
        showValues = viewModelVehicleTypeEqualsV2x ? true : viewModelVehicleTypeEqualsV2lV2x;
    } else {
        showValues = false;
    }

    // Text and visibility change only on a vehicle-type change, a new model or a full refresh.
    // primaryLabel and secondaryValue both receive labelRes.
    if (typeFlags != 0) {
        AppUtils.setTextSectionTitleText(this.titleText, titleRes);
        AppUtils.setVisibleOrGone(this.titleText, showValues);
        AppUtils.setVisibleOrGone(this.primaryIcon, showValues);
        AppUtils.setTextSectionTitleText(this.primaryLabel, labelRes);
        AppUtils.setVisibleOrGone(this.primaryLabel, showValues);
        AppUtils.setVisibleOrGone(this.secondaryIcon, showValues);
        AppUtils.setTextSectionTitleText(this.secondaryValue, labelRes);
        AppUtils.setVisibleOrGone(this.secondaryValue, showValues);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        ClimateRequestFactory.setSeekBarProgress(this.primarySeekBar, primaryProgress);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        AppUtils.setHorizontalBias(this.primaryIcon, horizontalBias);
        AppUtils.setHorizontalBias(this.primaryLabel, horizontalBias);
        AppUtils.setHorizontalBias(this.secondaryIcon, horizontalBias);
        AppUtils.setHorizontalBias(this.secondaryValue, horizontalBias);
    }
    // Listeners are attached only on a full refresh, which includes the constructor's
    // invalidateAll call.
    if ((dirtyFlags & 0x40L) != 0) {
        this.minusButton.setOnClickListener(this.cancelListener);
        AppUtils.setClickListener(this.plusButton, this.submitListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // A null or missing charge status unboxes to false, which disables plusButton.
        this.plusButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        ClimateRequestFactory.setSeekBarProgress(this.secondarySeekBar, secondaryProgress);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Both buttons send Unit.INSTANCE, and only the target LiveData differs. A null model or
    // an unknown id sends nothing.
    Unit unit = Unit.INSTANCE;
    MutableLiveData event;
    // Id 1 comes from cancelListener on minusButton, and id 2 from submitListener on plusButton.
    if (sourceId != 1) {
        if (sourceId != 2) {
            return;
        }
        ChargeLimitViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        event = viewModel.getSubmitEvent();
    } else {
        ChargeLimitViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        event = viewModel.getCancelEvent();
    }
    LiveDataUtils.emit(unit, event);
  }
}
