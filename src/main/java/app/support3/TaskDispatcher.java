/*
 * Combines several roles in one class, chosen per instance: a function over values (apply), a
 * content-provider query client (type 8, b and close), a swipe-dismiss accessibility command
 * (perform), an inverse-binding listener that copies widget state into view models (g, types 13 to
 * 23 plus a radio fallback), and plain forwarders to a connection callback, a Handler, a
 * fragment's progress and a chart's data. Only apply and g switch on type; the other methods cast
 * target directly. Each instance is therefore usable only through methods matching its target, and
 * a mismatch throws ClassCastException.
 */
package app.support3;

import Fa.AppFunction;

import La.h_2;

import Oa.v_2;


import app.ui.binding.SwitchSliderBinding;
import app.ui.binding.ItemCheckBoxBinding;
import app.ui.binding.SpinnerFormBinding;
import app.ui.binding.RadioItemBinding2;
import app.ui.binding.SearchToolbarBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.ActionFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.SpinnerBarBinding;
import app.ui.binding.FormBinding3;
import app.ui.binding.CheckBoxSettingsBinding;

import S.t_2;


import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.databinding.ObservableBoolean;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.databinding.g;
import androidx.lifecycle.z_2;

import app.base.ProgressListener;
import app.binding2.EvreZaSdkUtils;
import app.zalvono.events.UxZalvoNoStampItem;
import app.ev.viewmodel.HomeViewModel;
import app.maintenance.setting.MaintenanceSettingDisplay;
import app.model.UxVehicleSelectViewModel;
import mapedit.UxMapListEditViewModel;
import app.remote.model.ScheduledClimateItem;
import app.ui.popup.ScheduledClimateViewModel;
import app.viewmodel3.AccountViewModel;
import alertservice.AlertSettingsViewModel;
import alertservice.DetailViewModel;
import alertservice.GeoFenceAlertEditViewModel;
import alertservice.LiveDataPair;
import alertservice.ResultPair;
import alertservice.StateBundle;
import externalservice.ServiceCredentialsViewModel;

import Qb.b_2;

import hmns.global.ui.pages.main.remote.UxMainRemoteFragment;

import java.util.WeakHashMap;

import lecho.lib.hellocharts.view.ComboLineColumnChartView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissDirection;

/**
 * Shared callback implementation; {@link #type} selects what {@link #target} is and which behaviour applies.
 */
