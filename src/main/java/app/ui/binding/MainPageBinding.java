/*
 * Abstract binding for a page with a toolbar, back and menu buttons, a title and subtitle, a swipe
 * refresh layout, a RecyclerView, two card layouts, four nested IconTitleBinding metrics, and
 * three label and three value text views. It stores every view passed to the constructor in a
 * final field. The UxZalvoNoViewModel model field is left to the subclass's setModel. It has no
 * inflate helper and no behaviour of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import hmns.global.ui.common.UxSwipeRefreshLayout;
import app.zalvono.events.UxZalvoNoViewModel;

public abstract class MainPageBinding extends x_2 {

    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final UxSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    /**
     * The four metrics are kept as nested bindings rather than views, so their contents are
     * reached through each binding's own fields.
     */
    public final IconTitleBinding firstMetric;
    public final IconTitleBinding secondMetric;
    public final IconTitleBinding thirdMetric;
    public final IconTitleBinding fourthMetric;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final LinearLayout footerLayout;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final Toolbar toolbar;
    public UxZalvoNoViewModel model;

    static {
        NONE = 0;
    }

    /**
     * Twenty-one views and nested bindings are taken in a fixed order. Many share a type
     * (ConstraintLayout, TextView, IconTitleBinding), so swapped arguments compile and only show
     * up as wrong views at run time.
     */
    public MainPageBinding(Object component, View root, ConstraintLayout rootLayout,
                              UxSwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                              ImageButton backButton, ImageButton menuButton, TextView titleView,
                              TextView subtitleView, ConstraintLayout firstCard,
                              ConstraintLayout secondCard, IconTitleBinding firstMetric,
                              IconTitleBinding secondMetric, IconTitleBinding thirdMetric, IconTitleBinding fourthMetric,
                              TextView firstLabel, TextView secondLabel, TextView thirdLabel, LinearLayout footerLayout,
                              TextView firstValue, TextView secondValue, TextView thirdValue, Toolbar toolbar) {
        super(9, root, component);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstMetric = firstMetric;
        this.secondMetric = secondMetric;
        this.thirdMetric = thirdMetric;
        this.fourthMetric = fourthMetric;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerLayout = footerLayout;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the model and handle how its data reaches the views; this class never reads
     * model.
     */
    public abstract void setModel(UxZalvoNoViewModel model);
}
