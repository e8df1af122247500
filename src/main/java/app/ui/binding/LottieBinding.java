/*
 * Binds one remote control row: a Lottie animation view that takes clicks, plus an icon and a
 * label read from a RemoteItem. The item and the RemoteViewModel are set separately. The item
 * drives what J draws, while the model is only read when the animation view is clicked, and it
 * then receives the current item together with that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.AppUtils;
import app.callback.ClickCallback;
import app.ui.callback.ClickListener;
import app.remote.model.RemoteItem;
import app.remote.model.RemoteViewModel;

public final class LottieBinding extends x_2 implements ClickCallback {
    public static final int NONE;

    public RemoteViewModel viewModel;

    public RemoteItem item;

    public final LottieAnimationView lottieView;

    public final ImageView icon;

    public final TextView label;

    /**
     * Bit 1 means the item was set, bit 2 the view model was set, and bit 4 a full rebind from R.
     * The value is -1 until the constructor's R leaves exactly 4.
     */
    public long mDirtyFlags;

    /**
     * Created with id 1 and this binding as the ClickCallback. J attaches it to lottieView only on
     * a full rebind.
     */
    public final ClickListener callback8;

    static {
        NONE = 0;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        W();
    }

    public LottieBinding(final View root) {
        // Four slots: the root ConstraintLayout, the animation view, the icon and the label.
        this(root, x_2.T(root, 4, null, null));
    }

    private LottieBinding(final View root, Object[] objects) {
        super(0, root, null);
        LottieAnimationView lottie = (LottieAnimationView)objects[1];
        ImageView iconView = (ImageView)objects[2];
        TextView labelView = (TextView)objects[3];
        this.lottieView = lottie;
        this.icon = iconView;
        this.label = labelView;
        this.mDirtyFlags = -1L;
        this.lottieView.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.label.setTag((Object)null);
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        this.b0(root);
        this.callback8 = new ClickListener(this, 1);
        this.R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean U(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Example: after the constructor the flags are 4, so J binds the click and applies the item's
     * ids. After setItem only bit 1 is set, so only the icon and label refresh. After setViewModel
     * only bit 2 is set, which neither mask matches, so no view changes.
     */
    @Override
    public final void J() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RemoteItem item = this.item;
        int textResId = 0;
        int iconResId = 0;
        // Mask 5 covers bits 1 and 4. With a null item both ids stay 0 and are still applied
        // below.
        if ((mDirtyFlags & 0x5L) != 0x0L && item != null) {
            textResId = item.getTextResId();
            iconResId = item.getIconResId();
        }
        // Clicks are bound only under bit 4, so setItem or setViewModel alone never rebinds the
        // listener.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            AppUtils.bindClick(this.lottieView, this.callback8);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            AppUtils.loadImageResource(iconResId, this.icon);
            AppUtils.loadString(this.label, textResId);
        }
    }

    @Override
    public final boolean c0(final int variableId, final Object variable) {
        // Id 69 sets the item and id 96 the view model; any other id returns false.
        boolean anyVariableSet = false;
        if (69 == variableId) {
            this.setItem((RemoteItem)variable);
            anyVariableSet = true;
        }
        else if (96 == variableId) {
            this.setViewModel((RemoteViewModel)variable);
            anyVariableSet = true;
        }
        return anyVariableSet;
    }

    public final void setItem(final RemoteItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        G(69);
        W();
    }

    public final void setViewModel(final RemoteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = (mDirtyFlags | 0x2L);
        }
        G(96);
        W();
    }

    @Override
    public final void onClickCallback(final int sourceId) {
        final RemoteItem item = this.item;
        final RemoteViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.selectItem(item, this.lottieView);
        }
    }

    /** The item's icon, under the name the drag handlers read. */
    public ImageView getIconView() {
        return icon;
    }

    /** The item's label, under the name the drag handlers read. */
    public TextView getLabelView() {
        return label;
    }

    /** Inflates ux_item_remote (layout 2131558821), one remote control row. */
    public static LottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return new LottieBinding(inflater.inflate(2131558821, parent, attachToParent));
    }

    /** The row's view, which starts drags and accepts drops in the remote edit list. */
    public View getRowView() {
        return getRoot();
    }
}
