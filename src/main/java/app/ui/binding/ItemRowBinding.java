/*
 * Abstract holder for a list row's views: badge, detail, name and time texts, an icon, a separator
 * and the row's ConstraintLayout, plus a mutable BannerStatus that subclasses set through
 * setViewModel. getBannerSpaceView returns the separator under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainstatus.BannerStatus;

public abstract class ItemRowBinding extends x_2 {

    public final TextView badgeText;

    public final TextView detailText;

    public final ImageView iconImage;

    public final TextView nameText;

    public final ConstraintLayout rootLayout;

    public final View separator;

    public final TextView timeText;

    public BannerStatus viewModel;

    /**
     * Only stores the given views; the 0 goes to x_2's constructor along with root and the binding
     * component.
     */
    public
    ItemRowBinding(
            Object _bindingComponent,
            View root,
            TextView badgeText,
            TextView detailText,
            ImageView iconImage,
            TextView nameText,
            ConstraintLayout rootLayout,
            View separator,
            TextView timeText
    ) {
        super(0, root, _bindingComponent);
        this.badgeText = badgeText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.timeText = timeText;
    };

    
    public static final int INITIAL_FLAG = 0;

    public abstract void setViewModel(BannerStatus viewModel);

    /** The separator under the name the banner view colours while a banner shows. */
    public View getBannerSpaceView() {
        return separator;
    }
}
