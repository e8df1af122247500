/*
 * Binds a title string and a subtitle string to two text views in a layout rooted at a
 * ConstraintLayout. Each setter stores its string, sets bit 1 (title) or 2 (subtitle), notifies
 * the property id and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and rewrites only the changed text; bit 4, from invalidateAll, rewrites both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.EvreZaSdkUtils;

public final class UxViewStatusSimpleRangeSubBinding extends ViewDataBinding {
    public long dirtyFlags;
    public String subtitle;
    public String title;
    public final TextView titleView;
    public final TextView subtitleView;

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.title;
        String subtitleText = this.subtitle;
        // Mask 5 means title or full rebind, and 6 means subtitle or full rebind. Example: after
        // only setTitle("A") the snapshot is 1, so 1 & 5 updates titleView, while 1 & 6 is 0 and
        // subtitleView keeps its text.
        long j = 5L & mDirtyFlags;
        if ((mDirtyFlags & 6L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, subtitleText);
        }
        if (j != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (152 == variableId) {
            setTitle((String) variable);
        } else if (140 == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    public UxViewStatusSimpleRangeSubBinding(View _root) {
        this(_root, ViewDataBinding.T(_root, 3, null, null));
    }

    private UxViewStatusSimpleRangeSubBinding(View _root, Object[] bindings) {
        super(0, _root, null);
        // Index 0 is the root layout, and 1 and 2 are the title and subtitle views; the array
        // comes from T, called with 3 and no id map.
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