public final class TaskDispatcher implements
        t_2,
        AppFunction,
        AccessibilityViewCommand,
        ProgressListener,
        g,
        b_2,
        V2.c_2
{
    /**
     * Lazily created by getInstance under the class lock as a type 0 instance with no target;
     * assigning it directly skips that lock.
     */
    public static TaskDispatcher instance;

    public final int type;

    /**
     * Left null by the single-argument constructor; for type 8 it is null when no provider matched
     * the Uri, which b and close check for.
     */
    public Object target;


    public TaskDispatcher(final int type) {
        this.type = type;
    }

    public TaskDispatcher(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Synchronizing on the class means concurrent first calls still create just one instance;
     * later calls return the same object.
     */
    static public TaskDispatcher getInstance() {
        synchronized (TaskDispatcher.class) {
            if (TaskDispatcher.instance == null) {
                TaskDispatcher.instance = new TaskDispatcher(0);
            }
            return TaskDispatcher.instance;
        }
    }

    /**
     * Wraps a non-hierarchical CollectionInfo (the false argument) in a type 25 dispatcher. The
     * CollectionInfo is built from the given row count, column count and selection mode.
     */
    public static TaskDispatcher obtainCollectionInfo(
            final int rowCount,
            final int columnCount,
            final int selectionMode
    ) {
        return new TaskDispatcher(
                25,
                AccessibilityNodeInfo.CollectionInfo.obtain(
                        rowCount,
                        columnCount,
                        false,
                        selectionMode
                )
        );
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider serves the Uri, leaving
     * target null; the caller owns the client and must call close to release it.
     */
    public TaskDispatcher(final Context context, final Uri uri) {
        type = 8;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public Object apply(Object value) throws Throwable {
        // Type 5 casts, and Class.cast lets null through but throws ClassCastException for a value
        // of another class. Type 6 and every other type call a combiner with the value as the only
        // array element.
        switch (type) {
            case 5: {
                return ((Class<?>)target).cast(value);
            }
            case 6: {
                return ((h_2)target).combiner.apply(new Object[] { value });
            }
            default: {
                // Unlike type 6, the combiner result here is passed to Ha.RxHelpers.b with a
                // null-value message before it is returned.
                Object v = ((v_2)target).f.apply(new Object[] { value });
                Ha.RxHelpers.b(v, "The combiner returned a null value");
                return v;
            }
        }
    }


    /**
     * Runs the query with the fixed selection "query = ?", so selectionArgs supplies the value for
     * that placeholder; no sort order and no cancellation signal are passed.
     */
    @Override
    public Cursor b(Uri uri, String[] projection, String[] selectionArgs) {
        if (target == null) {
            return null;
        }

        try {
            return ((ContentProviderClient)target).query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (final RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    /**
     * Releases the client acquired by the Context and Uri constructor; a null target (no provider)
     * makes this a no-op.
     */
    @Override
    public void close() {
        if (target != null) {
            ((ContentProviderClient)target).release();
        }
    }



    /**
     * Passes the ConnectionResult straight to target's own d, so target must itself implement t_2.
     */
    @Override
    public final void d(final ConnectionResult connectionResult) {
        ((t_2)target).d(connectionResult);
    }


    /**
     * Posts message code i with no data to target's Handler, to be handled on that Handler's
     * thread.
     */
    public void postEmptyMessage(final int i) {
        ((Handler)target).sendEmptyMessage(i);
    }

    /**
     * Forwards progress unchanged to the fragment's setProgress.
     */
    @Override
    public void onProgress(final float progress) {
        ((UxMainRemoteFragment)target).setProgress(progress);
    }



    @Override
    public final boolean perform(final View view, final AccessibilityViewCommand.CommandArguments arguments) {
        final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)target;
        // Returns false and leaves the view untouched when canSwipeDismissView rejects it.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        final boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Offset sign examples: direction 1 in a left-to-right layout gives -width (slide left),
        // and direction 0 in right-to-left also gives -width. Direction 0 left-to-right, direction
        // 1 right-to-left, or any other direction value gives +width.
        final int direction = SwipeDismissDirection.of(swipeDismissBehavior);
        // Slide the view out towards the dismiss side
        ViewCompat.offsetLeftAndRight(
                view,
                (
                        (direction == 0 && rtl)
                                ||
                        (direction == 1 && !rtl)
                ) ? (-view.getWidth()) : view.getWidth()
        );

        // Alpha 0 makes the shifted view fully transparent immediately.
        view.setAlpha(0.0f);
        // The dismiss listener (which hides the view and reports the swipe) is told only when set.
        if (swipeDismissBehavior.getListener() != null) {
            swipeDismissBehavior.getListener().onDismiss(view);
        }
        // Returning true reports the accessibility action as performed.
        return true;
    }

    @Override
    public final Pb.h_2 getColumnChartData() {
        // Reads the chart view's k.d on each call, so it reflects the chart's current data.
        return ((ComboLineColumnChartView)target).k.d;
    }

    // Inverse binding: copies the edited view value back into the bound model
    @Override
    public final void g() {
        // Each case reads one widget, then walks the bound view model and its holders, checking
        // each for null; a null anywhere drops the edit silently.
        switch (type) {
            case 13: {
                final FormBinding3 dataBinding = (FormBinding3)target;
                // getTextString turns the EditText content into a String before it is pushed into
                // the password holder.
                final String textString = EvreZaSdkUtils.getTextString(dataBinding.editText1);
                final AccountViewModel mVM = dataBinding.formViewModel;
                if (mVM != null) {
                    final z_2 pwdError = mVM.password;
                    if (pwdError != null) {
                        pwdError.j(textString);
                    }
                }
                break;
            }
            case 14: {
                final CheckBoxSettingsBinding dataBinding2 = (CheckBoxSettingsBinding)target;
                // isChecked is read when the callback fires, so the model gets the box's current
                // state.
                final boolean checked = dataBinding2.firstCheckBox.isChecked();
                final HomeViewModel mVM2 = dataBinding2.viewModel;
                if (mVM2 != null) {
                    final z_2 notificationEnable = mVM2.getBefore10Min();
                    if (notificationEnable != null) {
                        notificationEnable.j(checked);
                    }
                }
                break;
            }
            case 15: {
                final SearchToolbarBinding dataBinding3 = (SearchToolbarBinding)target;
                final String textString2 = EvreZaSdkUtils.getTextString(dataBinding3.searchInput);
                final ServiceCredentialsViewModel mVM3 = dataBinding3.mViewModel;
                if (mVM3 != null) {
                    final z_2 id = mVM3.getUsername();
                    if (id != null) {
                        id.j(textString2);
                    }
                }
                break;
            }
            case 16: {
                final FormScreenBinding dataBinding4 = (FormScreenBinding)target;
                final Object spinnerValue = EvreZaSdkUtils.getSpinnerValue(dataBinding4.secondSpinner);
                final AlertSettingsViewModel mVM4 = dataBinding4.formState;
                if (mVM4 != null) {
                    final z_2 uiState = mVM4.state;
                    if (uiState != null) {
                        // The value sits one level deeper: the current StateBundle is read with
                        // d() and its fifth holder receives the spinner value.
                        final StateBundle stateBundle = (StateBundle)uiState.d();
                        if (stateBundle != null) {
                            final z_2 fifthUiState = stateBundle.fifth;
                            if (fifthUiState != null) {
                                // The Integer cast throws ClassCastException if the spinner yields
                                // another type; null passes through.
                                fifthUiState.j((Integer)spinnerValue);
                            }
                        }
                    }
                }
                break;
            }
            case 17: {
                final SwitchSliderBinding dataBinding5 = (SwitchSliderBinding)target;
                final boolean checked2 = dataBinding5.actionView.isChecked();
                final ScheduledClimateViewModel mVM5 = dataBinding5.viewModel;
                if (mVM5 != null) {
                    final z_2 climateSetting = mVM5.getClimateSettingsData();
                    if (climateSetting != null) {
                        // Here the final holder is an ObservableBoolean inside the current
                        // ScheduledClimateItem, set through J rather than a LiveData j call.
                        final ScheduledClimateItem scheduledClimateItem = (ScheduledClimateItem)climateSetting.d();
                        if (scheduledClimateItem != null) {
                            final ObservableBoolean defrost = scheduledClimateItem.enabledLiveData;
                            if (defrost != null) {
                                defrost.J(checked2);
                            }
                        }
                    }
                }
                break;
            }
            case 18: {
                final EditFormBinding dataBinding6 = (EditFormBinding)target;
                final String textString3 = EvreZaSdkUtils.getTextString(dataBinding6.primaryInput);
                final UxMapListEditViewModel mVM6 = dataBinding6.item;
                if (mVM6 != null) {
                    final z_2 notifMessage = mVM6.getFavoriteName();
                    if (notifMessage != null) {
                        notifMessage.j(textString3);
                    }
                }
                break;
            }
            case 19: {
                final SpinnerBarBinding dataBinding7 = (SpinnerBarBinding)target;
                final Object spinnerValue2 = EvreZaSdkUtils.getSpinnerValue(dataBinding7.secondSpinner);
                final DetailViewModel mVM7 = dataBinding7.spinnerState;
                if (mVM7 != null) {
                    final z_2 subTitle = mVM7.getSubtitleLive();
                    if (subTitle != null) {
                        // Same two-level path as type 16, but through ResultPair.second.
                        final ResultPair resultPair = (ResultPair)subTitle.d();
                        if (resultPair != null) {
                            final z_2 measurement = resultPair.second;
                            if (measurement != null) {
                                measurement.j((Integer)spinnerValue2);
                            }
                        }
                    }
                }
                break;
            }
            case 20: {
                final SpinnerFormBinding dataBinding8 = (SpinnerFormBinding)target;
                final Object spinnerValue3 = EvreZaSdkUtils.getSpinnerValue(dataBinding8.fourthSpinner);
                final GeoFenceAlertEditViewModel mVM8 = dataBinding8.viewModel;
                if (mVM8 != null) {
                    final z_2 mUiState = mVM8.loadingLiveData;
                    if (mUiState != null) {
                        // Same two-level path, through LiveDataPair.second.
                        final LiveDataPair liveDataPair = (LiveDataPair)mUiState.d();
                        if (liveDataPair != null) {
                            final z_2 measurement2 = liveDataPair.second;
                            if (measurement2 != null) {
                                measurement2.j((Integer)spinnerValue3);
                            }
                        }
                    }
                }
                break;
            }
            case 21: {
                final ActionFormBinding dataBinding9 = (ActionFormBinding)target;
                final boolean checked3 = dataBinding9.agreeCheckBox.isChecked();
                final UxVehicleSelectViewModel mVM9 = dataBinding9.viewModel;
                if (mVM9 != null) {
                    final z_2 checked4 = mVM9.getChecked();
                    if (checked4 != null) {
                        checked4.j(checked3);
                    }
                }
                break;
            }
            case 22: {
                final ItemCheckBoxBinding dataBinding10 = (ItemCheckBoxBinding)target;
                final boolean checked5 = dataBinding10.getCheckBox().isChecked();
                final UxZalvoNoStampItem mUxZalvoNoStampItem = dataBinding10.item;
                if (mUxZalvoNoStampItem != null) {
                    // Writes a plain property, so nothing is notified of the change.
                    mUxZalvoNoStampItem.setChecked(checked5);
                    break;
                }
                break;
            }
            case 23: {
                final FilterBinding dataBinding11 = (FilterBinding)target;
                final Object spinnerValue4 = EvreZaSdkUtils.getSpinnerValue(dataBinding11.unitSpinner);
                final MaintenanceSettingDisplay mFilterBinding = dataBinding11.sortModel;
                if (mFilterBinding != null) {
                    final z_2 miles = mFilterBinding.getOptionSelection();
                    if (miles != null) {
                        miles.j((Integer)spinnerValue4);
                    }
                    break;
                }
                break;
            }
            default: {
                // Every type not listed above, including the other roles' types, lands here and
                // casts target to RadioItemBinding2. The checked state is written back to the
                // binding itself through setCheckedValue, not to a view model.
                final RadioItemBinding2 dataBinding12 = (RadioItemBinding2)target;
                final boolean checked6 = dataBinding12.radioButton.isChecked();
                final Boolean mSelected = dataBinding12.mCheckedValue;
                if (dataBinding12 != null) {
                    dataBinding12.setCheckedValue(checked6);
                    break;
                }
                break;
            }
        }
    }
}
