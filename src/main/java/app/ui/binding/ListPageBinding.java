/*
 * Abstract binding for a map list page. It holds header and content layouts, two RecyclerViews, an
 * empty state with a title and a Lottie animation, a bottom list area, and five nested
 * CategorySearchHeaderBinding sections. The model field holds a MainMapViewModel set by the
 * subclass's setModel. Two static inflate methods create the binding from layout 2131558623. Four
 * getters return existing fields or the root under other names and add no state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.mainmap.MainMapViewModel;

public abstract class ListPageBinding extends x_2 {

    public static final int NONE;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final RecyclerView itemList;
    /**
     * The first, second and third sections are passed between itemList and footerLayout, while the
     * fourth and fifth are the last two constructor arguments.
     */
    public final CategorySearchHeaderBinding firstSection;
    public final CategorySearchHeaderBinding secondSection;
    public final CategorySearchHeaderBinding thirdSection;
    public final LinearLayout footerLayout;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyTitle;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomTitle;
    public final RecyclerView bottomList;
    public final CategorySearchHeaderBinding fourthSection;
    public final CategorySearchHeaderBinding fifthSection;
    public MainMapViewModel model;

    static {
        NONE = 0;
    }

    /**
     * Sixteen views and nested bindings are passed in one fixed order and stored unchanged.
     * Arguments of the same type, such as the five section bindings or the two RecyclerViews, can
     * be swapped without a compile error, so the call site must match this order.
     */
    public ListPageBinding(Object component, View root,
                              LinearLayout headerLayout,
                              LinearLayout contentLayout,
                              TextView titleView,
                              RecyclerView itemList,
                              CategorySearchHeaderBinding firstSection,
                              CategorySearchHeaderBinding secondSection,
                              CategorySearchHeaderBinding thirdSection,
                              LinearLayout footerLayout,
                              ConstraintLayout emptyLayout,
                              TextView emptyTitle,
                              LottieAnimationView lottieView,
                              ConstraintLayout bottomLayout,
                              TextView bottomTitle,
                              RecyclerView bottomList,
                              CategorySearchHeaderBinding fourthSection,
                              CategorySearchHeaderBinding fifthSection) {

        // Passes 8 as the first argument to x_2, while most bindings in this package pass 0 or 1;
        // the value is fixed for the class and not derived from the arguments.
        super(8, root, component);

        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.itemList = itemList;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTitle = emptyTitle;
        this.lottieView = lottieView;
        this.bottomLayout = bottomLayout;
        this.bottomTitle = bottomTitle;
        this.bottomList = bottomList;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
    }

    public abstract void setModel(MainMapViewModel model);

    /** Inflates the screen's layout (ux layout 2131558623) into a new binding. */
    public static ListPageBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static ListPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558623, parent, attachToParent);
    }

    // The map bottom sheet's names used by its callbacks: the sheet (the header the screen attaches the
    // behavior to), its contents and the result list area at the bottom.
    public LinearLayout getBottomSheet() {
        // Returns headerLayout itself, not a separate view, so anything done through this getter
        // acts on the header layout.
        return headerLayout;
    }

    public LinearLayout getContentsLayout() {
        return contentLayout;
    }

    /**
     * Returns bottomLayout; like the other getters it is a plain alias with no copy or lookup.
     */
    public ConstraintLayout getBottomListLayout() {
        return bottomLayout;
    }

    /** The bottom sheet's view (this layout's root), whose layout passes the sheet's listeners follow. */
    public View getBottomSheetView() {
        return getRoot();
    }
}
