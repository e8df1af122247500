package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.model.UxVehicleInfoViewModel;

/**
 * Vehicle info detail screen with seventeen views fixed at construction and a replaceable
 * presenter.
 */
public abstract class DetailBinding5 extends x_2 {

    public static final int NO_VALUE = 0;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout summaryLayout;

    public final AppCompatTextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final ConstraintLayout actionLayout;

    public final LinearLayoutCompat buttonBar;

    public final Button closeButton;

    public final Toolbar toolbar;

    public final ImageView iconView;

    public final ConstraintLayout leftColumn;

    public final ConstraintLayout rightColumn;

    public final View divider;

    public final ConstraintLayout statusLayout;

    /**
     * Public and non-final, but setPresenter is the declared way to change it.
     */
    public UxVehicleInfoViewModel presenter;

    /**
     * Seven of these arguments are ConstraintLayouts, passed by position; a reordered call
     * compiles but wires each field to the wrong layout.
     */
    public DetailBinding5(Object bindingComponent, View root, ConstraintLayout headerLayout,
                          ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                          ConstraintLayout bodyLayout, ConstraintLayout summaryLayout,
                          AppCompatTextView titleView, TextView subtitleView, TextView valueView,
                          ConstraintLayout actionLayout, LinearLayoutCompat buttonBar, Button closeButton,
                          Toolbar toolbar, ImageView iconView, ConstraintLayout leftColumn,
                          ConstraintLayout rightColumn, View divider, ConstraintLayout statusLayout) {
        super(5, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.summaryLayout = summaryLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionLayout = actionLayout;
        this.buttonBar = buttonBar;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.divider = divider;
        this.statusLayout = statusLayout;
    }

    public abstract void setPresenter(UxVehicleInfoViewModel value);
}
