/*
 * Binds a card of five tappable tiles, each made of an icon, a label and a Lottie animation, plus
 * two alternative layouts. Three RemoteItem values fill the tiles: icon one fills tiles one and
 * four, icon two fills tiles two and five, and icon three fills tile three alone, while a badge
 * value picks which layout is visible. Each setter stores its value, ORs its bit and calls G and
 * W, and J applies only what the bits mark. Taps arrive in onClick with the tile's number and go
 * either to the item handler's showAnimation or to the presenter's selectItem, with that tile's
 * item and animation view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.AppUtils;
import app.remote.model.RemoteItem;
import app.remote.model.RemoteViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class LottieCardBinding extends AbstractMultiIconBinding implements ClickHandler {
    /**
     * Five view ids mapped to slots 18 through 22 of the 23-slot array the public constructor
     * passes on.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    // Dirty bits: 1 badge, 2 icon two, 4 icon one, 8 presenter, 16 icon three, 32 full rebind.
    public long mDirtyFlags;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * Callback ids: mCallback8 is 1, mCallback9 is 2, mCallback7 is 3, mCallback5 is 4 and
     * mCallback10 is 5. J attaches each to the animation view of the tile with that number, so the
     * id tells onClick which tile was tapped.
     */
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    public final ClickListener mCallback10;
    public final ClickListener mCallback9;
    public final ClickListener mCallback5;

    static {
        viewIdIndices.put(2131363614, 18);
        viewIdIndices.put(2131363615, 19);
        viewIdIndices.put(2131363616, 20);
        viewIdIndices.put(2131363703, 21);
        viewIdIndices.put(2131363704, 22);
    }

    public LottieCardBinding(View view) {
        this(view, x_2.T(view, 23, null, viewIdIndices));
    }

    // The views are mapped once and handed to the superclass constructor.
    private LottieCardBinding(View view, Object[] bindings) {
        // The superclass receives five image, text and Lottie triples from slots 3,4,2; 6,7,5;
        // 9,10,8; 13,14,12 and 16,17,15, while slots 1 and 11 hold the two layouts kept in this
        // class.
        super((Object) null, view, (ImageView) bindings[3], (TextView) bindings[4], (LottieAnimationView) bindings[2], (ImageView) bindings[6], (TextView) bindings[7], (LottieAnimationView) bindings[5], (ImageView) bindings[9], (TextView) bindings[10], (LottieAnimationView) bindings[8], (ImageView) bindings[13], (TextView) bindings[14], (LottieAnimationView) bindings[12], (ImageView) bindings[16], (TextView) bindings[17], (LottieAnimationView) bindings[15]);
        // Every bit starts set; the R call at the end of the constructor replaces them with 32,
        // the full-pass bit.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.firstLayout = (ConstraintLayout) bindings[1];
        this.firstLayout.setTag((Object) null);
        this.bottomLayout = (ConstraintLayout) bindings[11];
        this.bottomLayout.setTag((Object) null);
        this.iconOneView.setTag((Object) null);
        this.labelOneView.setTag((Object) null);
        this.animationOneView.setTag((Object) null);
        this.iconTwoView.setTag((Object) null);
        this.labelTwoView.setTag((Object) null);
        this.animationTwoView.setTag((Object) null);
        this.iconThreeView.setTag((Object) null);
        this.labelThreeView.setTag((Object) null);
        this.animationThreeView.setTag((Object) null);
        this.iconFourView.setTag((Object) null);
        this.labelFourView.setTag((Object) null);
        this.animationFourView.setTag((Object) null);
        this.iconFiveView.setTag((Object) null);
        this.labelFiveView.setTag((Object) null);
        this.animationFiveView.setTag((Object) null);
        b0(view);
        this.mCallback7 = new ClickListener(this, 3);
        this.mCallback8 = new ClickListener(this, 1);
        this.mCallback10 = new ClickListener(this, 5);
        this.mCallback9 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 4);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        W();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void J() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mBadgeResId;
        RemoteItem remoteItem = this.mIconTwo;
        RemoteItem remoteItem2 = this.mIconOne;
        RemoteItem remoteItem3 = this.mIconThree;
        int iconThreeRes = 0;
        // Each mask pairs one value's bit with 32: 33 is badge, 34 icon two, 36 icon one and 48
        // icon three. Bit 8 is never read here, because the presenter is used only on a tap.
        long j2 = j & 33;
        boolean showBottom;
        boolean showFirst;
        if (j2 != 0) {
            // When the mode from X is 2, the bottom layout shows and the first is gone; any other
            // mode gives the reverse, so exactly one of the two is visible after a badge or full
            // pass. Example: mode 2 gives showFirst false and showBottom true.
            int mode = x_2.X(num);
            showBottom = true;
            showFirst = mode != 2;
            if (mode != 2) {
                showBottom = false;
            }
        } else {
            showBottom = false;
            showFirst = false;
        }
        long j3 = j & 34;
        int iconTwoRes;
        int titleTwoRes;
        // A null item still takes its branch later, with both resource ids left at 0, and those
        // zeros are what the views receive.
        if (j3 != 0 && remoteItem != null) {
            iconTwoRes = remoteItem.getIconResId();
            titleTwoRes = remoteItem.getTitleResId();
        } else {
            titleTwoRes = 0;
            iconTwoRes = 0;
        }
        long j4 = j & 36;
        int titleOneRes;
        int iconOneRes;
        if (j4 != 0 && remoteItem2 != null) {
            titleOneRes = remoteItem2.getTitleResId();
            iconOneRes = remoteItem2.getIconResId();
        } else {
            iconOneRes = 0;
            titleOneRes = 0;
        }
        long j5 = j & 48;
        int titleThreeRes;
        if (j5 != 0 && remoteItem3 != null) {
            iconThreeRes = remoteItem3.getIconResId();
            titleThreeRes = remoteItem3.getTitleResId();
        } else {
            titleThreeRes = 0;
        }
        if (j2 != 0) {
            AppUtils.setVisibleOrGone(this.firstLayout, showFirst);
            AppUtils.setVisibleOrGone(this.bottomLayout, showBottom);
        }
        if (j4 != 0) {
            AppUtils.setImageResourceSafe(iconOneRes, this.iconOneView);
            AppUtils.setTextResource(this.labelOneView, titleOneRes);
            // Tile four repeats tile one's icon and label, and tile five further down repeats tile
            // two's.
            AppUtils.setImageResourceSafe(iconOneRes, this.iconFourView);
            AppUtils.setTextResource(this.labelFourView, titleOneRes);
        }
        // Click listeners are attached only in a full pass; the callbacks are final, so nothing
        // needs to re-attach them on other passes.
        if ((j & 32) != 0) {
            AppUtils.setClickListener(this.animationOneView, this.mCallback8);
            AppUtils.setClickListener(this.animationTwoView, this.mCallback9);
            AppUtils.setClickListener(this.animationThreeView, this.mCallback7);
            AppUtils.setClickListener(this.animationFourView, this.mCallback5);
            AppUtils.setClickListener(this.animationFiveView, this.mCallback10);
        }
        if (j3 != 0) {
            AppUtils.setImageResourceSafe(iconTwoRes, this.iconTwoView);
            AppUtils.setTextResource(this.labelTwoView, titleTwoRes);
            AppUtils.setImageResourceSafe(iconTwoRes, this.iconFiveView);
            AppUtils.setTextResource(this.labelFiveView, titleTwoRes);
        }
        if (j5 != 0) {
            // Tile three has no mirror tile.
            AppUtils.setImageResourceSafe(iconThreeRes, this.iconThreeView);
            AppUtils.setTextResource(this.labelThreeView, titleThreeRes);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int i) {
        RemoteItem remoteItem;
        RemoteViewModel remoteViewModel;
        LottieAnimationView lottieAnimationView;
        // The home remote card binds its handler (setViewModel(RemoteItemHandler)), no presenter: the tile's item
        // and animation view go to its showAnimation.
        if (this.mViewModel == null && this.mItemHandler != null) {
            // The handler path maps ids as 3 to icon three, 2 and 5 to icon two and any other id
            // to icon one, with the animation view of the tapped tile.
            this.mItemHandler.showAnimation(i == 3 ? this.mIconThree : i == 2 || i == 5 ? this.mIconTwo : this.mIconOne,
                    i == 1 ? this.animationOneView : i == 2 ? this.animationTwoView : i == 3 ? this.animationThreeView
                            : i == 4 ? this.animationFourView : this.animationFiveView);
            return;
        }
        // On the presenter path, ids 1 and 4 select icon one, ids 2 and 5 select icon two and id 3
        // selects icon three, each with the animation view of the tapped tile. With no presenter,
        // or an id outside 1 to 5, the tap is dropped.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return;
                        }
                        remoteItem = this.mIconTwo;
                        remoteViewModel = this.mViewModel;
                        if (remoteViewModel == null) {
                            return;
                        }
                        lottieAnimationView = this.animationFiveView;
                    } else {
                        remoteItem = this.mIconOne;
                        remoteViewModel = this.mViewModel;
                        if (remoteViewModel == null) {
                            return;
                        }
                        lottieAnimationView = this.animationFourView;
                    }
                } else {
                    remoteItem = this.mIconThree;
                    remoteViewModel = this.mViewModel;
                    if (remoteViewModel == null) {
                        return;
                    }
                    lottieAnimationView = this.animationThreeView;
                }
            } else {
                remoteItem = this.mIconTwo;
                remoteViewModel = this.mViewModel;
                if (remoteViewModel == null) {
                    return;
                }
                lottieAnimationView = this.animationTwoView;
            }
        } else {
            remoteItem = this.mIconOne;
            remoteViewModel = this.mViewModel;
            if (remoteViewModel == null) {
                return;
            }
            lottieAnimationView = this.animationOneView;
        }
        // Reached only with a non-null presenter, since every branch above returns when mViewModel
        // is null.
        remoteViewModel.selectItem(remoteItem, lottieAnimationView);
    }

    @Override
    public final boolean c0(int i, Object obj) {
        // Accepted ids: 104 badge, 98 icon two, 42 icon one, 96 presenter and 127 icon three; any
        // other id returns false.
        if (104 == i) {
            setBadgeResId((Integer) obj);
        } else if (98 == i) {
            setIconTwo((RemoteItem) obj);
        } else if (42 == i) {
            setIconOne((RemoteItem) obj);
        } else if (96 == i) {
            setViewModel((RemoteViewModel) obj);
        } else if (127 != i) {
            return false;
        } else {
            setIconThree((RemoteItem) obj);
        }
        return true;
    }

    @Override
    public final void setIconOne(RemoteItem remoteItem) {
        // Bit 4 makes the next J refill tiles one and four.
        this.mIconOne = remoteItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        G(42);
        W();
    }

    @Override
    public final void setViewModel(RemoteViewModel remoteViewModel) {
        this.mViewModel = remoteViewModel;
        synchronized (this) {
            // Bit 8 only records the change; J has no branch for it, and onClick reads mViewModel
            // at tap time.
            this.mDirtyFlags |= 8;
        }
        G(96);
        W();
    }

    @Override
    public final void setIconTwo(RemoteItem remoteItem) {
        // Bit 2 makes the next J refill tiles two and five.
        this.mIconTwo = remoteItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(98);
        W();
    }

    @Override
    public final void setBadgeResId(Integer num) {
        // Bit 1 makes the next J re-evaluate which layout is visible.
        this.mBadgeResId = num;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(104);
        W();
    }

    @Override
    public final void setIconThree(RemoteItem remoteItem) {
        // Bit 16 makes the next J refill tile three only.
        this.mIconThree = remoteItem;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        G(127);
        W();
    }
}
