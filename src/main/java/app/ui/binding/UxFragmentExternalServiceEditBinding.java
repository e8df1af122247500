/*
 * Binds an edit screen with back and action buttons, a title and a list to a
 * ServiceItemsViewModel. The binding is also its own ClickHandler: two ClickListener objects are
 * built with ids 1 and 2, which match the cases in onClick. onClick passes the view model's status
 * or result LiveData, together with Unit, to LiveDataBinder.bind. In J the title comes from the
 * model's items value, and the action button is enabled unless the item list is present and empty.
 * Dirty bits are 1 for item-list changes, 2 for a new view model and 4 for R.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.dispatch.LiveDataBinder;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;
import externalservice.ServiceItemsViewModel;

public final class UxFragmentExternalServiceEditBinding extends ToolbarLayoutBinding implements ClickHandler {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131361944, 4);
        VIEW_IDS.put(2131363660, 5);
        VIEW_IDS.put(2131362394, 6);
        VIEW_IDS.put(2131362693, 7);
        VIEW_IDS.put(2131362036, 8);
    }

    /**
     * Both listeners are created in the constructor before R, so the initial bind (bit 4) can
     * attach them.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public long dirtyFlags = -1L;

    public UxFragmentExternalServiceEditBinding(View view) {
        // The private constructor reads indices 0 through 8 of the returned array.
        this(view, T(view, 9, null, VIEW_IDS));
    }

    private UxFragmentExternalServiceEditBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[2], (RecyclerView) bindings[7],
                (TextView) bindings[1], (Button) bindings[3], (Toolbar) bindings[5]);

        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        View newView = (View) bindings[6];
        backButton.setTag(null);
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        b0(view);
        // Ids 1 and 2 match the two cases handled in onClick.
        firstClickListener = new ClickListener(this, 0x01);
        secondClickListener = new ClickListener(this, 0x02);
        // R comes after both listeners exist, because the bit it sets makes J attach them.
        R();
    }

    @Override
    public final void J() {
        ServiceItemsViewModel vm;
        long currentDirtyFlags;
        boolean isNotEmpty;
        List<String> resultList;
        String titleStr;
        synchronized (this) {
            // Snapshot and reset under one lock, so bits set while J runs stay pending.
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        vm = this.viewModel;
        resultList = null;
        titleStr = null;
        isNotEmpty = false;

        if ((currentDirtyFlags & 0x7L) != 0) {
            // The title is read only under bit 2 or 4. A change to the item list alone (bit 1)
            // leaves titleStr null, but then the title write below is skipped too.
            titleStr = (currentDirtyFlags & 0x6L) != 0 && vm != null
                    ? (String) vm.getItems().getValue() : null;

            androidx.lifecycle.z_2 itemListLiveData = null;
            if (vm != null) {
                itemListLiveData = vm.getItemList();
            }
            // Slot 0 here is the same slot that case 0 in U turns into bit 1.
            d0(0, itemListLiveData);

            if (itemListLiveData != null) {
                resultList = (List<String>) itemListLiveData.d();
            }

            // A missing list leaves the action button enabled
            boolean isResultListEmpty = false;

            if (resultList != null) {
                isResultListEmpty = resultList.isEmpty();
            }

            isNotEmpty = !isResultListEmpty;
        }

        // Listeners are attached only under bit 4, set by R; a new view model alone does not
        // reattach them.
        if ((currentDirtyFlags & 0x4L) != 0) {
            AppUtils.setClickListener(this.backButton, this.firstClickListener);
            AppUtils.setClickListener(this.actionButton, this.secondClickListener);
        }

        if ((currentDirtyFlags & 0x6L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, titleStr);
        }

        if ((currentDirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so the button's enabled state follows every
            // item-list change.
            this.actionButton.setEnabled(isNotEmpty);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        boolean returnedVal;
        switch (localFieldId) {
        default:
            returnedVal = false;
            break;
        case 0:
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) value;
            // Event type 0 sets bit 1 and returns true; any other type returns false without
            // touching the flags.
            if (eventType != 0)
                returnedVal = false;
            else
                returnedVal = true;
            if (returnedVal) {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                    return true;
                }
            }
            break;
        }
        return returnedVal;
    }

    @Override
    public final void onClick(int id) {
        Unit unit = Unit.INSTANCE;
        androidx.lifecycle.C_2 statusLiveData;
        // An id other than 1 or 2, or a null view model, returns before the bind call.
        switch (id) {
        default:
            return;
        case 1:
            ServiceItemsViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                statusLiveData = viewModel1.getStatus();
            } else {
                return;
            }
            break;
        case 2:
            ServiceItemsViewModel vm = viewModel;
            if (vm == null) {
                return;
            }
            statusLiveData = vm.getResult();
            break;
        }
        // Reached only when a view model exists; Unit.INSTANCE is the first argument in both
        // cases.
        LiveDataBinder.bind(unit, statusLiveData);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean var3 = true;
        // Only id 160 is accepted; the value must be a ServiceItemsViewModel or null.
        if (160 == variableId) {
            setViewModel((ServiceItemsViewModel) value);
        } else {
            var3 = false;
        }
        return var3;
    }

    @Override
    public final void setViewModel(ServiceItemsViewModel viewModel) {
        // The model is stored before bit 2 is set, so the J pass that follows reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        G(160);
        W();
    }
}
