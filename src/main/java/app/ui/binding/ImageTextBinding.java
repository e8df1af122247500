/*
 * Abstract binding for a guide row: an icon, a label, an AppCompatTextView detail line and a
 * LinearLayout content area inside a ConstraintLayout container, plus a nullable GuideItem set
 * through the abstract setItem. The constructor only stores the views and maps the label parameter
 * to labelView. getAppGuideLayout exposes the container under the name the guide list uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.ui.pages.GuideItem;

/**
 * ImageTextBinding extends x_2
 */
public abstract class ImageTextBinding extends x_2 {

    /** iconView */
    public final ImageView iconView;
    /** labelView */
    public final TextView labelView;
    /** detailView */
    public final AppCompatTextView detailView;
    /** container */
    public final ConstraintLayout container;
    /** contentLayout */
    public final LinearLayout contentLayout;

    /** DEFAULT_ID */
    public static final int DEFAULT_ID = 0;

    /** GuideItem ViewModel */
    public GuideItem viewModel;

    public ImageTextBinding( final Object bindingComponent, final View root, final ImageView iconView, final TextView label,
                                final ConstraintLayout container, final LinearLayout contentLayout, final AppCompatTextView detailView ) {
        super( DEFAULT_ID, root, bindingComponent );
        this.iconView = iconView;
        this.labelView = label;
        this.container = container;
        this.contentLayout = contentLayout;
        this.detailView = detailView;
    }

    /** @param item GuideItem object */
    public abstract void setItem( @Nullable final GuideItem item );

    /** The row under the name the app guide list uses (tapping it opens the guide). */
    public ConstraintLayout getAppGuideLayout() {
        // Same object as container, so a listener set through either reference applies to the one
        // row view.
        return container;
    }
}
