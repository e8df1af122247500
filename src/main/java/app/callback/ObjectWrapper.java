/*
 * Wraps one payload object and adapts it to whichever interface a caller needs. Each interface
 * method casts payload to the type it expects, so a wrapper built around one kind of object must
 * be used only through the matching methods; any other call throws ClassCastException. The
 * constructors fix kind and, except the int-only one, fill payload; kind is read only by g() and
 * toString(). g() copies the current state of a bound widget into its view model, and kind picks
 * the branch. createInstance and getInstance keep one process-wide wrapper around an ItemAction,
 * which clearPreferences then acts on.
 */
package app.callback;

import keyframe.KeyframeAnimation;
import keyframe.KeyframeListAnimation;
import keyframe.StaticKeyframeAnimation;

import functions.BiFunction;
import functions.Condition;
import io.reactivex.rxjava3.functions.Consumer;
import functions.Function2;

import factory.OpenHelperCallback;

import app.core.holder.CheckedChangeListener;

import animatable.AnimatableSource;

import shared.SharedCallback;

import viewcompat.CheckedChangeListenerApi30;
import viewcompat.ContentInfoSource;

import inject.InstanceProvider;

import client.ConnectionFailedListener;
import client.ConnectionReportCallbacks;
import client.ServiceClient;

import sizing.SizeSpec;

import app.support2.DaoI;

import component.StoreComponent;

import value.KeyframeValue;

import events.Event;

import api.ApiService;

import selection.AdaptiveSelection;

import bandwidth.BandwidthEstimator;

import app.ui.binding.UxFragmentIdleAlertBinding;
import app.ui.binding.UxItemMainHomeInCarPaymentBinding;
import app.ui.binding.CheckItemBinding;
import app.ui.binding.DayOfWeekSettingBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.SearchBarBinding2;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.UxItemAlertIntervalBinding;
import app.ui.binding.SpinnerFormBinding;
import app.ui.binding.SwitchItemBinding;
import databinding.ToggleSettingBinding;

import app.ui.popup.ScheduledDepartureViewModel;
import app.ui.popup.ScheduledSettingViewModel;

import app.remote.model.ScheduledClimateItem;

import app.viewmodel3.AccountViewModel;

import toggle.ToggleViewModel;

import app.peldeza.CarDataItemViewModel;

import app.binding2.EvreZaSdkUtils;

import util.functions.Preconditions;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.g;
import androidx.lifecycle.C_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import alertservice.AlertSettingsViewModel;
import alertservice.FenceSpinnerState;
import alertservice.GeoFenceAlertEditViewModel;
import alertservice.LiveDataPair;
import alertservice.SourcePair;
import alertservice.StateBundle;
import alertservice.StateViewModel;

import retrofit2.Retrofit;

public final class ObjectWrapper implements Function2, Condition, AnimatableSource, SharedCallback, BiFunction, ContentInfoSource, g, InstanceProvider, ConnectionReportCallbacks, SizeSpec {

    /**
     * createInstance fills this on its first successful call and returns it from every later call
     * instead of building another wrapper.
     */
    public static ObjectWrapper instance;
    /**
     * Each method casts this to the type it needs, so its runtime type must match the methods that
     * will be called on this wrapper.
     */
    public Object payload;
    /**
     * Picks the branch in g() and toString(); the constructors set 11, 12, 13 and 10, and
     * createInstance uses 0.
     */
    public final int kind;

    public ObjectWrapper() {
        this.kind = 11;
        this.payload = new HashMap();
    }

    public ObjectWrapper(int v, Object o) {
        this.kind = v;
        this.payload = o;
    }

    /**
     * Payload stays null here until someone assigns it, as createInstance does right after
     * construction.
     */
    public ObjectWrapper(int v) {
        this.kind = v;
    }

