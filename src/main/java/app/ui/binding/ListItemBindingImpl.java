/*
 * Binds a FilePreviewItem to a dialog layout with title and subtitle texts, a list and two
 * buttons, of which only secondaryButton receives data. Its text comes from the item's extra
 * button text, its visibility from whether the item has an extra click function, and a tap runs
 * that function. setViewModel marks bit 1 and R marks bit 2. J reads and clears the bits under the
 * lock and applies the part covered by mask 3 or by bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import callback.ClickListener;
import app.filepreview.FilePreviewItem;
import app.binding2.EvreZaSdkUtils;
import unit.UnitValue;
import app.binding.AppUtils;
import app.ui.callback.a_2;

public final class ListItemBindingImpl extends DialogBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but R at the end of the constructor sets it to exactly 2.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener mCallback;

    public ListItemBindingImpl(View root) {
        this(root, x_2.T(root, 6, null, sViewsWithIds));
    }

    private ListItemBindingImpl(View root, Object[] views) {
        super(null, root, (Button) views[4], (Button) views[3], (RecyclerView) views[5], (TextView) views[2], (TextView) views[1]);


        this.secondaryButton.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);

        titleView.setTag(null);
        subtitleView.setTag(null);

        b0(root);
        this.mCallback = new ClickListener(this, 1);
        R();
    }

    @Override
    public void J() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilePreviewItem viewModel = this.viewModel;

        boolean visibility = false;

        String cancelButtonText = null;
        String secondLine = null;
        String title = null;

        // Either bit triggers the text pass, so both a new item and the first R pass set all three
        // texts; with a null item they become null and visibility is false.
        if ((flags & 3L) != 0L) {

            kotlin.jvm.functions.Function0 onClickExtra;

            if (viewModel != null) {

                title = viewModel.getTitle();
                onClickExtra = viewModel.getOnClickExtraBtn();
                secondLine = viewModel.getSubTitle();
                cancelButtonText = viewModel.getExtraBtnText();
            } else {
                onClickExtra = null;
            }

            // Visibility follows only whether getOnClickExtraBtn is non-null, not whether the
            // button text is empty.
            if (onClickExtra != null) {
                visibility = true;
            } else {
                visibility = false;
            }
        }

        if ((flags & 3L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.secondaryButton, cancelButtonText);
            AppUtils.setVisibleOrGone(this.secondaryButton, visibility);
            EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, secondLine);
        }

        // The listener is attached once, on the bit 2 pass from R; handleClick reads the current
        // item at tap time, so later items need no new listener.
        if ((flags & 2L) != 0L) {
            this.secondaryButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.W();
    }
    @Override
    public boolean U(int i, int j, Object o) {
        // No observable fields are watched, so no change notice ever marks a bit.
        return false;
    }

    @Override
    public boolean c0(int i, Object o) {

        boolean b = true;

        if (69 == i) {
            setViewModel((FilePreviewItem) o);
        } else b = false;

        return b;
    }

    @Override
    public void handleClick(int i) {

        FilePreviewItem model = this.viewModel;

        if (model != null) {
            kotlin.jvm.functions.Function0 onClickSecondary = model.getOnClickExtraBtn();
            if (onClickSecondary != null) {
                // The function's return value is discarded, and nothing happens when the item or
                // its function is null.
                Object unitValue = onClickSecondary.invoke();
            }
        }
    }
    @Override
    public void setViewModel(FilePreviewItem filePreviewItem) {
        this.viewModel = filePreviewItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        G(69);
        this.W();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362056, 4);
        sViewsWithIds.put(2131362888, 5);
    }
}
