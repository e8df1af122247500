/*
 * Connects a search screen to a CarDataItemViewModel whose query LiveData drives the search
 * EditText and the visibility of the back button. Typed text goes out through textWatcher, and
 * changes to query come back through U and onChangeSearchText, which set bit 2 so that J refreshes
 * the field. The back button is shown only for a non-empty query. An included IconLabelBinding
 * gets a fixed icon and string once, and is checked, reset and given the lifecycle owner along
 * with this binding. Two ClickListeners route clicks to onClick.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;

import com.google.android.material.appbar.AppBarLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.callback.ObjectWrapper;
import app.click.ClickCallback;
import app.click.ClickListener;
import app.lang.UnitValue;
import app.peldeza.CarDataItemViewModel;

public final class SearchBarBinding extends SearchScreenBinding implements ClickCallback {

    public final ClickListener backListener;

    public final ClickListener clearTextListener;

    /**
     * Last query text pushed to the field. J passes it, together with the new text, to
     * setEditTextIfChanged, then replaces it.
     */
    public String previousText;
    /**
     * Created with 21 and this binding; J hands it to bindTextWatcher for the search field.
     */
    public final ObjectWrapper textWatcher;

    /**
     * Bit 1 marks a change in the included label, bit 2 a new query value, bit 4 a new view model
     * and bit 8 the one-time setup. The starting value -1 sets them all.
     */
    public long dirtyFlags = -1;
    /**
     * Eight slots in total. The root layout at slot 2 contains one included layout, which is
     * stored at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludedLayouts.setArrays(2, new String[]{"ux_view_description_under_image"}, new int[]{5}, new int[]{2131558868});
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public SearchBarBinding(View view) {
        // The private constructor reads slots 0 to 7, which matches the count of 8 given here.
        this(view, x_2.T(view, 8, sIncludedLayouts, sViewsWithIds));
    }

    private SearchBarBinding(View view, Object[] objArr) {
        super(null, view, (ImageButton) objArr[4], (IconLabelBinding) objArr[5], (CoordinatorLayout) objArr[0], (Button) objArr[1], (Toolbar) objArr[7], (ConstraintLayout) objArr[2], (EditText) objArr[3]);

        AppBarLayout appBarLayout = (AppBarLayout) objArr[6];
        this.textWatcher = new ObjectWrapper(21, (Object) this);
        this.backButton.setTag(null);
        IconLabelBinding iconLabelBinding = this.iconLabel;
        if (iconLabelBinding != null) {
            iconLabelBinding.m = this;
        }

        this.coordinatorLayout.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        b0(view);
        // Id 1 is backListener and id 2 is clearTextListener; onClick uses the same numbers.
        this.backListener = new ClickListener(this, 1);
        this.clearTextListener = new ClickListener(this, 2);
        R();
    }

    /**
     * Works from a copy of dirtyFlags taken and cleared under the lock. When bit 2, 4 or 8 is set
     * (mask 14), it passes the model's query to d0 under slot 1, the slot that U routes to
     * onChangeSearchText, and reads its current text. For example, "abc" has length 3, so the back
     * button gets 0 (VISIBLE) and the field gets "abc". A null model, null LiveData or empty text
     * gives 8 (GONE).
     */
    @Override
    public void J() {
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarDataItemViewModel carDataItemViewModel = this.viewModel;
        androidx.lifecycle.z_2 searchTextData = null;
        String str = null;
        long j2 = 14 & j;
        boolean z = false;
        if (j2 != 0) {
            if (carDataItemViewModel != null) {
                searchTextData = carDataItemViewModel.query;
            }
            d0(1, searchTextData);
            String str2 = searchTextData != null ? (String) searchTextData.d() : null;
            int length = str2 != null ? str2.length() : 0;
            z = length > 0;
            if (j2 != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            i = z ? 0 : 8;
            str = str2;
        } else {
            i = 0;
        }
        // Bit 8 is set at start and by R. It attaches clearTextListener to the back button and
        // backListener to the search button, fills the included label from resources and attaches
        // textWatcher.
        if ((j & 8) != 0) {
            this.backButton.setOnClickListener(this.clearTextListener);
            Drawable drawableCompat = AppUtils.getDrawableCompat(h.getContext(), 2131231497);
            String string = h.getResources().getString(2131888069);
            IconLabelBinding iconLabelBinding = this.iconLabel;
            iconLabelBinding.setIconDrawable(drawableCompat);
            iconLabelBinding.setLabelText(string);
            AppUtils.setClickListener(this.searchButton, this.backListener);
            EvreZaSdkUtils.bindTextWatcher(this.searchInput, this.textWatcher);
        }
        if ((j & 14) != 0) {
            this.backButton.setVisibility(i);
            // previousText is updated right after this call, so the next run compares against the
            // value pushed now.
            AppUtils.setEditTextIfChanged(this.searchInput, this.previousText, str);
        }
        if ((j & 14) != 0) {
            this.previousText = str;
        }
        // K is called on the included binding at the end of every run, whichever flags were set.
        this.iconLabel.K();
    }

    /**
     * Work is pending if this binding has flags or the included binding's O returns true.
     */
    @Override
    public boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.iconLabel.O()) {
            return true;
        }
        return false;
    }

    @Override
    public void R() {
        // Sets only bit 8, so the next J repeats the one-time setup, and also calls R on the
        // included binding.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.iconLabel.R();
        W();
    }

    /**
     * Slot 0 is the included label and slot 1 the query LiveData. Each marks the binding dirty
     * only when the second argument is 0, and other slots return false.
     */
    @Override
    public boolean U(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeSearchText((C_2) obj, i2);
        }
        IconLabelBinding iconLabelBinding = (IconLabelBinding) obj;
        return onChangeDescriptionView(i2);
    }

    /**
     * Bit 4 lies inside mask 14, so the next J rereads query from the new model.
     */
    @Override
    public void setViewModel(CarDataItemViewModel carDataItemViewModel) {
        this.viewModel = carDataItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        G(160);
        W();
    }

    /**
     * Id 2 passes an empty string to query.j. Id 1 hands a OneShotEvent wrapping
     * UnitValue.INSTANCE to getTitleLiveData().j. Both do nothing without a view model.
     */
    @Override
    public final void onClick(int i) {
        CarDataItemViewModel carDataItemViewModel;
        if (i != 1) {
            if (i == 2 && (carDataItemViewModel = this.viewModel) != null) {
                carDataItemViewModel.query.j("");
                return;
            }
            return;
        }
        CarDataItemViewModel carDataItemViewModel2 = this.viewModel;
        if (carDataItemViewModel2 != null) {
            carDataItemViewModel2.getTitleLiveData().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public boolean c0(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        setViewModel((CarDataItemViewModel) obj);
        return true;
    }

    /**
     * Gives the lifecycle owner to the included binding as well, after the superclass call.
     */
    @Override
    public void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.iconLabel.a0(lifecycleOwner);
    }

    /**
     * Only change id 0 sets bit 2; the LiveData argument itself is not read.
     */
    private boolean onChangeSearchText(C_2 searchText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern for the included label, setting bit 1 under the lock.
     */
    public final boolean onChangeDescriptionView(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
