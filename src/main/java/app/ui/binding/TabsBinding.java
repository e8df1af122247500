/*
 * Abstract binding for a tabbed notice screen. It holds a text view, a boot-message recycler view,
 * a tab layout, a pager, a toolbar and a container, plus a UxNoticeViewModel set through
 * setViewModel. The static inflate methods create it either with no parent or inside a given
 * parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.messages.UxNoticeViewModel;

public abstract class TabsBinding extends x_2 {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final TextView textView;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerBootMessage;
    public final ViewPager2 pager;
    public final Toolbar toolbar;
    public UxNoticeViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabsBinding(Object component, View view, TextView textView, RecyclerView recyclerBootMessage, TabLayout tabLayout, ViewPager2 pager, Toolbar toolbar, LinearLayout container) {
        // Only the views are stored; viewModel stays null until a subclass's setViewModel assigns
        // it.
        super(1, view, component);
        this.textView = textView;
        this.recyclerBootMessage = recyclerBootMessage;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.toolbar = toolbar;
        this.container = container;
    }

    public abstract void setViewModel(UxNoticeViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558665) into a new binding. */
    public static TabsBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result of f_2.a is returned directly as a TabsBinding, with the parent and attach
        // flag passed through unchanged.
        return androidx.databinding.f_2.a(inflater, 2131558665, parent, attachToParent);
    }
}
