/*
 * Binds a SearchEditViewModel to two buttons: each button's visibility follows a Boolean LiveData,
 * and each click hands a unit value and another LiveData to LiveDataBinder.bind. Dirty bits record
 * the cause of a rebind: 1 when the enabled LiveData changes, 2 when the checked LiveData changes,
 * 4 on setViewModel and 8 from R. J reads and clears the bits under the lock, rereads only the
 * LiveData whose mask matches, and attaches click listeners only when bit 8 is set. U maps change
 * notices to bits 1 and 2, and onClick forwards clicks by source id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import app.common.UnitValue;
import app.dispatch.LiveDataBinder;
import app.map.favorite.SearchEditViewModel;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;

public final class SplitListBinding extends ButtonBarBinding implements ClickHandler {

    /**
     * Maps two view ids to binding-array slots 3 and 4, which the constructor casts to the Toolbar
     * and the RecyclerView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ClickListener loadingClickListener;
    public final ClickListener closeClickListener;

    static {
        VIEWS_WITH_IDS.put(2131363660, 3);
        VIEWS_WITH_IDS.put(2131362466, 4);
    }

    public SplitListBinding(View view) {
        this(view, androidx.databinding.x_2.T(view, 5, null, VIEWS_WITH_IDS));
    }

    private SplitListBinding(View view, Object[] bindings) {
        super(view, (Button) bindings[2], (Button) bindings[1], (Toolbar) bindings[3],
                (RecyclerView) bindings[4], null);
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        b0(view);

        // Created after b0 and before R, so they exist when the first J attaches them under bit 8;
        // the ids 2 and 1 are what onClick switches on.
        this.loadingClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);

        R();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchEditViewModel model = this.viewModel;
        boolean enabled = false;
        boolean checked;

        if ((0xfL & flags) != 0L) {
            Boolean defaultValue = null;
            // 0xd is bits 1, 4 and 8. Example: after setViewModel flags is 4, so both this test
            // and the 0xe test pass and both buttons' visibility is recomputed, while the
            // listeners are left alone.
            if ((flags & 0xdL) != 0L) {
                androidx.lifecycle.z_2 enabledLiveData;
                if (model != null) {
                    enabledLiveData = model.getEnabledLiveData();
                } else {
                    enabledLiveData = null;
                }
                d0(0, enabledLiveData);
                // d0 gets index 0 here, the localFieldId that U routes to onViewModelChanged and
                // bit 1.
                enabled = androidx.databinding.x_2.Y(enabledLiveData != null ? (Boolean) enabledLiveData.d() : null);
            } else {
                enabled = false;
            }

            if ((flags & 0xeL) != 0L) {
                androidx.lifecycle.z_2 checkedLiveData;
                if (model != null) {
                    checkedLiveData = model.getCheckedLiveData();
                } else {
                    checkedLiveData = null;
                }
                // Index 1 matches the localFieldId that U turns into bit 2.
                d0(1, checkedLiveData);
                checked = androidx.databinding.x_2.Y(checkedLiveData != null ? (Boolean) checkedLiveData.d() : defaultValue);
            } else {
                checked = false;
            }
        } else {
            checked = false;
        }

        if ((flags & 0xdL) != 0L) {
            AppUtils.setVisibleOrGone(this.cancelButton, enabled);
        }

        if ((8L & flags) != 0L) {
            // The cancel button gets the id-2 listener, which goes to the loading LiveData, and
            // the submit button gets the id-1 listener, which goes to the close LiveData.
            AppUtils.setClickListener(this.cancelButton, this.loadingClickListener);
            AppUtils.setClickListener(this.submitButton, this.closeClickListener);
        }

        if ((flags & 0xeL) != 0L) {
            AppUtils.setVisibleOrGone(this.submitButton, checked);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            // Only fieldId 0 marks the checked bit; any other fieldId returns false and leaves the
            // flags unchanged.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onViewModelChanged(fieldId);
    }

    @Override
    public final void onClick(int sourceId) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        androidx.lifecycle.C_2 targetObserver;

        // Source 1 targets the close LiveData and source 2 the loading LiveData; any other id, or
        // a null view model, returns without sending anything.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            SearchEditViewModel model = this.viewModel;
            if (model == null) {
                return;
            }
            targetObserver = model.getLoadingLiveData();
        } else {
            SearchEditViewModel model = this.viewModel;
            if (model == null) {
                return;
            }
            targetObserver = model.getCloseLiveData();
        }

        // A one-shot event, as the screen observes it (OneShotObserver).
        LiveDataBinder.bind(unit, targetObserver);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        if (160 == variableId) {
            setViewModel((SearchEditViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchEditViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        G(160);
        W();
    }

    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
