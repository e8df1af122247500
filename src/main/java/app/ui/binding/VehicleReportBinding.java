package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import app.calendar3.ReportMode;
import app.calendar3.VehicleReportViewModel;

/**
 * Binds the vehicle report screen. Three tabs each select one ReportMode, which decides the single
 * visible section and the selected tab. The loading flag toggles the background and subtitle
 * views.
 */
public final class VehicleReportBinding extends AbstractHeaderBinding implements ClickHandler {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;
  static {
    // The three included layouts fill binding slots 8, 9 and 10, and the views found by id fill
    // slots 11 to 13. The bindings array therefore needs 14 slots.
    INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    INCLUDES.setArrays(0, new String[] {"ux_view_vehicle_report_driving_info_summary", "ux_view_vehicle_report_driving_info_detail", "ux_view_vehicle_report_ev_energy"}, new int[] {8, 9, 10}, new int[] {2131558943, 2131558942, 2131558946});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362432, 11);
    VIEW_IDS.put(2131362395, 12);
    VIEW_IDS.put(2131362394, 13);
  }
  /**
   * Flag bits: 0x1 CalendarPageBinding, 0x2 reportMode, 0x4 loading, 0x8 ChartBinding, 0x10
   * ChartBinding2, 0x40 view model, 0x80 full rebind. All bits stay set until the constructor's
   * invalidateAll overwrites them.
   */
  public long dirtyFlags = -1;

  public final View evEnergyView;

  public final View summaryView;

  public final View detailView;


  public final ClickListener evEnergyListener;
  public final ClickListener detailListener;
  public final ClickListener summaryListener;

  
  public VehicleReportBinding(View root) {
    this(root, mapBindings(root, 14, INCLUDES, VIEW_IDS));
  }

  
  private VehicleReportBinding(View root, Object[] bindings) {
    super(null, root, (View) bindings[5], (CalendarPageBinding) bindings[9], (TextView) bindings[4], (TextView) bindings[7], (ChartBinding2) bindings[10], (ChartBinding) bindings[8], (TextView) bindings[2]);
    this.backgroundView.setTag(null);
    ViewDataBinding contentSection = this.contentSection;
    if (contentSection != null) {
        contentSection.mContainingBinding = this;
    }
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    ViewDataBinding leftSection = this.leftSection;
    if (leftSection != null) {
        leftSection.mContainingBinding = this;
    }
    ViewDataBinding rightSection = this.rightSection;
    if (rightSection != null) {
        rightSection.mContainingBinding = this;
    }
    this.footerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.summaryView = (View)bindings[1];
    this.summaryView.setTag(null);
    this.detailView = (View)bindings[3];
    this.detailView.setTag(null);
    this.evEnergyView = (View)bindings[6];
    this.evEnergyView.setTag(null);
    setRootTag(root);
    // listeners
    evEnergyListener = new ClickListener(this, 3);
    detailListener = new ClickListener(this, 2);
    summaryListener = new ClickListener(this, 1);
    // Runs last, so the first pass already sees the listeners assigned above.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing them. 0x80 alone is enough because every mask in
        // executeBindings includes it.
        dirtyFlags = 0x80L;
    }
    rightSection.invalidateAll();
    contentSection.invalidateAll();
    leftSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (rightSection.hasPendingBindings()) {
        return true;
    }
    if (contentSection.hasPendingBindings()) {
        return true;
    }
    if (leftSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Id 160 carries the view model. Id 142 is accepted too, and any other id returns false.
      if (142 == variableId) {
          String reportType = (String) variable;
      }
      else {
          if (160 != variableId) {
              return false;
          }
          setViewModel((VehicleReportViewModel) variable);
      }
    return true;
  }

  @Override
  public final void setViewModel(VehicleReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x40 recomputes every LiveData-driven value and pushes the new model into the sections.
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(160);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rightSection.setLifecycleOwner(lifecycleOwner);
    contentSection.setLifecycleOwner(lifecycleOwner);
    leftSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4) {
              return false;
            }
            ChartBinding2 leftBinding = (ChartBinding2) object;
            if (fieldId == 0) {
              synchronized(this) {
                  dirtyFlags |= 0x10L;
              }
            } else {
              changed = false;
            }
            return changed;
          }
          ChartBinding rightBinding = (ChartBinding) object;
          return onChangeDetailState(fieldId);
        }
        MutableLiveData<?> loadingData = (MutableLiveData<?>) object;
        return onChangeEvEnergyState(fieldId);
      }
      MutableLiveData<?> reportModeData = (MutableLiveData<?>) object;
      return onChangeReportState(fieldId);
    }
    CalendarPageBinding contentBinding = (CalendarPageBinding) object;
    return onChangeSummaryState(fieldId);
  }
  public final boolean onChangeSummaryState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeReportState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeEvEnergyState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeDetailState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
      // next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VehicleReportViewModel viewModel = mViewModel;
    boolean loading = false;
    boolean viewModelIsEvEnergy;
    boolean viewModelIsDrivingPrint;
    boolean viewModelReportTypeEqualsDetail;

    // 0xc6 is 0x80, 0x40, 0x4 and 0x2 combined.
    if ((dirtyFlags & 0xc6L) != 0) {
        Boolean defaultLoading = null;
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<?> reportMode;
            if (viewModel != null) {
                reportMode = viewModel.getReportModeLiveData();
            } else {
                reportMode = null;
            }
            // Slot 1 must match localFieldId 1 in onFieldChange so that later reportMode changes
            // set 0x2. Re-registering on each pass also follows a replaced view model.
            updateLiveDataRegistration(1, reportMode);
            ReportMode reportModeGetValue;
            if (reportMode != null) {
                reportModeGetValue = (ReportMode) reportMode.getValue();
            } else {
                reportModeGetValue = null;
            }
            // A null view model or unset mode leaves all three flags false, so every section is
            // hidden and no tab is selected.
            viewModelIsEvEnergy = (reportModeGetValue == ReportMode.EvEnergy);
            viewModelIsDrivingPrint = (reportModeGetValue == ReportMode.Summary);
            viewModelReportTypeEqualsDetail = (reportModeGetValue == ReportMode.Detail);
        } else {
            viewModelReportTypeEqualsDetail = false;
            viewModelIsEvEnergy = false;
            viewModelIsDrivingPrint = false;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            LiveData<?> loadingData;
            if (viewModel != null) {
                loadingData = viewModel.getLoadingFlag();
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(2, loadingData);
            // A missing LiveData or a null value unboxes to false.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : defaultLoading);
        }
    } else {
        viewModelReportTypeEqualsDetail = false;
        viewModelIsEvEnergy = false;
        viewModelIsDrivingPrint = false;
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        AppUtils.setVisibleOrGone(this.backgroundView, loading);
        AppUtils.setVisibleOrGone(this.subtitleView, loading);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // Exactly one section is visible at a time: the one matching the current mode.
        AppUtils.setVisibleOrGone(this.contentSection.mRoot, viewModelReportTypeEqualsDetail);
        AppUtils.setSelectedState(this.titleView, viewModelReportTypeEqualsDetail);
        AppUtils.setSelectedState(this.subtitleView, viewModelIsEvEnergy);
        AppUtils.setVisibleOrGone(this.leftSection.mRoot, viewModelIsEvEnergy);
        AppUtils.setVisibleOrGone(this.rightSection.mRoot, viewModelIsDrivingPrint);
        AppUtils.setSelectedState(this.footerView, viewModelIsDrivingPrint);
        AppUtils.setSelectedState(this.summaryView, viewModelIsDrivingPrint);
        AppUtils.setSelectedState(this.detailView, viewModelReportTypeEqualsDetail);
        AppUtils.setSelectedState(this.evEnergyView, viewModelIsEvEnergy);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.contentSection.setCalendar(viewModel);
        this.leftSection.setViewModel(viewModel);
        this.rightSection.setChartData(viewModel);
    }
    // 0x80 is set only by invalidateAll, so the listeners are attached once
    if ((dirtyFlags & 0x80L) != 0) {
        AppUtils.setClickListener(this.summaryView, this.summaryListener);
        AppUtils.setClickListener(this.detailView, this.detailListener);
        AppUtils.setClickListener(this.evEnergyView, this.evEnergyListener);
    }
    // The included bindings run after receiving the view model above, within the same pass. Bits
    // 0x1, 0x8 and 0x10 gate nothing here; they only make this pass happen.
    rightSection.executeBindingsInternal();
    contentSection.executeBindingsInternal();
    leftSection.executeBindingsInternal();
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The model is read at click time, and a null model ignores the click.
    VehicleReportViewModel viewModel = mViewModel;

    switch(sourceId) {
        case 3: {
            if (viewModel != null) {
                viewModel.setDrivingInfo(ReportMode.EvEnergy);
            }
            break;
        }
        case 2: {
            if (viewModel != null) {
                viewModel.setDrivingInfo(ReportMode.Detail);
            }
            break;
        }
        case 1: {
            if (viewModel != null) {
                viewModel.setDrivingInfo(ReportMode.Summary);
            }
            break;
        }
    }
  }
}
