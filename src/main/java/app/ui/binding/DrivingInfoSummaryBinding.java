package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;

import app.binding.AppUtils;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import listeners.ClickListener;
import listeners.OnClickCallback;
import app.binding2.EvreZaSdkUtils;
import app.calendar3.ReportStatus;
import app.calendar3.VehicleReportViewModel;

/**
 * Binds a VehicleReportViewModel to the driving info summary card and its two included button
 * rows. Dirty bits: 1 titleText, 2 distanceText, 4 reportStatus, 8 filledButtonsVisible, 16
 * distanceUnit, 32 summaryText, 64 view model replaced, 128 full invalidate.
 */
public final class DrivingInfoSummaryBinding
  extends ChartBinding
  implements OnClickCallback
{
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public final ClickListener detailsClickListener;
  public final ClickListener historyClickListener;
  public long dirtyFlags = -1L;
  public final Group buttonGroup;
  public final SpeedStatsBinding filledButtons;
  public final TripStatsBinding normalButtons;
  
  static
  {
    // Slots 9 and 10 hold the two included layouts. They must match the TripStatsBinding and
    // SpeedStatsBinding casts in the constructor.
    includes.setArrays(3, new String[] { "ux_view_vehicle_report_driving_info_summary_buttons_normal", "ux_view_vehicle_report_driving_info_summary_buttons_filled" }, new int[] { 9, 10 }, new int[] { 2131558945, 2131558944 });
    // Slots 11 and 12 are the scroll view and the chart. The slot count 13 passed to mapBindings
    // must cover every index used.
    viewIdMap.put(2131362422, 11);
    viewIdMap.put(2131363690, 12);
  }
  
  public DrivingInfoSummaryBinding(View paramView) {
      this(paramView, ViewDataBinding.mapBindings(paramView, 13, includes, viewIdMap));
  }

  private DrivingInfoSummaryBinding(View paramView, Object[] arrayOfObject) {
      super(null, paramView, (LinearLayout)arrayOfObject[3], (TextView)arrayOfObject[8], (ImageView)arrayOfObject[6], (ImageView)arrayOfObject[5], (TextView)arrayOfObject[2], (LineChart)arrayOfObject[12], (TextView)arrayOfObject[1], (TextView)arrayOfObject[7]);
    LinearLayout layout = (LinearLayout)arrayOfObject[3];
    HorizontalScrollView scrollView = (HorizontalScrollView)arrayOfObject[11];
    root.setTag(null);
    titleView.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    normalButtons = ((TripStatsBinding)arrayOfObject[9]);
    // Linking the include to this binding routes its rebind requests through the parent.
    if (normalButtons != null) {
      normalButtons.mContainingBinding = this;
    }
    filledButtons = ((SpeedStatsBinding)arrayOfObject[10]);
    if (filledButtons != null) {
      filledButtons.mContainingBinding = this;
    }
    buttonGroup = ((Group)arrayOfObject[4]);
    buttonGroup.setTag(null);
    iconView.setTag(null);
    arrowView.setTag(null);
    valueView.setTag(null);
    minLabel.setTag(null);
    maxLabel.setTag(null);
    setRootTag(paramView);
    // Ids 1 and 2 are what onClick receives. The listeners are attached to views only on a full
    // invalidate (bit 128).
    detailsClickListener = new ClickListener(this, 2);
    historyClickListener = new ClickListener(this, 1);
    // Replaces the initial -1 with bit 128 alone, which satisfies the 0x80 part of every mask, so
    // the first pass runs every branch.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    // Flags are taken and cleared under the lock. A change arriving during the pass sets bits in
    // the cleared field and schedules another pass, so it is not lost.
    synchronized (this)
    {
      l1 = dirtyFlags;
      dirtyFlags = 0L;
    }
    VehicleReportViewModel localVehicleReportViewModel = chartData;
    String summaryLabel = null;
    String titleValue;
    String distanceValue;
    String distanceUnit;
    boolean distanceMissing;
    boolean notLoaded;
    boolean loaded;
    boolean filled;
    boolean notFilled;
    boolean summaryEmpty;
    String summaryValue;
    // Each mask is its source bits plus 64 and 128. Example: a change to distanceText alone gives
    // 0x02. 0x02 & 0xd2 is non-zero, so distance and unit are reread, while 0x02 & 0xc1 is zero
    // and the title is left alone.
    if ((0xffL & l1) != 0L)
    {
      if ((l1 & 0xc1L) != 0L)
      {
        LiveData titleData;
        if (localVehicleReportViewModel != null) {
          titleData = localVehicleReportViewModel.titleText;
        } else {
          titleData = null;
        }
        // Registration ids 0 to 5 are the ones onFieldChange dispatches on. Without a view model,
        // null is registered under each id.
        updateLiveDataRegistration(0, titleData);
        if (titleData != null) {
          titleValue = (String)titleData.getValue();
        } else {
          titleValue = null;
        }
      }
      else
      {
        titleValue = null;
      }
      long distanceFlags = l1 & 0xd2L;
      if (distanceFlags != 0L)
      {
        LiveData distanceData;
        LiveData unitData;
        if (localVehicleReportViewModel != null)
        {
          distanceData = localVehicleReportViewModel.distanceText;
          unitData = localVehicleReportViewModel.distanceUnit;
        }
        else
        {
          distanceData = null;
          unitData = null;
        }
        updateLiveDataRegistration(1, distanceData);
        updateLiveDataRegistration(4, unitData);
        if (distanceData != null) {
          distanceValue = (String)distanceData.getValue();
        } else {
          distanceValue = null;
        }
        distanceUnit = unitData != null ? (String)unitData.getValue() : null;
        distanceMissing = distanceValue == null;
        if (distanceFlags != 0L) {
          l1 |= distanceMissing ? 512L : 256L;
        }
      }
      else
      {
        distanceValue = null;
        distanceUnit = null;
        distanceMissing = false;
      }
      if ((l1 & 0xc4L) != 0L)
      {
        LiveData statusData;
        if (localVehicleReportViewModel != null) {
          statusData = localVehicleReportViewModel.reportStatus;
        } else {
          statusData = null;
        }
        updateLiveDataRegistration(2, statusData);
        ReportStatus status;
        if (statusData != null) {
          status = (ReportStatus)statusData.getValue();
        } else {
          status = null;
        }
        ReportStatus success = ReportStatus.Success;
        // A null status counts as not loaded, so the title shows and the button group stays hidden
        // until Success arrives.
        notLoaded = status != success;
        loaded = status == success;
      }
      else
      {
        loaded = false;
        notLoaded = false;
      }
      if ((l1 & 0xc8L) != 0L)
      {
        LiveData filledData;
        if (localVehicleReportViewModel != null) {
          filledData = localVehicleReportViewModel.filledButtonsVisible;
        } else {
          filledData = null;
        }
        updateLiveDataRegistration(3, filledData);
        // A null Boolean unboxes to false, so the normal buttons show by default.
        filled = ViewDataBinding.safeUnbox(filledData != null ? (Boolean)filledData.getValue() : null);
        notFilled = !filled;
      }
      else
      {
        filled = false;
        notFilled = false;
      }
      long summaryFlags = l1 & 0xe0L;
      if (summaryFlags != 0L)
      {
        LiveData summaryData;
        if (localVehicleReportViewModel != null) {
          summaryData = localVehicleReportViewModel.summaryText;
        } else {
          summaryData = null;
        }
        updateLiveDataRegistration(5, summaryData);
        if (summaryData != null) {
          summaryValue = (String)summaryData.getValue();
        } else {
          summaryValue = null;
        }
        if (summaryValue != null) {
          // Only an empty string counts as empty. A null summary is not replaced and goes into the
          // format as it is.
          summaryEmpty = summaryValue.isEmpty();
        } else {
          summaryEmpty = false;
        }
        if (summaryFlags != 0L) {
          l1 |= summaryEmpty ? 2048L : 1024L;
        }
      }
      else
      {
        summaryValue = null;
        summaryEmpty = false;
      }
    }
    else
    {
      distanceValue = null;
      summaryValue = null;
      titleValue = null;
      distanceUnit = null;
      summaryEmpty = false;
      loaded = false;
      distanceMissing = false;
      filled = false;
      notFilled = false;
      notLoaded = false;
    }
    long distanceFlags = l1 & 0xd2L;
    String distanceText;
    if (distanceFlags != 0L)
    {
      // A missing distance is shown as zero
      String shownDistance = distanceMissing ? "0" : distanceValue;
      distanceText = io.realm.internal.s_2.h(valueView.getResources().getString(2131888098, shownDistance), distanceUnit);
    }
    else
    {
      distanceText = null;
    }
    long summaryFlags = 0xe0L & l1;
    if (summaryFlags != 0L)
    {
      String shownSummary = summaryEmpty ? minLabel.getResources().getString(2131886871) : summaryValue;
      summaryLabel = minLabel.getResources().getString(2131888097, shownSummary);
    }
    if ((0xc4L & l1) != 0L)
    {
      AppUtils.setVisibleOrGone(titleView, notLoaded);
      AppUtils.setVisibleOrGone(buttonGroup, loaded);
    }
    if ((0xc8L & l1) != 0L)
    {
      AppUtils.setVisibleOrGone(normalButtons.mRoot, notFilled);
      AppUtils.setVisibleOrGone(filledButtons.mRoot, filled);
    }
    // Both includes receive the same view model whenever it is replaced or everything is
    // invalidated.
    if ((0xc0L & l1) != 0L)
    {
      normalButtons.setViewModel(localVehicleReportViewModel);
      filledButtons.setStatsViewModel(localVehicleReportViewModel);
    }
    // The click listeners never change, so they are set only on a full invalidate.
    if ((0x80L & l1) != 0L)
    {
      iconView.setOnClickListener(detailsClickListener);
      arrowView.setOnClickListener(historyClickListener);
    }
    if (distanceFlags != 0L) {
      EvreZaSdkUtils.setTextIfChanged(valueView, distanceText);
    }
    if (summaryFlags != 0L) {
      EvreZaSdkUtils.setTextIfChanged(minLabel, summaryLabel);
    }
    if ((l1 & 0xc1L) != 0L) {
      EvreZaSdkUtils.setTextIfChanged(maxLabel, titleValue);
    }
    // The includes run their own pending work on every pass, even when none of this binding's bits
    // were set.
    normalButtons.executeBindingsInternal();
    filledButtons.executeBindingsInternal();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Pending if this binding or either include still has dirty bits.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (normalButtons.hasPendingBindings()) {
      return true;
    }
    if (filledButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 128L;
    }
    // Also invalidates both includes so that each of them rebinds fully.
    normalButtons.invalidateAll();
    filledButtons.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // The field id is the registration id from executeBindings: 0 title, 1 distance, 2 status, 3
    // filled flag, 4 unit, 5 summary. Only change id 0 marks anything dirty.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
        {
          if (paramInt1 != 3)
          {
            if (paramInt1 != 4)
            {
              if (paramInt1 != 5) {
                return false;
              }
              MutableLiveData liveData = (MutableLiveData)paramObject;
              if (paramInt2 != 0) {
                return false;
              }
              synchronized (this)
              {
                dirtyFlags |= 32L;
                return true;
              }
            }
            MutableLiveData liveData = (MutableLiveData)paramObject;
            return onChangeEmptyFlag(paramInt2);
          }
          MutableLiveData liveData = (MutableLiveData)paramObject;
          return onChangeInfoStatus(paramInt2);
        }
        MutableLiveData liveData = (MutableLiveData)paramObject;
        return onChangeStatusText(paramInt2);
      }
      MutableLiveData liveData = (MutableLiveData)paramObject;
      return onChangeDistanceText(paramInt2);
    }
    MutableLiveData liveData = (MutableLiveData)paramObject;
    return onChangeTitleText(paramInt2);
  }
  
  @Override
  public final void onClick(int paramInt)
  {
    // Id 1 comes from historyClickListener on arrowView and id 2 from detailsClickListener on
    // iconView. Other ids, or a missing view model, are ignored.
    Unit localm = Unit.INSTANCE;
    MutableLiveData localObject;
    if (paramInt != 1)
    {
      if (paramInt != 2) {
        return;
      }
      VehicleReportViewModel viewModel = chartData;
      if (viewModel == null) {
        return;
      }
      localObject = viewModel.detailsClickEvent;
    }
    else
    {
      VehicleReportViewModel viewModel = chartData;
      if (viewModel == null) {
        return;
      }
      localObject = viewModel.historyClickEvent;
    }
    LiveDataBinder.bind(localm, localObject);
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramOwner)
  {
    super.setLifecycleOwner(paramOwner);
    normalButtons.setLifecycleOwner(paramOwner);
    filledButtons.setLifecycleOwner(paramOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Only variable id 160 is handled. Returning false tells the caller that this binding does not
    // know the variable.
    if (160 == paramInt)
    {
      setChartData((VehicleReportViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setChartData(VehicleReportViewModel paramVehicleReportViewModel)
  {
    // The field is assigned before the dirty bit is set, so the pass that requestRebind triggers
    // reads the new model.
    chartData = paramVehicleReportViewModel;
    synchronized (this)
    {
      dirtyFlags |= 64L;
    }
    notifyPropertyChanged(160);
    requestRebind();
  }
  
  public final boolean onChangeInfoStatus(int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeTitleText(int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeDistanceText(int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeEmptyFlag(int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 16L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeStatusText(int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
}
