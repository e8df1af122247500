package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.MainMapViewModel;

/**
 * Abstract holder of the card's views and its MainMapViewModel; a subclass supplies setItem.
 */
public abstract class ImageCardBinding2 extends x_2 {
    public static final int NONE;

    public final ImageView arrow;

    public final ImageView chevron;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final ConstraintLayout footer;

    public final FrameLayout frame;

    public final ImageView image;

    public final ConstraintLayout content;

    public final ImageView thumbnail;

    public final ImageView badge;

    public final Space space;

    public final TextView subtitle;

    public final TextView title;

    public MainMapViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * Parameter order differs from field order. The first two image views become thumbnail and
     * badge, the last two arrow and chevron, and the final TextView subtitle. Callers must pass
     * views in parameter order.
     */
    public ImageCardBinding2(final Object bindingComponent, final View viewSource, final ImageView view, final ImageView view2, final ConstraintLayout constraintLayout, final Space space, final TextView textView, final ImageView view3, final FrameLayout frameLayout, final ImageView view4, final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final ImageView view5, final ImageView view6, final TextView textView2) {
        super(6, viewSource, bindingComponent);
        this.thumbnail = view;
        this.badge = view2;
        this.container = constraintLayout;
        this.space = space;
        this.title = textView;
        this.icon = view3;
        this.frame = frameLayout;
        this.image = view4;
        this.content = constraintLayout2;
        this.footer = constraintLayout3;
        this.arrow = view5;
        this.chevron = view6;
        this.subtitle = textView2;
    }
    
    public abstract void setItem(final MainMapViewModel itemModel);
}
