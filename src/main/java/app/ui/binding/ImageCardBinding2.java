/*
 * Holds thirteen views of a main-map card and a MainMapViewModel slot: six image views, two text
 * views, three ConstraintLayouts, a FrameLayout and a Space. Every view is fixed at construction,
 * and setItem is left to concrete subclasses. The constructor passes 6, the root view and the
 * binding component to x_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.MainMapViewModel;

public abstract class ImageCardBinding2 extends x_2 {
    public static final int NONE;

    public final ImageView toggleImageView;

    public final ImageView filterImageView;

    public final ConstraintLayout gasolineLayout;

    public final ImageView infoImageView;

    public final ConstraintLayout cardLayout;

    public final FrameLayout frame;

    public final ImageView languageImageView;

    public final ConstraintLayout headerLayout;

    public final ImageView actionImageView;

    public final ImageView optionImageView;

    public final Space space;

    public final TextView distanceTextView;

    public final TextView periodTextView;

    public MainMapViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * Parameter order differs from field order. The first two image views become actionImageView and
     * optionImageView, the last two toggleImageView and filterImageView, and the final TextView distanceTextView. Callers must pass
     * views in parameter order.
     */
    public ImageCardBinding2(final Object bindingComponent, final View viewSource, final ImageView view, final ImageView view2, final ConstraintLayout constraintLayout, final Space space, final TextView textView, final ImageView view3, final FrameLayout frameLayout, final ImageView view4, final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final ImageView view5, final ImageView view6, final TextView textView2) {
        super(6, viewSource, bindingComponent);
        this.actionImageView = view;
        this.optionImageView = view2;
        // The first ConstraintLayout argument becomes gasolineLayout, the second headerLayout and
        // the third cardLayout.
        this.gasolineLayout = constraintLayout;
        this.space = space;
        // The first TextView argument becomes periodTextView.
        this.periodTextView = textView;
        // The third image view argument becomes infoImageView and the fourth becomes
        // languageImageView.
        this.infoImageView = view3;
        this.frame = frameLayout;
        this.languageImageView = view4;
        this.headerLayout = constraintLayout2;
        this.cardLayout = constraintLayout3;
        this.toggleImageView = view5;
        this.filterImageView = view6;
        this.distanceTextView = textView2;
    }
    
    public abstract void setItem(final MainMapViewModel itemModel);
}
