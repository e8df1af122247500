/*
 * Holds the view references of a layout built around a toolbar, a swipe-refresh container and a
 * RecyclerView. It also has four embedded IconTitleBinding status blocks, top and bottom
 * containers, side panels and several buttons. The constructor stores every view once in final
 * fields. The one bindable value, a UxZalvoNoViewModel, is set only through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvono.events.UxZalvoNoViewModel;
import hmns.global.ui.common.UxSwipeRefreshLayout;

public abstract class BaseListBinding extends x_2 {
    public static final int DEFAULT_VALUE;
    public UxZalvoNoViewModel viewModel;
    public final ConstraintLayout containerTop;
    public final ConstraintLayout containerBottom;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton closeButton;
    public final ConstraintLayout panelLayout;
    public final Button actionButton;
    public final LinearLayout bottomBar;
    public final Button tertiaryButton;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    /**
     * All four nested bindings have the same type, so which block is A, B, C or D depends only on
     * the order of the constructor arguments.
     */
    public final IconTitleBinding statusBlockA;
    public final IconTitleBinding statusBlockB;
    public final IconTitleBinding statusBlockC;
    public final IconTitleBinding statusBlockD;
    public final UxSwipeRefreshLayout refreshLayout;
    public final Button retryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional, and many share a type: five Buttons, five ConstraintLayouts, four
     * IconTitleBinding blocks and two TextViews. Swapping two of the same type compiles without
     * error and wires the wrong view to the field.
     */
    public BaseListBinding(Object lifecycleOwner, View rootView, ConstraintLayout containerTop, ConstraintLayout containerBottom, Button primaryButton, Button secondaryButton, ImageButton closeButton, ConstraintLayout panelLayout, Button actionButton, LinearLayout bottomBar, Button tertiaryButton, ConstraintLayout leftPanel, ConstraintLayout rightPanel, IconTitleBinding statusBlockA, IconTitleBinding statusBlockB, IconTitleBinding statusBlockC, IconTitleBinding statusBlockD, UxSwipeRefreshLayout refreshLayout, Button retryButton, TextView titleView, TextView subtitleView, RecyclerView recyclerView, Toolbar toolbar) {
        // 11 goes where AnimatedCardBinding passes 0, as the first x_2 argument, which
        // CheckableBinding calls localFieldCount.
        super(11, rootView, lifecycleOwner);
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.panelLayout = panelLayout;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.tertiaryButton = tertiaryButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.statusBlockA = statusBlockA;
        this.statusBlockB = statusBlockB;
        this.statusBlockC = statusBlockC;
        this.statusBlockD = statusBlockD;
        this.refreshLayout = refreshLayout;
        this.retryButton = retryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(UxZalvoNoViewModel viewModel);
}
