/*
 * Binds a notification detail view to a UxSalesforceNotificationViewModel. Four observables from
 * the view model fill four text views, and clicks on the action button post a OneShotEvent to the
 * view model's getNotifications(). Bits 1, 2, 4 and 8 mark changes in the observables at slots 0
 * to 3, bit 16 a new view model and bit 32 the initial pass from R(). U turns an observable change
 * into its bit, setViewModel sets bit 16, and J clears the flags under the lock and re-reads only
 * the observables whose masks hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.lang.UnitValue;
import app.messages.UxSalesforceNotificationViewModel;

public final class UxViewNotificationSalesforceDetailBinding extends ActionButtonBinding implements ClickHandler {

    /**
     * Pairs two layout view ids with indexes 6 and 7; the constructor takes the image view from
     * slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback2;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361953, 6);
        sViewsWithIds.put(2131362960, 7);
    }

    public UxViewNotificationSalesforceDetailBinding(@NonNull View view) {
        // Eight slots: 0 to 5 for the tagged views, 6 and 7 from sViewsWithIds.
        this(view, androidx.databinding.x_2.T(view, 8, null, sViewsWithIds));
    }

    private UxViewNotificationSalesforceDetailBinding(@NonNull View view, @NonNull Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[4], (Button) bindings[5], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        // The root layout only has its tag cleared; no field keeps it.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        b0(view);
        // Assigned before R() so the bit-32 branch of J finds the listener in place.
        this.mCallback2 = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        String title;
        String subtitle;
        String status;
        String detail = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UxSalesforceNotificationViewModel viewModel2 = this.viewModel;
        // Mask 63 covers all six bits; when none is set, every value stays null and no view below
        // is written, since each write checks a narrower mask.
        if ((63 & dirtyFlags) != 0) {
            // Each mask is one observable bit plus 16 and 32, so a new view model or the initial
            // pass re-reads all four. Example: a change in slot 0 sets bit 1, 1 & 49 = 1, so only
            // the error message is read and only subtitleText is written.
            if ((dirtyFlags & 49) != 0) {
                androidx.lifecycle.z_2 errorMessage = viewModel2 != null ? viewModel2.getErrorMessage() : null;
                // The slot number given to d0 is the localFieldId U receives for that observable,
                // so changing one means changing the other.
                d0(0, errorMessage);
                if (errorMessage != null) {
                    subtitle = (String) errorMessage.d();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 50) != 0) {
                androidx.lifecycle.z_2 sections2 = viewModel2 != null ? viewModel2.getSections() : null;
                d0(1, sections2);
                if (sections2 != null) {
                    title = (String) sections2.d();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 52) != 0) {
                androidx.lifecycle.z_2 selectedNotification2 = viewModel2 != null ? viewModel2.getSelectedNotification() : null;
                d0(2, selectedNotification2);
                if (selectedNotification2 != null) {
                    status = (String) selectedNotification2.d();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            if ((dirtyFlags & 56) != 0) {
                androidx.lifecycle.z_2 isLoading = viewModel2 != null ? viewModel2.isLoading() : null;
                d0(3, isLoading);
                if (isLoading != null) {
                    // detail starts as null and stays null when the view model or this observable
                    // is missing.
                    detail = (String) isLoading.d();
                }
            }
        } else {
            title = null;
            subtitle = null;
            status = null;
        }
        // Sections feed titleText, the error message subtitleText, isLoading detailText and the
        // selected notification statusText.
        if ((dirtyFlags & 50) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.titleText, title);
        }
        // Bit 32 comes only from R() or the constructor's -1, so the listener is attached on the
        // initial pass and not on each update.
        if ((dirtyFlags & 32) != 0) {
            AppUtils.setClickListener(this.actionButton, this.mCallback2);
        }
        if ((dirtyFlags & 49) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 56) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.detailText, detail);
        }
        if ((dirtyFlags & 52) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.statusText, status);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Slots 0 to 2 go to helper methods and slot 3 is handled inline; each sets its bit only
        // for fieldId 0 and otherwise returns false.
        if (localFieldId == 0) {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
            return onChangeViewModelErrorMessage(fieldId);
        }
        if (localFieldId == 1) {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
            return onChangeViewModelSections(fieldId);
        }
        if (localFieldId == 2) {
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
            return onChangeViewModelSelectedNotification(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * For fieldId 0 this sets the slot's bit and returns true; any other fieldId changes nothing.
     */
    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelSections(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelSelectedNotification(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time; with none bound the click is dropped.
        UxSalesforceNotificationViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.getNotifications().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        // Only id 160 is accepted; any other returns false.
        if (160 != variableId) {
            return false;
        }
        setViewModel((UxSalesforceNotificationViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable UxSalesforceNotificationViewModel uxSalesforceNotificationViewModel) {
        this.viewModel = uxSalesforceNotificationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        G(160);
        W();
    }
}
