/*
 * Declares the views and bindable values of an animated card layout as a subclass of x_2. The
 * constructor stores the card's ten child views once in final fields. The seven variable fields,
 * from enabled to iconRes, are set through abstract setters that concrete subclasses implement.
 * getLottieView returns the first of the two animation views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AnimatedCardBinding extends x_2 {
    /**
     * Fixed at 0 by the static block below, and nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    public Boolean enabled;
    public String label;
    public String message;
    public Integer count;
    public Boolean visible;
    public String title;
    public Integer iconRes;
    public final LottieAnimationView animationView;
    public final ConstraintLayout container;
    public final MaterialCardView cardView;
    public final TextView footerTextView;
    public final TextView footerView;
    public final ViewFlipper flipper;
    public final ImageView imageView;
    public final LottieAnimationView secondAnimationView;
    public final TextView subtitleView;
    public final TextView titleTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setLabel(String str);

    public abstract void setCount(Integer i);

    public abstract void setEnabled(Boolean bool);

    public abstract void setMessage(String str);

    public abstract void setIconRes(Integer num);

    public abstract void setVisible(Boolean bool);

    public abstract void setTitle(String str);

    /**
     * Views are taken by position in this order, which differs from the field order. Several
     * parameters share a type (two animation views, four TextViews), so swapped arguments still
     * compile but bind the wrong view.
     */
    public AnimatedCardBinding(Object lifecycleOwner, View rootView, LottieAnimationView animationView, ImageView imageView, TextView titleTextView, ConstraintLayout container, LottieAnimationView secondAnimationView, TextView subtitleView, ViewFlipper flipper, MaterialCardView cardView, TextView footerView, TextView footerTextView) {
        // The first super argument, which CheckableBinding names localFieldCount, is 0 here.
        super(0, rootView, lifecycleOwner);
        this.animationView = animationView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.container = container;
        this.secondAnimationView = secondAnimationView;
        this.subtitleView = subtitleView;
        this.flipper = flipper;
        this.cardView = cardView;
        this.footerView = footerView;
        this.footerTextView = footerTextView;
    }

    /** The main animation under the name the home page uses. */
    public LottieAnimationView getLottieView() {
        return animationView;
    }
}
