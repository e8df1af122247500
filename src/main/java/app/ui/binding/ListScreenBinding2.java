/*
 * Abstract holder for a list screen's views: count, footer, subtitle and title texts, a divider,
 * an empty view, a RecyclerView and a toolbar, plus a mutable UxNoticeDetailViewModel set through
 * the abstract setViewModel. The inflate methods give layout id 2131558664 to f_2.a. getDivider1
 * and getDivider2 return the divider and emptyView fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import ux.notice.UxNoticeDetailViewModel;

public abstract class ListScreenBinding2 extends x_2 {

    public final TextView countText;

    public final TextView footerText;

    public final View divider;

    public final View emptyView;

    public final RecyclerView listView;

    public UxNoticeDetailViewModel viewModel;

    public final TextView subtitleText;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Only stores the given views; the 1 goes to x_2's constructor along with root and the binding
     * component.
     */
    public
    ListScreenBinding2(
            Object _bindingComponent,
            View root,
            TextView countText,
            TextView footerText,
            View divider,
            View emptyView,
            RecyclerView listView,
            TextView subtitleText,
            TextView titleText,
            Toolbar toolbar
    ) {
        super(1, root, _bindingComponent);
        this.countText = countText;
        this.footerText = footerText;
        this.divider = divider;
        this.emptyView = emptyView;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    };

    
    public static final int INITIAL_FLAG = 0;

    public abstract void setViewModel(UxNoticeDetailViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558664) into a new binding. */
    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form reaches here with a null parent and attachToParent false.
     */
    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558664, parent, attachToParent);
    }

    /** The notice detail's two separators under the names its list callback shows. */
    public View getDivider1() {
        return divider;
    }

    /**
     * Returns the same object as the emptyView field.
     */
    public View getDivider2() {
        return emptyView;
    }
}
