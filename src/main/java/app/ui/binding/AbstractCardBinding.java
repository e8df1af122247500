/*
 * Holds a card's views: an icon, a root layout, a title and two sections of one layout and one
 * text each. It also holds the SearchNaviSyncSectionItem that a subclass binds through
 * setViewModel. The constructor only stores the views it is given and the getters return fields
 * unchanged, so nothing here reads the section item or touches a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.SearchNaviSyncSectionItem;

public abstract class AbstractCardBinding extends x_2
{
    public static final int sDefaultValue;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ConstraintLayout firstSectionLayout;
    public final TextView firstSectionText;
    public final ConstraintLayout secondSectionLayout;
    public final TextView secondSectionText;

    /**
     * Read back by getViewModel, and null until a subclass stores a section item.
     */
    public SearchNaviSyncSectionItem mViewModel;

    public AbstractCardBinding(
            Object obj,
            View view,

            ImageView iconView,
            ConstraintLayout rootLayout,

            TextView titleView,

            ConstraintLayout firstSectionLayout,
            TextView firstSectionText,

            ConstraintLayout secondSectionLayout,
            TextView secondSectionText
    ) {
        // The view and obj parameters are handed to the base constructor in the reverse of their
        // parameter order.
        super(0, view, obj);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.firstSectionLayout = firstSectionLayout;
        this.firstSectionText = firstSectionText;
        this.secondSectionLayout = secondSectionLayout;
        this.secondSectionText = secondSectionText;
    }

    public abstract void setViewModel(SearchNaviSyncSectionItem sectionItem);

    static
    {
        sDefaultValue = 0;
    }

    public SearchNaviSyncSectionItem getViewModel() {
        return mViewModel;
    }

    /** The header's expand arrow and its search text under the names the search header holder uses. */
    public ImageView getExtendImageView() {
        return iconView;
    }

    /**
     * Returns titleView itself, the same view a caller would get from the field.
     */
    public TextView getSearchEditTextView() {
        return titleView;
    }
}
