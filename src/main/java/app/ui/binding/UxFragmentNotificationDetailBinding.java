/*
 * Shows one notification's detail: a view model set through setViewModel exposes notifications,
 * and executeBindings reads a message model from it to set the title text and to show
 * contentLayout unless the type is Message. notifications is registered as local field 0, and U
 * marks bit 1 when field 0 reports field id 0, alongside bit 2 from setViewModel and bit 4 from
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;
import app.messages.HistoryType;
import app.messages.UxMessageModel;
import app.messages.UxNotificationViewModel;

public final class UxFragmentNotificationDetailBinding extends RecyclerBinding {
    public static final SparseIntArray sIncludedViews;
    public final ConstraintLayout contentLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludedViews = new SparseIntArray();
        // The constructor reads slots 0 to 6; these entries pair keys with slots 3 to 6, the slots
        // handed to the superclass as the toolbar, two TextViews and the RecyclerView.
        sIncludedViews.put(2131363660, 3);
        sIncludedViews.put(2131363090, 4);
        sIncludedViews.put(2131363088, 5);
        sIncludedViews.put(2131363084, 6);
    }

    public UxFragmentNotificationDetailBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.T(root, 7, null, sIncludedViews));
    }

    private UxFragmentNotificationDetailBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (Toolbar) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Kept in its own field because executeBindings toggles its visibility.
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UxNotificationViewModel vm = this.mViewModel;
        boolean isNotMessage = false;
        String title = null;
        HistoryType type = null;
        // Any of the three bits reloads everything, since there is one source and one pair of
        // outputs.
        long dirtyMask = flags & 7;
        if (dirtyMask != 0) {
            androidx.lifecycle.z_2 notifications;
            if (vm != null) {
                notifications = vm.getNotifications();
            } else {
                notifications = null;
            }
            // Registered even when null, so a null or new view model moves the registration at
            // local field 0 instead of leaving the old source attached.
            updateLiveDataRegistration(0, notifications);
            UxMessageModel messageModel;
            if (notifications != null) {
                messageModel = (UxMessageModel) notifications.d();
            } else {
                messageModel = null;
            }
            if (messageModel != null) {
                type = messageModel.getType();
                title = messageModel.getTitle();
            } else {
                title = null;
            }
            // type stays null without a message model, and null differs from Message, so an empty
            // state still shows contentLayout; only a Message type hides it.
            if (type != HistoryType.Message) {
                isNotMessage = true;
            }
        }
        if (dirtyMask != 0) {
            app.binding.AppUtils.setVisibleOrGone(this.contentLayout, isNotMessage);
            // title is null when the view model, notifications or message model is missing, so
            // emptyView then receives null.
            EvreZaSdkUtils.setTextIfChanged(this.emptyView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 with field id 0 sets bit 1 and returns true; any other pair returns
        // false and marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.C_2 notifications = (androidx.lifecycle.C_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Only id 160 is accepted, and it goes through setViewModel so the bit, notification and
        // rebind all happen.
        if (160 == variableId) {
            setViewModel((UxNotificationViewModel) variableValue);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UxNotificationViewModel notificationViewModel) {
        this.mViewModel = notificationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }
}
