/*
 * Binds an emergency-contact layout to a UxEmergencyContactItemViewModel. The constructor takes
 * its views from an indexed bindings array, creates three ClickListeners with ids 1 to 3, and
 * calls R so that the first pass through J attaches those listeners and binds the name text. J
 * copies and clears dirtyFlags under the lock, reads the view model's name LiveData, and writes
 * its string into nameInput. Clicks return through onViewClicked, keyed by listener id. U,
 * setViewModel and R each set their own bit in dirtyFlags to record what J must redo.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import com.google.android.material.appbar.AppBarLayout;

import adapters.AppUtils;
import app.base.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;
import crashlytics.dispatch.Dispatcher;
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel;
import app.binding2.EvreZaSdkUtils;

public final class EmergencyContactItemBinding extends EmergencyContactItemBindingBase implements ClickHandler {
    public final Dispatcher textWatcher;
    /**
     * Maps view ids to slots in the bindings array; its six entries fill slots 5 to 10, which the
     * constructor reads for the app bar, toolbar, scroll view and other layout views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Last string that J wrote into nameInput; J passes it to AppUtils.setEditTextValue as the
     * previous value on the next pass.
     */
    public String cachedText;
    /**
     * Bit 1 is set by U when local field 0 changes, bit 2 by setViewModel, and bit 4 by R for the
     * initial pass. J reads and clears all of them under the same lock.
     */
    public long dirtyFlags;
    public final ClickListener primaryActionListener;
    public final ClickListener clearTextListener;
    public final ClickListener secondaryActionListener;

    static {
        sViewsWithIds.put(2131361944, 5);
        sViewsWithIds.put(2131363660, 6);
        sViewsWithIds.put(2131363046, 7);
        sViewsWithIds.put(2131363157, 8);
        sViewsWithIds.put(2131363154, 9);
        sViewsWithIds.put(2131362118, 10);
    }

    public EmergencyContactItemBinding(@NonNull View view) {
        // The slot count 11 covers indices 0 through 10, the highest index the private constructor
        // reads.
        this(view, T(view, 11, null, sViewsWithIds));
    }

    private EmergencyContactItemBinding(@NonNull View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[2], (Button) bindings[3], (AppCompatEditText) bindings[1], (AppCompatButton) bindings[8], (CoordinatorLayout) bindings[0],
                (Button) bindings[4], (Toolbar) bindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        AppCompatImageView imageView = (AppCompatImageView) bindings[10];
        ImageButton imageButton = (ImageButton) bindings[2];
        Button button = (Button) bindings[3];
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        AppCompatEditText editText = (AppCompatEditText) bindings[1];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
        this.textWatcher = new Dispatcher(16, this);
        // Every bit set here is overwritten at the end of the constructor, because R assigns
        // exactly 4.
        this.dirtyFlags = -1;
        this.clearButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        b0(view);
        // Ids 2, 1 and 3 come back as sourceId in onViewClicked: 1 clears the text, 2 posts the
        // error event and 3 posts the pick-contact event.
        this.secondaryActionListener = new ClickListener(this, 2);
        this.clearTextListener = new ClickListener(this, 1);
        this.primaryActionListener = new ClickListener(this, 3);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        String cachedText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UxEmergencyContactItemViewModel entity = this.viewModel;
        String cachedText2 = null;
        // Mask 7 is 1|2|4, so a name change, a new view model or the initial pass all re-read the
        // name. With a null view model, nameData is null and the text to bind is null.
        if ((7 & dirtyFlags) != 0) {
            z_2 nameData = entity != null ? entity.getName() : null;
            // Local field index 0 here is the index that U accepts.
            d0(0, nameData);
            if (nameData != null) {
                cachedText2 = (String) nameData.d();
            } else {
                cachedText2 = null;
            }
            cachedText = cachedText2;
        } else {
            cachedText = null;
        }
        // Bit 4 is set only by R, so the listeners and the text watcher are attached on the
        // initial pass and not again when the view model is replaced.
        if ((dirtyFlags & 4) != 0) {
            this.clearButton.setOnClickListener(this.clearTextListener);
            AppUtils.setClickListener(this.secondaryButton, this.secondaryActionListener);
            EvreZaSdkUtils.bindTextWatcher(this.nameInput, this.textWatcher);
            AppUtils.setClickListener(this.primaryButton, this.primaryActionListener);
        }
        // Compares against the last bound text before updating the input.
        if ((dirtyFlags & 7) != 0) {
            AppUtils.setEditTextValue(this.nameInput, this.cachedText, cachedText);
        }
        if ((dirtyFlags & 7) != 0) {
            // Stored only after the set call, so the next pass compares against the text that was
            // just bound rather than the new value.
            this.cachedText = cachedText;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        C_2 liveData = (C_2) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onViewClicked(int sourceId) {
        if (sourceId == 1) {
            AppCompatEditText appCompatEditText = this.nameInput;
            if (appCompatEditText != null) {
                appCompatEditText.getText();
                if (appCompatEditText.getText() != null) {
                    appCompatEditText.getText().clear();
                }
            }
        } else if (sourceId != 2) {
            if (sourceId == 3) {
                UxEmergencyContactItemViewModel entity2 = this.viewModel;
                if (entity2 != null) {
                    entity2.getPickContactEvent().j(new OneShotEvent(entity2));
                }
            }
        } else {
            UxEmergencyContactItemViewModel entity = this.viewModel;
            if (entity != null) {
                entity.getErrorEvent().j(new OneShotEvent(entity));
            }
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((UxEmergencyContactItemViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable UxEmergencyContactItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        G(160);
        W();
    }
}
