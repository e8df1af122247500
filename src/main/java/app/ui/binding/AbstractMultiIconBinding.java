/*
 * Keeps five icon slots, each an ImageView, a TextView and a LottieAnimationView, plus the bound
 * items, view model and badge id that subclasses set. Two screens read the slots under different
 * names: the remote edit screen uses the Three and Two getters, and the home remote row uses the
 * item and animation getters. Both map slots one to three to the row of three and slots four and
 * five to the row of two. Slots four and five have views but no RemoteItem variable, so only the
 * first three slots carry a bound item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;

import app.remote.model.RemoteItem;
import app.remote.model.RemoteViewModel;

/**
 * Base for five slots, each made of an icon, a label and a Lottie animation. Only three RemoteItem
 * variables exist, plus a RemoteViewModel and a badge resource.
 */
public abstract class AbstractMultiIconBinding extends x_2 {

    /**
     * Slot one's views; each other slot repeats the same icon, label and animation triple.
     */
    public final ImageView iconOneView;
    public final TextView labelOneView;
    public final LottieAnimationView animationOneView;
    public final ImageView iconTwoView;
    public final TextView labelTwoView;
    public final LottieAnimationView animationTwoView;
    public final ImageView iconThreeView;
    public final TextView labelThreeView;
    public final LottieAnimationView animationThreeView;

    public final ImageView iconFourView;
    public final TextView labelFourView;
    public final LottieAnimationView animationFourView;
    public final ImageView iconFiveView;
    public final TextView labelFiveView;
    public final LottieAnimationView animationFiveView;

    /**
     * The fields are declared One, Three, Two, but getFirstItem, getSecondItem and getThirdItem
     * return them in One, Two, Three order.
     */
    public RemoteItem mIconOne;
    public RemoteItem mIconThree;
    public RemoteItem mIconTwo;

    /**
     * Both mViewModel and mItemHandler can be set; which one setViewModel targets depends on the
     * static type of its argument.
     */
    public RemoteViewModel mViewModel;
    public Integer mBadgeResId;

    /**
     * Each slot's three views must be passed together in icon, label, animation order; swapping
     * two slots' arguments would swap what every getter for those slots returns.
     */
    public AbstractMultiIconBinding(Object obj, View view,
                                    ImageView iconOneView, TextView labelOneView, LottieAnimationView animationOneView,
                                    ImageView iconTwoView, TextView labelTwoView, LottieAnimationView animationTwoView,
                                    ImageView iconThreeView, TextView labelThreeView, LottieAnimationView animationThreeView,
                                    ImageView iconFourView, TextView labelFourView, LottieAnimationView animationFourView,
                                    ImageView iconFiveView, TextView labelFiveView, LottieAnimationView animationFiveView
    ) {
        super(0, view, obj);
        this.iconOneView = iconOneView;
        this.labelOneView = labelOneView;
        this.animationOneView = animationOneView;
        this.iconTwoView = iconTwoView;
        this.labelTwoView = labelTwoView;
        this.animationTwoView = animationTwoView;
        this.iconThreeView =  iconThreeView;
        this.labelThreeView = labelThreeView;
        this.animationThreeView = animationThreeView;

        this.iconFourView =  iconFourView;
        this.labelFourView =  labelFourView;
        this.animationFourView =  animationFourView;
        this.iconFiveView =  iconFiveView;
        this.labelFiveView =  labelFiveView;
        this.animationFiveView =  animationFiveView;
    }

    public abstract void setIconOne(RemoteItem remoteItem);

    public abstract void setIconThree(RemoteItem remoteItem);

    public abstract void setIconTwo(RemoteItem remoteItem);

    public abstract void setViewModel(RemoteViewModel remoteSummary);

    public abstract void setBadgeResId(Integer badgeResId);

    /**
     * The home remote card binds its MainViewModel here (a RemoteItemHandler, whose showAnimation
     * plays a tapped icon's animation) instead of a RemoteViewModel.
     */
    public app.remote.model.RemoteItemHandler mItemHandler;

    /**
     * Overloads the abstract setViewModel(RemoteViewModel), so a call with a bare null literal
     * does not compile because both overloads match, and callers must cast null to one type.
     * Unlike the abstract setter, this one is concrete here: it stores the handler and then calls
     * W.
     */
    public void setViewModel(app.remote.model.RemoteItemHandler itemHandler) {
        this.mItemHandler = itemHandler;
        W();
    }

    // The slots under the names the remote edit screen reads: the row of three is slots one to
    // three, the row of two slots four and five.
    public LottieAnimationView getThreeFirstAnimation() { return animationOneView; }
    public ImageView getThreeFirstIconImageView() { return iconOneView; }
    public TextView getThreeFirstLabelTextView() { return labelOneView; }
    public LottieAnimationView getThreeSecondAnimation() { return animationTwoView; }
    public ImageView getThreeSecondIconImageView() { return iconTwoView; }
    public TextView getThreeSecondLabelTextView() { return labelTwoView; }
    public LottieAnimationView getThreeThirdAnimation() { return animationThreeView; }
    public ImageView getThreeThirdIconImageView() { return iconThreeView; }
    public TextView getThreeThirdLabelTextView() { return labelThreeView; }
    public LottieAnimationView getTwoFirstAnimation() { return animationFourView; }
    public ImageView getTwoFirstIconImageView() { return iconFourView; }
    public TextView getTwoFirstLabelTextView() { return labelFourView; }
    public LottieAnimationView getTwoSecondAnimation() { return animationFiveView; }
    public ImageView getTwoSecondIconImageView() { return iconFiveView; }
    public TextView getTwoSecondLabelTextView() { return labelFiveView; }

    // The home remote row's names: its bound items and the animations of the row of three and of two.
    public RemoteItem getFirstItem() { return mIconOne; }
    public RemoteItem getSecondItem() { return mIconTwo; }
    public RemoteItem getThirdItem() { return mIconThree; }
    /**
     * These return the same animation views as the edit screen getters; getThreeItemFirstAnimation
     * and getThreeFirstAnimation both give animationOneView.
     */
    public LottieAnimationView getThreeItemFirstAnimation() { return animationOneView; }
    public LottieAnimationView getThreeItemSecondAnimation() { return animationTwoView; }
    public LottieAnimationView getThreeItemThirdAnimation() { return animationThreeView; }
    public LottieAnimationView getTwoItemFirstAnimation() { return animationFourView; }
    public LottieAnimationView getTwoItemSecondAnimation() { return animationFiveView; }
}
