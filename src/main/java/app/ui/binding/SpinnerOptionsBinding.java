/*
 * Binds a settings form to an AlertSettingsViewModel: a text field, two spinners with entries and
 * selections, a pair of radio buttons, a load-dependent content area and five click targets. The
 * form state's enabledLiveData holds a StateBundle whose own live data fields feed the views, and
 * each of these six sources has a slot and a dirty bit. J snapshots the bits, recomputes only the
 * values whose mask is hit, and then writes exactly those views. Clicks come back through onClick
 * by listener id and either send an event through LiveDataBinder or set the bundle's state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import alertservice.AlertSettingsViewModel;
import alertservice.StateBundle;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.binding3.CompoundButtonUtils;
import app.callback.ObjectWrapper;
import app.dispatch.LiveDataBinder;
import app.locale.FeatureFlags;
import app.support3.TaskDispatcher;
import callback.ClickListener;
import callback.DataBindingComponent;
import crashlytics.dispatch.Dispatcher;
import hmns.global.ui.common.UxAppSpinner;
import unit.UnitValue;

import java.util.List;

public final class SpinnerOptionsBinding extends FormScreenBinding implements DataBindingComponent {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds the last text J wrote into inputField. It is passed to setEditTextIfChanged as the
     * previous value and replaced only after that call. It starts as null.
     */
    public String selectedValue;

    /**
     * inputWatcher, spinnerAdapterCallback and secondSpinnerCallback are attached in J's 0x80
     * block to inputField, firstSpinner and secondSpinner, in that order.
     */
    public final ObjectWrapper inputWatcher = new ObjectWrapper(16, this);

    public final Dispatcher spinnerAdapterCallback = new Dispatcher(17, this);

    public final TaskDispatcher secondSpinnerCallback = new TaskDispatcher(16, this);

    // Bits 0x1-0x20: observed live data, 0x40: formState, 0x80: full rebind.
    public long dirtyFlags = -1L;

    public final ImageButton imageButton;
    public final RadioButton enabledRadioButton;
    public final RadioButton disabledRadioButton;
    public final ClickListener imageButtonClickListener;
    public final ClickListener enabledRadioClickListener;
    public final ClickListener disabledRadioClickListener;
    public final ClickListener rowClickListener;
    public final ClickListener rootClickListener;

    static {
        // Gives three view ids slots 11 to 13. The constructor reads slot 11 as the Toolbar, while
        // slots 0 to 10 fill the other view fields.
        viewIdMap.put(2131363660, 11);
        viewIdMap.put(2131362235, 12);
        viewIdMap.put(2131362046, 13);
    }

    public SpinnerOptionsBinding(View root) {
        this(root, x_2.T(root, 14, null, viewIdMap));
    }

    private SpinnerOptionsBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[9], (EditText) bindings[2], (ImageView) bindings[1],
                (Button) bindings[10], (UxAppSpinner) bindings[4], (UxAppSpinner) bindings[5],
                (CoordinatorLayout) bindings[0], (Toolbar) bindings[11], (TextView) bindings[6]);
        contentLayout.setTag(null);
        inputField.setTag(null);
        iconView.setTag(null);
        this.imageButton = (ImageButton) bindings[3];
        this.imageButton.setTag(null);
        this.enabledRadioButton = (RadioButton) bindings[7];
        this.enabledRadioButton.setTag(null);
        this.disabledRadioButton = (RadioButton) bindings[8];
        this.disabledRadioButton.setTag(null);
        actionButton.setTag(null);
        firstSpinner.setTag(null);
        secondSpinner.setTag(null);
        coordinatorLayout.setTag(null);
        titleText.setTag(null);
        b0(root);
        // Each listener id is an onClick case: 1 is iconView, 2 is imageButton, 3 and 4 are the
        // radio buttons, and 5 is actionButton.
        this.imageButtonClickListener = new ClickListener(this, 2);
        this.enabledRadioClickListener = new ClickListener(this, 3);
        this.disabledRadioClickListener = new ClickListener(this, 4);
        this.rowClickListener = new ClickListener(this, 5);
        this.rootClickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlertSettingsViewModel formState = this.formState;
        int gone = 8;
        List thirdLiveData = null;
        Integer fourthLiveData;
        String firstLiveData;
        boolean firstLiveDataNotEmpty;
        boolean disabledChecked;
        List secondLiveData;
        boolean notLoaded;
        int contentVisibility;
        boolean enabledChecked;
        Integer fifthLiveData;
        // 0xff is any of the eight low bits. For example, with only 0x20 set (third changed),
        // enabledLiveData and the bundle are read again and the 0xe2 test passes, so third is
        // re-read. Every other test fails and leaves its local null.
        if ((dirtyFlags & 0xffL) != 0L) {
            // The slot numbers given to d0 match U's cases: 0 fourth, 1 enabledLiveData, 2 first,
            // 3 second, 4 fifth, 5 third. Those cases set bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20.
            z_2 enabledLiveData = formState != null ? formState.enabledLiveData : null;
            d0(1, enabledLiveData);
            StateBundle state = enabledLiveData != null ? (StateBundle) enabledLiveData.d() : null;
            // Each mask is the value's own bit plus 0x2, 0x40 and 0x80: 0xc3 adds 0x1, 0xc6 adds
            // 0x4, 0xca adds 0x8, 0xd2 adds 0x10 and 0xe2 adds 0x20. 0xc2 has no bit of its own.
            // So a new bundle, a new formState or a full rebind refreshes every part.
            if ((dirtyFlags & 0xc3L) != 0L) {
                z_2 fourth = state != null ? state.fourth : null;
                d0(0, fourth);
                fourthLiveData = fourth != null ? (Integer) fourth.d() : null;
            } else {
                fourthLiveData = null;
            }
            if ((dirtyFlags & 0xc6L) != 0L) {
                z_2 first = state != null ? state.first : null;
                d0(2, first);
                firstLiveData = first != null ? (String) first.d() : null;
                // A null or empty string gives false, and that is the value setVisibleOrGone gets
                // for imageButton.
                firstLiveDataNotEmpty = (firstLiveData != null ? firstLiveData.length() : 0) != 0;
            } else {
                firstLiveData = null;
                firstLiveDataNotEmpty = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // A null bundle counts as state 0, so the enabled radio is checked. A state other
                // than 0 or 1 checks neither radio.
                int selectedState = state != null ? state.state : 0;
                enabledChecked = selectedState == 0;
                disabledChecked = selectedState == 1;
            } else {
                disabledChecked = false;
                enabledChecked = false;
            }
            if ((dirtyFlags & 0xcaL) != 0L) {
                z_2 second = state != null ? state.second : null;
                d0(3, second);
                secondLiveData = second != null ? (List) second.d() : null;
            } else {
                secondLiveData = null;
            }
            if ((dirtyFlags & 0xd2L) != 0L) {
                z_2 fifth = state != null ? state.fifth : null;
                d0(4, fifth);
                fifthLiveData = fifth != null ? (Integer) fifth.d() : null;
            } else {
                fifthLiveData = null;
            }
            if ((dirtyFlags & 0xe2L) != 0L) {
                z_2 third = state != null ? state.third : null;
                d0(5, third);
                if (third != null) {
                    thirdLiveData = (List) third.d();
                }
            }
            long loadFlags = dirtyFlags & 0xc0L;
            if (loadFlags != 0L) {
                // With a null formState, initialLoad reads as false, so notLoaded is true and
                // contentVisibility is 0 (View.VISIBLE). Once initialLoad is true, the content
                // layout gets 8 (View.GONE).
                boolean initialLoad = formState != null ? formState.initialLoad : false;
                notLoaded = !initialLoad;
                if (loadFlags != 0L) {
                    dirtyFlags |= notLoaded ? 512L : 256L;
                }
                contentVisibility = notLoaded ? 0 : 8;
            } else {
                notLoaded = false;
                contentVisibility = 0;
            }
        } else {
            // With no low bit set, nothing below touches the views that use these locals, because
            // their guards use masks inside 0xff.
            thirdLiveData = null;
            firstLiveData = null;
            fourthLiveData = null;
            fifthLiveData = null;
            secondLiveData = null;
            notLoaded = false;
            contentVisibility = 0;
            firstLiveDataNotEmpty = false;
            disabledChecked = false;
            enabledChecked = false;
        }
        long initFlags = dirtyFlags & 0x80L;
        int titleVisibility;
        int secondSpinnerVisibility;
        if (initFlags != 0L) {
            // FeatureFlags.enabled is read only on a full rebind. When it is true, titleText gets
            // 8 and secondSpinner gets 0, and when it is false the reverse. So the flag picks
            // which of the two is shown until R runs again.
            boolean flagEnabled = FeatureFlags.enabled;
            if (initFlags != 0L) {
                dirtyFlags |= flagEnabled ? 10240L : 5120L;
            }
            titleVisibility = flagEnabled ? 8 : 0;
            secondSpinnerVisibility = flagEnabled ? 0 : gone;
        } else {
            titleVisibility = 0;
            secondSpinnerVisibility = 0;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            contentLayout.setVisibility(contentVisibility);
            AppUtils.setVisibleOrGone(iconView, notLoaded);
        }
        long textFlags = dirtyFlags & 0xc6L;
        if (textFlags != 0L) {
            // This also runs on a full rebind, so the first pass hands a null selectedValue as the
            // previous text.
            AppUtils.setEditTextIfChanged(inputField, selectedValue, firstLiveData);
            AppUtils.setVisibleOrGone(this.imageButton, firstLiveDataNotEmpty);
        }
        // The listeners, the watcher, the spinner hint and the item callbacks are attached only
        // here, on a full rebind. They are not reattached when formState changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            EvreZaSdkUtils.bindTextWatcher(inputField, inputWatcher);
            AppUtils.setClickListener(iconView, rootClickListener);
            this.imageButton.setOnClickListener(imageButtonClickListener);
            this.enabledRadioButton.setOnClickListener(enabledRadioClickListener);
            this.disabledRadioButton.setOnClickListener(disabledRadioClickListener);
            AppUtils.setClickListener(actionButton, rowClickListener);
            UxAppSpinner spinner = firstSpinner;
            EvreZaSdkUtils.setSpinnerHint(spinner, spinner.getResources().getString(2131886125));
            EvreZaSdkUtils.bindItemSelected(firstSpinner, spinnerAdapterCallback);
            EvreZaSdkUtils.showSelectedBackground(firstSpinner);
            secondSpinner.setVisibility(secondSpinnerVisibility);
            EvreZaSdkUtils.bindItemSelected(secondSpinner, secondSpinnerCallback);
            EvreZaSdkUtils.showSelectedBackground(secondSpinner);
            titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            CompoundButtonUtils.setChecked(enabledRadioButton, enabledChecked);
            CompoundButtonUtils.setChecked(disabledRadioButton, disabledChecked);
        }
        if ((0xcaL & dirtyFlags) != 0L) {
            // secondLiveData becomes the first spinner's entries and fourthLiveData its selection.
            // thirdLiveData and fifthLiveData do the same for the second spinner.
            firstSpinner.setEntries(secondLiveData);
        }
        if ((dirtyFlags & 0xc3L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(firstSpinner, fourthLiveData);
        }
        if ((0xe2L & dirtyFlags) != 0L) {
            secondSpinner.setEntries(thirdLiveData);
        }
        if ((dirtyFlags & 0xd2L) != 0L) {
            EvreZaSdkUtils.setSpinnerValue(secondSpinner, fifthLiveData);
        }
        if (textFlags != 0L) {
            // This runs after setEditTextIfChanged, so that call compared against the old text.
            selectedValue = firstLiveData;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // 128 is bit 0x80 alone. Every mask in J contains 0x80, so the next J recomputes and
            // writes every view.
            dirtyFlags = 128;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Any fieldId other than 0 is ignored and returns false, and an unknown localFieldId also
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems(fieldId);
            case 1:
                return onChangeViewModelStatus(fieldId);
            case 2:
                return onChangeViewModelTitle(fieldId);
            case 3:
                return onChangeViewModelFlag(fieldId);
            case 4:
                return onChangeViewModelLoading(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        AlertSettingsViewModel formState = this.formState;
        C_2 event;
        // Ids 1, 2 and 5 choose eventLiveData, stateLiveData and resultLiveData and share the
        // sendEvent call at the end. Any other id, or a null formState, returns without effect.
        if (sourceId == 1) {
            if (formState == null) {
                return;
            }
            event = formState.eventLiveData;
        }
        else if (sourceId == 2) {
            if (formState == null) {
                return;
            }
            event = formState.stateLiveData;
        }
        else if (sourceId == 3) {
            if (formState != null) {
                StateBundle state = formState.enabledLiveData.d();
                if (state == null) {
                    return;
                }
                state.state = 0;
            }
            return;
        }
        else if (sourceId == 4) {
            if (formState != null) {
                StateBundle state = formState.enabledLiveData.d();
                if (state == null) {
                    return;
                }
                state.state = 1;
            }
            return;
        }
        else if (sourceId == 5) {
            if (formState == null) {
                return;
            }
            event = formState.resultLiveData;
        }
        else {
            return;
        }
        LiveDataBinder.sendEvent(unit, event);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 160 is accepted. It goes through setFormState, so bit 0x40 is set.
        if (160 == variableId) {
            setFormState((AlertSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFormState(AlertSettingsViewModel formState) {
        this.formState = formState;
        synchronized(this) {
            // 0x40 is in every mask J tests except 0x80 alone, so a new form state refreshes all
            // values but does not reattach the listeners.
            dirtyFlags |= 0x40L;
        }
        G(160);
        W();
    }
}
