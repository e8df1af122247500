/*
 * Binds a live-tracking screen layout to a WidgetSettingViewModel. Four LiveData values from the
 * view model (getIconResource, getWidgetLevel, getWidgetStatus, getWidgetError) drive the root
 * background, the durationView text, the level-dependent icons, colors and seek bar progress, and
 * which of two containers is visible. U turns a change in local field 0 to 3 into one dirty bit
 * per source, while setViewModel and invalidateAll set higher bits that force every source to be
 * read again. executeBindings copies the flags under the lock, recomputes only the values whose
 * bits are set, then writes them to the views. The play and stop buttons call onCallback, which
 * passes a view model event to LiveDataBinder.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import app.binding.AppUtils;
import app.click.ClickHandler;
import app.click.ClickListener;
import app.common.UnitValue;
import app.core.holder.CheckedChangeListener;
import app.diff.SeekBarListener;
import app.dispatch.LiveDataBinder;
import app.seekbar.SeekBarBindings;
import app.textview.TextViewBindings;
import app.widget.viewmodel.WidgetSettingViewModel;

public final class LiveTrackingBinding extends PlayerControlsBinding implements ClickHandler {
  /**
   * Pairs layout view ids with their slots in the array the constructor reads. Slots 17 to 54 come
   * from here, which is why the constructor passes 55 as the array size.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Created once in the constructor and wrapped in a SeekBarListener when the progress bar's
   * change listener is attached.
   */
  public final CheckedChangeListener mOldViewModelListener;
  
  /**
   * Dirty bits: 0x1 icon resource, 0x2 widget level, 0x4 widget status, 0x8 widget error, 0x10
   * view model replaced, 0x20 full rebind. Guarded by this object's lock. It starts at -1, but the
   * constructor's call to invalidateAll resets it to 0x20.
   */
  public long mDirtyFlags;
  
  public final CoordinatorLayout mboundView0;
  
  /**
   * The suffixes do not match the slots read: mboundView5 comes from slot 10, mboundView1 from 6,
   * mboundView10 from 7, mboundView6 from 8 and mboundView7 from 9.
   */
  public final AppCompatImageView mboundView5;
  
  public final RelativeLayout mboundView1;
  
  public final AppCompatImageView mboundView10;
  
  public final AppCompatImageView mboundView6;
  
  public final TextView mboundView7;
  
  /**
   * mCallback1 (id 1) is attached to stopButton and mCallback2 (id 2) to playButton, and
   * onCallback dispatches on these ids.
   */
  public final ClickListener mCallback1;
  
  public final ClickListener mCallback2;
  
  static {
    sViewsWithIds.put(2131363660, 17);
    sViewsWithIds.put(2131363824, 18);
    sViewsWithIds.put(2131362761, 19);
    sViewsWithIds.put(2131362719, 20);
    sViewsWithIds.put(2131362773, 21);
    sViewsWithIds.put(2131362754, 22);
    sViewsWithIds.put(2131362753, 23);
    sViewsWithIds.put(2131362766, 24);
    sViewsWithIds.put(2131362765, 25);
    sViewsWithIds.put(2131362750, 26);
    sViewsWithIds.put(2131362749, 27);
    sViewsWithIds.put(2131362752, 28);
    sViewsWithIds.put(2131362751, 29);
    sViewsWithIds.put(2131362768, 30);
    sViewsWithIds.put(2131362767, 31);
    sViewsWithIds.put(2131362764, 32);
    sViewsWithIds.put(2131362763, 33);
    sViewsWithIds.put(2131362748, 34);
    sViewsWithIds.put(2131362747, 35);
    sViewsWithIds.put(2131362746, 36);
    sViewsWithIds.put(2131362745, 37);
    sViewsWithIds.put(2131362762, 38);
    sViewsWithIds.put(2131362724, 39);
    sViewsWithIds.put(2131362736, 40);
    sViewsWithIds.put(2131362728, 41);
    sViewsWithIds.put(2131362729, 42);
    sViewsWithIds.put(2131362725, 43);
    sViewsWithIds.put(2131362726, 44);
    sViewsWithIds.put(2131362730, 45);
    sViewsWithIds.put(2131362731, 46);
    sViewsWithIds.put(2131362727, 47);
    sViewsWithIds.put(2131362733, 48);
    sViewsWithIds.put(2131362732, 49);
    sViewsWithIds.put(2131362742, 50);
    sViewsWithIds.put(2131362738, 51);
    sViewsWithIds.put(2131362739, 52);
    sViewsWithIds.put(2131362740, 53);
    sViewsWithIds.put(2131361934, 54);
  }
  
  public LiveTrackingBinding(View paramView) {
    // T receives the root view, 55 slots and sViewsWithIds, and its array is handed to the private
    // constructor.
    this(paramView, ViewDataBinding.T(paramView, 55, null, sViewsWithIds));
  }
  
  private LiveTrackingBinding(View paramView, Object[] mapBindings) {
    // Slots 1 to 5 and 11 to 17 fill the superclass views in this order. Slot 17, the Toolbar, is
    // the lowest slot filled from sViewsWithIds.
    super(null, paramView, (Button)mapBindings[16], (TextView)mapBindings[4], (AppCompatImageView)mapBindings[2], (AppCompatImageView)mapBindings[11], (TextView)mapBindings[12], (TextView)mapBindings[13], (AppCompatImageView)mapBindings[3], (AppCompatImageView)mapBindings[5], (RelativeLayout)mapBindings[1], (SeekBar)mapBindings[14], (Button)mapBindings[15], (Toolbar)mapBindings[17]);
    mOldViewModelListener = new CheckedChangeListener(22, this);
    mDirtyFlags = -1L;
    playButton.setTag(null);
    titleView.setTag(null);
    prevIcon.setTag(null);
    nextIcon.setTag(null);
    elapsedView.setTag(null);
    durationView.setTag(null);
    shuffleIcon.setTag(null);
    repeatIcon.setTag(null);
    mboundView0 = (CoordinatorLayout)mapBindings[0];
    mboundView0.setTag(null);
    mboundView5 = (AppCompatImageView)mapBindings[10];
    mboundView5.setTag(null);
    mboundView1 = (RelativeLayout)mapBindings[6];
    mboundView1.setTag(null);
    mboundView10 = (AppCompatImageView)mapBindings[7];
    mboundView10.setTag(null);
    mboundView6 = (AppCompatImageView)mapBindings[8];
    mboundView6.setTag(null);
    mboundView7 = (TextView)mapBindings[9];
    mboundView7.setTag(null);
    controlsLayout.setTag(null);
    progressBar.setTag(null);
    stopButton.setTag(null);
    setRootTag(paramView);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Sets only the full-rebind bit. Because 0x20 is inside every mask tested in executeBindings,
    // the first pass reads all four sources and attaches the listeners.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and zeroed under the lock, so a change that arrives while views are being
    // written sets a fresh bit for the next pass instead of being cleared with this one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WidgetSettingViewModel viewModel = this.viewModel;
    int level;
    Drawable iconDrawable;
    Drawable gaugeDrawable;
    Drawable statusDrawable;
    int titleColor;
    int labelColor;
    int statusColor;
    String title;
    int levelTextColor;
    boolean shareVisible;
    boolean shareHidden;
    Drawable background;
    // 0x3f covers every source, view-model and full-rebind bit. Each later mask is a subset of it,
    // so when none is set nothing below writes to a view.
    if ((0x3fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x31L) != 0L) {
        z_2 backgroundData;
        if (viewModel != null) {
          backgroundData = viewModel.getIconResource();
        } else {
          backgroundData = null;
        }
        // Registering under local field 0 ties later changes of this LiveData to U with id 0,
        // which sets bit 0x1.
        updateLiveDataRegistration(0, backgroundData);
        if (backgroundData != null) {
          background = (Drawable)backgroundData.d();
        } else {
          background = null;
        }
      } else {
        background = null;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        z_2 titleData;
        if (viewModel != null) {
          titleData = viewModel.getWidgetLevel();
        } else {
          titleData = null;
        }
        // Registered under local field 1, so its changes set bit 0x2. The value read here becomes
        // the durationView text.
        updateLiveDataRegistration(1, titleData);
        if (titleData != null) {
          title = (String)titleData.d();
        } else {
          title = null;
        }
      } else {
        title = null;
      }
      long levelDirty = dirtyFlags & 0x34L;
      if (levelDirty != 0L) {
        z_2 levelData;
        if (viewModel != null) {
          levelData = viewModel.getWidgetStatus();
        } else {
          levelData = null;
        }
        updateLiveDataRegistration(2, levelData);
        // safeUnbox turns a missing view model, LiveData or value into 0, so the low variants are
        // used in that case.
        level = ViewDataBinding.safeUnbox(levelData != null ? (Integer)levelData.d() : null);
        // A level of 50 or more switches icons and colors to the high variants
        boolean high = level >= 50;
        if (levelDirty != 0L) {
          dirtyFlags |= high ? 699008L : 349504L;
        }
        Context context = mboundView5.getContext();
        // Example: a status of 72 makes high true and picks the first resource of each pair, while
        // 49 or a null value picks the second.
        iconDrawable = high ? AppUtils.getDrawableCompat(context, 2131231861) : AppUtils.getDrawableCompat(context, 2131231862);
        Context gaugeContext = repeatIcon.getContext();
        gaugeDrawable = high ? AppUtils.getDrawableCompat(gaugeContext, 2131231861) : AppUtils.getDrawableCompat(gaugeContext, 2131231862);
        statusDrawable = AppUtils.getDrawableCompat(nextIcon.getContext(), high ? 2131231557 : 2131231560);
        // This local titleView is durationView and shadows the field only inside this block. The
        // field titleView, written later, gets levelTextColor resolved against durationView.
        TextView titleView = durationView;
        titleColor = high ? ViewDataBinding.getColorFromResource(titleView, 2131100185)
            : ViewDataBinding.getColorFromResource(titleView, 2131100184);
        TextView labelView = mboundView7;
        labelColor = high ? ViewDataBinding.getColorFromResource(labelView, 2131100185)
            : ViewDataBinding.getColorFromResource(labelView, 2131100184);
        if (high) {
          levelTextColor = ViewDataBinding.getColorFromResource(titleView, 2131100185);
        } else {
          levelTextColor = ViewDataBinding.getColorFromResource(titleView, 2131100184);
        }
        // elapsedView uses its own pair of color resources, unlike the other three text colors,
        // which share one pair.
        statusColor = high ? ViewDataBinding.getColorFromResource(elapsedView, 2131100183) : ViewDataBinding.getColorFromResource(elapsedView, 2131100182);
      } else {
        statusColor = 0;
        level = 0;
        labelColor = 0;
        levelTextColor = 0;
        titleColor = 0;
        iconDrawable = null;
        gaugeDrawable = null;
        statusDrawable = null;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        z_2 shareVisibleData;
        if (viewModel != null) {
          shareVisibleData = viewModel.getWidgetError();
        } else {
          shareVisibleData = null;
        }
        updateLiveDataRegistration(3, shareVisibleData);
        // A null or missing error value unboxes to false, which leaves shareHidden true.
        shareVisible = ViewDataBinding.safeUnbox(shareVisibleData != null ? (Boolean)shareVisibleData.d() : null);
        shareHidden = !shareVisible;
      } else {
        shareHidden = false;
        shareVisible = false;
      }
    } else {
      title = null;
      statusColor = 0;
      shareHidden = false;
      background = null;
      level = 0;
      levelTextColor = 0;
      labelColor = 0;
      shareVisible = false;
      titleColor = 0;
      iconDrawable = null;
      gaugeDrawable = null;
      statusDrawable = null;
    }
    // Listeners are attached only on a full rebind, that is after construction or invalidateAll,
    // and not when the view model is replaced.
    if ((dirtyFlags & 0x20L) != 0L) {
      AppUtils.setOnClickListener(playButton, mCallback2);
      SeekBar seekBar = progressBar;
      CheckedChangeListener listener = mOldViewModelListener;
      if (listener == null) {
        seekBar.setOnSeekBarChangeListener(null);
      } else {
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, listener));
      }
      AppUtils.setOnClickListener(stopButton, mCallback1);
    }
    // Drawables, colors and level all derive from the status source and are applied together. The
    // same level goes to the four setLevel calls and becomes the seek bar progress, so 72 sets
    // progress 72.
    if ((0x34L & dirtyFlags) != 0L) {
      titleView.setTextColor(levelTextColor);
      AppUtils.setLevel(level, prevIcon);
      nextIcon.setImageDrawable(statusDrawable);
      elapsedView.setTextColor(statusColor);
      durationView.setTextColor(titleColor);
      AppUtils.setLevel(level, shuffleIcon);
      repeatIcon.setImageDrawable(gaugeDrawable);
      mboundView5.setImageDrawable(iconDrawable);
      AppUtils.setLevel(level, mboundView10);
      AppUtils.setLevel(level, mboundView6);
      mboundView7.setTextColor(labelColor);
      SeekBarBindings.setProgress(progressBar, level);
    }
    if ((0x32L & dirtyFlags) != 0L) {
      // Runs for bit 0x2, a new view model or a full rebind. A null title from a missing view
      // model is passed through as is.
      TextViewBindings.setText(durationView, title);
    }
    if ((0x31L & dirtyFlags) != 0L) {
      mboundView0.setBackground(background);
    }
    // The two containers always receive opposite flags derived from the same error value.
    if ((dirtyFlags & 0x38L) != 0L) {
      AppUtils.setVisibleOrGone(mboundView1, shareHidden);
      AppUtils.setVisibleOrGone(controlsLayout, shareVisible);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including one set while executeBindings was running, counts as a pending
      // rebind.
      if (mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    // Local field ids match the updateLiveDataRegistration calls: 0 icon resource, 1 widget level,
    // 2 widget status, 3 widget error. Only fieldId 0 marks a change. Any other id returns false
    // and sets no bit.
    switch (localFieldId) {
      default:
        return false;
      case 3:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 8L;
          }
          return true;
        }
        return false;
      case 2:
        return onChangeViewModelLevel(fieldId);
      case 1:
        return onChangeViewModelTitle(fieldId);
      case 0:
        break;
    } 
    return onChangeViewModelBackground(fieldId);
  }
  
  @Override
  public final void onCallback(int paramInt) {
    // Id 1 (stopButton) reads getWidgetLoading and id 2 (playButton) reads getWidgetMessage. With
    // no view model, or with any other id, nothing is bound. The chosen event goes to
    // LiveDataBinder.bind together with UnitValue.DEFAULT.
    kotlin.Unit unit = UnitValue.DEFAULT;
    C_2 event;
    if (paramInt != 1) {
      if (paramInt != 2) {
        return;
      }
      WidgetSettingViewModel viewModel = this.viewModel;
      if (viewModel == null) {
        return;
      }
      event = viewModel.getWidgetMessage();
    } else {
      WidgetSettingViewModel viewModel = this.viewModel;
      if (viewModel == null) {
        return;
      }
      event = viewModel.getWidgetLoading();
    }
    LiveDataBinder.bind(unit, event);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    // Only variable id 160 is accepted. Any other id returns false, so the caller learns that this
    // binding has no such variable.
    if (160 == variableId) {
      setViewModel((WidgetSettingViewModel)variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setViewModel(WidgetSettingViewModel paramWidgetSettingViewModel) {
    viewModel = paramWidgetSettingViewModel;
    synchronized (this) {
      // Bit 0x10 lies in all four source masks, so a new view model makes the next pass read and
      // register all four LiveData sources again.
      mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(160);
    requestRebind();
  }
  
  /**
   * Reached from U for local field 2 (getWidgetStatus). fieldId 0 sets bit 0x4, which triggers the
   * level, drawable and color block.
   */
  public final boolean onChangeViewModelLevel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached from U for local field 0 (getIconResource). It sets bit 0x1, which only rewrites the
   * root background.
   */
  public final boolean onChangeViewModelBackground(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Reached from U for local field 1 (getWidgetLevel). It sets bit 0x2, which only rewrites the
   * durationView text.
   */
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
}
