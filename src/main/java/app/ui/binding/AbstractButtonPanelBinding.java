/*
 * Holds the views of a panel with a title, subtitle, footer, icon and two buttons. It also holds
 * two bound variables, a SearchPoiItem and a PeldeZaSearchDetailViewModel, which subclasses store
 * through the abstract setters. The constructor only keeps the views it is handed, and nothing
 * here reads either variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.x_2;

import app.map.detail.PeldeZaSearchDetailViewModel;
import app.mainmap.SearchPoiItem;

public abstract class AbstractButtonPanelBinding extends x_2 {
    public static final int sDefaultValue;
    public SearchPoiItem mActionState;
    public PeldeZaSearchDetailViewModel mNavigationState;
    public final Button secondaryButton;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final AppCompatImageView iconView;

    /**
     * The parameter order differs from the field order: actionButton comes before secondaryButton,
     * so callers must pass the two buttons in parameter order.
     */
    public AbstractButtonPanelBinding(Object obj, View view, Button actionButton, Button secondaryButton, TextView titleText, TextView subtitleText, TextView footerText, AppCompatImageView iconView) {
        super(3, view, obj);
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.iconView = iconView;
    }

    public abstract void setActionState(SearchPoiItem searchPoiItem);

    public abstract void setNavigationState(PeldeZaSearchDetailViewModel peldeZaSearchDetailViewModel);

    static {
        sDefaultValue = 0;
    }
}
