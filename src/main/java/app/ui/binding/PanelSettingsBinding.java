/*
 * Binds a two-button settings panel to a TripleLiveDataViewModel. A full invalidate attaches the
 * first click listener (id 1) and the second (id 2), and handleCallback routes id 1 to the view
 * model's errors target and id 2 to its selection target through LiveDataBinder.bind. The view
 * model comes from setVariable with id 160 or from setSeekBarViewModel. dirtyFlags tracks
 * view-model changes in bit 1 and full invalidates in bit 2, and executeBindings acts only on bit
 * 2, so a new view model leaves the views as they are.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;

import app.binding2.EvreZaSdkUtils;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import app.ev.viewmodel.TripleLiveDataViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

/**
 * DataBindingImpl
 */
public final class PanelSettingsBinding extends BasePanelSettingsBinding implements ClickHandler {
    public static final SparseIntArray viewIds;
    public final ClickListener firstClickListener;
    public long dirtyFlags;
    public final ClickListener secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363660, 3);
        sparseIntArray.put(2131362344, 4);
        sparseIntArray.put(2131363409, 5);
        sparseIntArray.put(2131362893, 6);
        sparseIntArray.put(2131362687, 7);
        sparseIntArray.put(2131363349, 8);
        sparseIntArray.put(2131362851, 9);
        sparseIntArray.put(2131362139, 10);
        sparseIntArray.put(2131363274, 11);
    }

    public PanelSettingsBinding(View view) {
        // The private constructor casts indices 1 and 2 to Button, 8 to SeekBar, 3 to Toolbar and
        // 0 to ConstraintLayout, so the layout must supply those types at those indices or the
        // casts fail.
        this(view, T(view, 12, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private PanelSettingsBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (Button) bindings[2], (SeekBar) bindings[8], (Toolbar) bindings[3]);
        this.dirtyFlags = -1L;
        this.left.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.right.setTag((Object) null);
        setRootTag(view);
        // Ids 1 and 2 are the values handleCallback switches on; a listener created with any other
        // id would have its clicks ignored.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // left gets a plain setOnClickListener while right goes through AppUtils.setClickListener,
        // and both run only on bit 2; for example, j = 1 after setSeekBarViewModel skips this
        // block.
        if ((j & 2) != 0) {
            this.left.setOnClickListener(this.firstClickListener);
            app.binding.AppUtils.setClickListener(this.right, this.secondClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        setSeekBarViewModel((TripleLiveDataViewModel) obj);
        return true;
    }

    @Override // app.ui.binding.BasePanelSettingsBinding
    public final void setSeekBarViewModel(TripleLiveDataViewModel tripleLiveDataViewModel) {
        this.seekBarViewModel = tripleLiveDataViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override // app.ui.callback.ClickHandler
    public final void handleCallback(int i) {
        C_2 target;
        Unit unitValue = Unit.INSTANCE;
        // Id 1 picks errors, and the else branch returns for any id other than 2. Both branches
        // return before binding when no view model is set, so a click before setSeekBarViewModel
        // does nothing.
        if (i == 1) {
            TripleLiveDataViewModel tripleLiveDataViewModel = this.seekBarViewModel;
            if (tripleLiveDataViewModel == null) {
                return;
            }
            target = tripleLiveDataViewModel.errors;
        } else {
            TripleLiveDataViewModel tripleLiveDataViewModel2 = this.seekBarViewModel;
            if (i != 2 || tripleLiveDataViewModel2 == null) {
                return;
            }
            target = tripleLiveDataViewModel2.selection;
        }
        // Both buttons emit the same Unit.INSTANCE as a one-shot event (the page observes them with OneShotObserver);
        // only the target differs.
        LiveDataBinder.bind(unitValue, target);
    }
}