    public ObjectWrapper(ContentInfo contentInfo) {
        this.kind = 12;
        // Calling getClass() on a null argument throws NullPointerException, so a null ContentInfo
        // is rejected at construction rather than on a later accessor call.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    public ObjectWrapper(View view) {
        this.kind = 13;
        CheckedChangeListener listener;
        // VERSION_CODES.R is API level 30, so devices on 30 or later get the Api30 listener and
        // older ones the base listener; both receive 15 and the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CheckedChangeListenerApi30 api30Listener = new CheckedChangeListenerApi30(15, view);
            listener = api30Listener;
            api30Listener.view = view;
        } else {
            listener = new CheckedChangeListener(15, view);
        }
        this.payload = listener;
    }

    /**
     * Payload must be the ItemAction set up by createInstance. The method holds this wrapper's
     * monitor and also the action's own lock, so the clear cannot interleave with other code that
     * takes that same lock.
     */
    public synchronized void clearPreferences() {
        ItemAction action = (ItemAction) this.payload;
        ReentrantLock lock = action.lock;
        lock.lock();
        try {
            action.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Matches when the argument equals the wrapped payload as judged by
     * Preconditions.equalsNullable.
     */
    @Override
    public boolean test(Object obj) {
        return Preconditions.equalsNullable(obj, this.payload);
    }

    /**
     * Builds a new StoreComponent on every call from the callback's store and its dao cast to
     * DaoI, so callers get distinct instances.
     */
    @Override
    public Object get() {
        OpenHelperCallback cb = (OpenHelperCallback) this.payload;
        Object store = cb.store;
        DaoI support = (DaoI) cb.dao;
        return new StoreComponent(store, support);
    }

    /**
     * True only for a list of exactly one keyframe that is itself static; an empty list or two
     * static keyframes both give false.
     */
    @Override
    public boolean isStatic() {
        List list = (List) this.payload;
        if (list.size() != 1) {
            return false;
        }
        return ((KeyframeValue) list.get(0)).isStatic();
    }

    /**
     * Only the first keyframe is checked: if it is not static the whole list becomes a
     * KeyframeListAnimation, otherwise a StaticKeyframeAnimation with 1. An empty list throws
     * IndexOutOfBoundsException on get(0).
     */
    @Override
    public KeyframeAnimation createAnimation() {
        List aList = (List) this.payload;
        if (!((KeyframeValue) aList.get(0)).isStatic()) {
            return new KeyframeListAnimation(aList);
        }
        return new StaticKeyframeAnimation(aList, 1);
    }

    @Override
    public List getKeyframes() {
        return (List) this.payload;
    }

    /**
     * These accessors expect the kind 12 payload and read straight from the wrapped ContentInfo.
     */
    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.payload;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    /**
     * Reads the widget held by a data binding and pushes its value into the bound view model, with
     * kind naming the binding class. The view-model branches walk the chain from view model to
     * LiveData to target and stop silently at the first null link, so nothing is written before
     * the model is attached.
     */
    @Override
    public void g() {
        switch (this.kind) {
            case 14: {
                SearchBarBinding2 binding = (SearchBarBinding2) this.payload;
                String text = EvreZaSdkUtils.getTextString(binding.editText3);
                AccountViewModel viewModel = binding.formViewModel;
                if (viewModel != null) {
                    C_2 liveData = viewModel.accountName;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            }
            case 15: {
                ToggleSettingBinding binding = (ToggleSettingBinding) this.payload;
                boolean checked = binding.switchView.isChecked();
                ToggleViewModel viewModel = binding.getViewModel();
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.checked;
                    if (liveData != null) {
                        liveData.setValue(checked);
                    }
                }
                return;
            }
            case 16: {
                FormScreenBinding b5 = (FormScreenBinding) this.payload;
                String str4 = EvreZaSdkUtils.getTextString(b5.inputField);
                AlertSettingsViewModel vm4 = b5.formState;
                if (vm4 != null) {
                    MutableLiveData liveData = vm4.state;
                    if (liveData != null) {
                        // The bundle is read from the LiveData at call time; its first field is
                        // the LiveData that receives the text.
                        StateBundle state = (StateBundle) liveData.getValue();
                        if (state != null) {
                            C_2 inner = state.first;
                            if (inner != null) {
                                inner.setValue(str4);
                            }
                        }
                    }
                }
                return;
            }
            case 17: {
                UxFragmentIdleAlertBinding binding = (UxFragmentIdleAlertBinding) this.payload;
                // The spinner value is cast to Integer before it is stored; a non-Integer
                // selection throws ClassCastException.
                Object value = EvreZaSdkUtils.getSpinnerValue(binding.secondSpinner);
                StateViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    C_2 liveData = viewModel.getResultLive();
                    if (liveData != null) {
                        FenceSpinnerState spinnerState = (FenceSpinnerState) liveData.getValue();
                        if (spinnerState != null) {
                            C_2 selection = spinnerState.selection;
                            if (selection != null) {
                                selection.setValue((Integer) value);
                            }
                        }
                    }
                }
                return;
            }
            case 18: {
                DayOfWeekSettingBinding b3 = (DayOfWeekSettingBinding) this.payload;
                boolean checked = b3.getEndTimeSwitch().isChecked();
                ScheduledDepartureViewModel vm2 = b3.viewModel;
                if (vm2 != null) {
                    MutableLiveData liveData2 = vm2.getScheduledItems();
                    if (liveData2 != null) {
                        List items = (List) liveData2.getValue();
                        if (items != null) {
                            // Always targets index 1, the second item; a list with fewer than two
                            // items throws IndexOutOfBoundsException.
                            ScheduledClimateItem item = (ScheduledClimateItem) items.get(1);
                            if (item != null) {
                                ObservableBoolean rb = item.enabled;
                                if (rb != null) {
                                    rb.set(checked);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 19: {
                UxItemMainHomeInCarPaymentBinding binding;
                // The 0x40 bit is set while holding the binding's monitor, so it cannot race with
                // other code that updates dirtyFlags under the same lock; W() runs only after the
                // lock is released.
                synchronized ((UxItemMainHomeInCarPaymentBinding) this.payload) {
                    binding = (UxItemMainHomeInCarPaymentBinding) this.payload;
                    binding.dirtyFlags |= 0x40L;
                }
                binding.W();
                return;
            }
            case 20: {
                SpinnerFormBinding b2 = (SpinnerFormBinding) this.payload;
                Object value = EvreZaSdkUtils.getSpinnerValue(b2.secondSpinner);
                GeoFenceAlertEditViewModel fState = b2.viewModel;
                if (fState != null) {
                    C_2 liveData = fState.toggleLiveData;
                    if (liveData != null) {
                        LiveDataPair vm = (LiveDataPair) liveData.getValue();
                        if (vm != null) {
                            C_2 inner = vm.second;
                            if (inner != null) {
                                // Writes to the pair's second LiveData, leaving its first
                                // untouched.
                                inner.setValue((Integer) value);
                            }
                        }
                    }
                }
                return;
            }
            case 21: {
                SearchBarBinding binding = (SearchBarBinding) this.payload;
                String text = EvreZaSdkUtils.getTextString(binding.searchInput);
                CarDataItemViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    C_2 query = viewModel.query;
                    if (query != null) {
                        query.setValue(text);
                    }
                }
                return;
            }
            case 22: {
                UxItemAlertIntervalBinding binding = (UxItemAlertIntervalBinding) this.payload;
                Object value = EvreZaSdkUtils.getSpinnerValue(binding.spinner);
                SourcePair viewModel = binding.viewModel;
                if (viewModel != null) {
                    C_2 selection = viewModel.second;
                    if (selection != null) {
                        selection.setValue((Integer) value);
                    }
                }
                return;
            }
            case 23: {
                SettingsBinding2 binding = (SettingsBinding2) this.payload;
                boolean checked = binding.optionSwitch.isChecked();
                // This Integer is unboxed for items.get, so a null selectedId throws
                // NullPointerException and an out-of-range one throws IndexOutOfBoundsException.
                Integer position = binding.selectedId;
                ScheduledSettingViewModel vm = binding.viewModel;
                if (vm != null) {
                    MutableLiveData liveData = vm.items;
                    if (liveData != null) {
                        List items = (List) liveData.getValue();
                        if (items != null) {
                            ScheduledClimateItem item = (ScheduledClimateItem) items.get(position);
                            if (item != null) {
                                ObservableBoolean selected = item.optionOn;
                                if (selected != null) {
                                    selected.set(checked);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 24: {
                SwitchItemBinding binding = (SwitchItemBinding) this.payload;
                boolean checked = binding.switchView.isChecked();
                // The row's own checked variable takes the switch's state.
                binding.setChecked(checked);
                return;
            }
            // Every kind without its own case, including the constructor-set 10 to 13, lands here
            // and treats payload as a CheckItemBinding whose checkbox state is copied into its
            // checked variable.
            default: {
                CheckItemBinding binding = (CheckItemBinding) this.payload;
                boolean checked = binding.checkBox.isChecked();
                Boolean current = binding.checked;
                if (binding != null) {
                    binding.setChecked(checked);
                }
                return;
            }
        }
    }

    /**
     * Width and height are both the collapsed size, giving a square: start padding 16, end padding
     * 20 and icon 24 give 16 * 2 + 24 = 56, so 56 by 56.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.payload;
        int collapsedSize = collapsedSize(fab);
        int height = collapsedSize(fab);
        return new ViewGroup.LayoutParams(collapsedSize, height);
    }

    /**
     * The button's collapsed size as the library computes it when no collapsedSize is set: the
     * icon with the smaller horizontal padding on each side.
     */
    private static int collapsedSize(ExtendedFloatingActionButton fab) {
        return Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize();
    }

    /**
     * An error code of 0 is ConnectionResult.SUCCESS; then the client requests its remote service
     * with its own scopes. Any other code goes to the failed listener, and with no listener set
     * the failure is dropped.
     */
    @Override
    public void onReportServiceBinding(ConnectionResult result) {
        int code = result.getErrorCode();
        boolean success = code == 0;
        ServiceClient client = (ServiceClient) this.payload;
        if (success) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        ConnectionFailedListener listener = client.failedListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    /**
     * Payload must be a BandwidthEstimator; 0.75 is exactly representable as both float and
     * double, so the round trip through double hands AdaptiveSelection exactly 0.75.
     */
    public AdaptiveSelection createTrackSelection(TrackGroup trackGroup, int[] tracks) {
        BandwidthEstimator constraints = (BandwidthEstimator) this.payload;
        double threshold = (double) 0.75f;
        AdaptiveSelection selection = new AdaptiveSelection(trackGroup, tracks, constraints, (float) threshold);
        return selection;
    }

    /**
     * Returns the same collapsed size that getLayoutParams and getHeight use.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.payload;
        return collapsedSize(fab);
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.payload;
        return collapsedSize(fab);
    }

    /**
     * Reduces the caller's context to its application context before delegating; that context is
     * used only on the first call, and later calls get the cached wrapper whatever context they
     * pass.
     */
    public static synchronized ObjectWrapper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        ObjectWrapper result = createInstance(appContext);
        return result;
    }

    /**
     * Kind 12 prints the wrapped ContentInfo inside ContentInfoCompat{...}; every other kind falls
     * back to Object's default form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12: {
                Object obj = (ContentInfo) this.payload;
                return "ContentInfoCompat{" + obj + "}";
            }
            default:
                return super.toString();
        }
    }

    /**
     * The payload is the ApiService implementation that retrofit.create builds for the interface.
     */
    public ObjectWrapper(Retrofit retrofit) {
        this.kind = 10;
        ApiService ai = retrofit.create(ApiService.class);
        this.payload = ai;
    }

    /**
     * The static synchronized lock keeps two threads from building separate wrappers. Payload is
     * assigned before load() and sync(), and instance is published only after both return, so if
     * either throws, instance stays null and the next call starts over.
     */
    public static synchronized ObjectWrapper createInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        ObjectWrapper wrapper = new ObjectWrapper(0);
        ItemAction action = ItemAction.from(context);
        wrapper.payload = action;
        action.load();
        action.sync();
        instance = wrapper;
        return wrapper;
    }

    /**
     * Spreads a two-element array into the wrapped BiFunction: an array of 3 throws
     * IllegalArgumentException with "Array of size 2 expected but got 3", and a non-array argument
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object o) throws Throwable {
        Object[] arr = (Object[]) o;
        if (arr.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + arr.length);
        }
        Object first = arr[0];
        Object second = arr[1];
        return ((BiFunction) this.payload).apply(first, second);
    }

    /**
     * Hands the second argument, cast to Event, to the wrapped Consumer and returns the first
     * argument unchanged, so the value passes through with only the side effect added.
     */
    @Override
    public Object apply(Object o, Object o2) throws Throwable {
        Event info = (Event) o2;
        ((Consumer) this.payload).accept(info);
        return o;
    }
}
