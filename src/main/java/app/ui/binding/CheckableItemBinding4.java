/*
 * Declares the abstract data binding for a checkable list row inside a ConstraintLayout. The row
 * has title, subtitle, label, value, hint and footer texts, an icon, an arrow and a check box. Two
 * models feed it, a SummaryModel and an ActionsModel, each with an abstract setter that a concrete
 * subclass implements. The constructor only stores the ten views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.article.ActionsModel;
import app.article.SummaryModel;

public abstract class CheckableItemBinding4 extends x_2
{
    public static final int defaultVisibility;
    public final TextView titleText;
    public final ConstraintLayout rowLayout;
    public final TextView valueText;
    public final TextView subtitleText;
    public final CheckBox selectBox;
    public final ImageView iconView;
    public final ImageView arrowIcon;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView hintText;
    /**
     * setPresenter takes this SummaryModel type and setDetails takes the ActionsModel type of
     * itemDetails. Both fields stay null after construction.
     */
    public SummaryModel itemPresenter;
    public ActionsModel itemDetails;
    
    /**
     * The views arrive in a different order from the field declarations; rowLayout is the second
     * view argument.
     */
    public CheckableItemBinding4(final Object o, final View view, final TextView titleText, final ConstraintLayout rowLayout, final TextView subtitleText, final CheckBox selectBox, final ImageView iconView, final TextView labelText, final TextView valueText, final ImageView arrowIcon, final TextView hintText, final TextView footerText) {
        super(0, view, o);
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.selectBox = selectBox;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.hintText = hintText;
        this.footerText = footerText;
    }
    
    public abstract void setPresenter(final SummaryModel p0);
    
    public abstract void setDetails(final ActionsModel p0);
    
    static {
        defaultVisibility = 0;
    }
}
