/*
 * Exposes the views of a charging-station details sheet to the screen that drives it, and builds
 * the binding from its layout through two inflate methods. The constructor stores every view once;
 * the nullable fields below hold the bound values, which only the abstract setters of a concrete
 * subclass assign. The getters at the end only return stored views under the names the dialog code
 * looks them up by.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.mainmap.DetailPresenter;
import app.mainmap.SearchPoiItem;

import hmns.global.ui.pages.common.UxAlwaysFocusTextView;

public abstract class DashboardBinding extends x_2 {

    public static final int NO_VALUE = 0;

    public final ConstraintLayout rootLayout;

    public final TextView headerLabel;

    public final TextView headerValue;

    public final ConstraintLayout summaryLayout;

    public final RecyclerView listView;

    public final ConstraintLayout emptyLayout;

    public final View dividerTop;

    public final View dividerBottom;

    public final TextView countLabel;

    public final ImageView iconView;

    public final TextView pageLabel;

    public final TextView sizeLabel;

    public final TextView footerLabel;

    public final UxAlwaysFocusTextView titleView;

    public final Button actionButton;

    public final ImageView closeIcon;

    public final TextView leftLabel;

    public final TextView rightLabel;

    public final ConstraintLayout bottomLayout;

    /**
     * The bound values are boxed and start as null; nothing here writes them, so they stay null
     * until something assigns them.
     */
    public Integer countValue;

    public String titleText;

    public SearchPoiItem userModel;

    public String subtitleText;

    public Integer pageValue;

    public String footerText;

    public Integer sizeValue;

    public String statusText;

    public DetailPresenter settingsModel;

    public DashboardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                            TextView headerLabel, TextView headerValue, ConstraintLayout summaryLayout,
                            RecyclerView listView, ConstraintLayout emptyLayout, View dividerTop,
                            View dividerBottom, TextView countLabel, ImageView iconView,
                            TextView pageLabel, TextView sizeLabel, TextView footerLabel,
                            UxAlwaysFocusTextView titleView, Button actionButton, ImageView closeIcon,
                            TextView leftLabel, TextView rightLabel, ConstraintLayout bottomLayout) {
        // Passes 1 and the root to the superclass before the views are stored; none of the
        // arguments is checked for null.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.headerLabel = headerLabel;
        this.headerValue = headerValue;
        this.summaryLayout = summaryLayout;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.countLabel = countLabel;
        this.iconView = iconView;
        this.pageLabel = pageLabel;
        this.sizeLabel = sizeLabel;
        this.footerLabel = footerLabel;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Each setter's body is in the concrete binding; nothing in this class ties a setter to the
     * field of the same name.
     */
    public abstract void setCountValue(Integer value);

    public abstract void setTitleText(String value);

    public abstract void setUserModel(SearchPoiItem value);

    public abstract void setSubtitleText(String value);

    public abstract void setPageValue(Integer value);

    public abstract void setFooterText(String value);

    public abstract void setSizeValue(Integer value);

    public abstract void setStatusText(String value);

    public abstract void setSettingsModel(DetailPresenter value);

    /** Inflates the screen's layout (ux layout 2131558861, ux_view_charge_station_more_info_dialog) into a new binding. */
    public static DashboardBinding inflate(android.view.LayoutInflater inflater) {
        // Calls the three-argument form with no parent and false, so the inflated root is not
        // attached anywhere and the caller adds it to a container itself.
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Any parent passed is forwarded with the flag; the layout id is fixed, so every binding
        // this returns is for the same layout.
        return androidx.databinding.f_2.a(inflater, 2131558861, parent, attachToParent);
    }

    /** The row under the charger list that the pager hides once every charger is shown. */
    public ConstraintLayout getStatusView() {
        // Returns the same object as the bottomLayout field, so hiding it through either name
        // hides one view.
        return bottomLayout;
    }

    // The charging station sheet's views under the names the more-info dialog uses: the charger
    // list, the close area, the favourite icon and the "show more" text.
    public final RecyclerView getChargerList() {
        return listView;
    }

    public final ImageView getCloseAreaLayout() {
        return closeIcon;
    }

    public final ImageView getFavoriteImageView() {
        return iconView;
    }

    public final TextView getShowMoreText() {
        return footerLabel;
    }
}
