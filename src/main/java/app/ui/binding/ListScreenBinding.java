/*
 * Abstract binding for a list screen that holds a toolbar, a RecyclerView, an action button, a
 * title TextView and a nullable UxNoticeViewModel; subclasses supply setListViewModel. The inflate
 * overloads hand a fixed layout id to f_2.a, and two accessors expose the button and the title
 * under the names the list code uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import ux.notice.UxNoticeViewModel;

public abstract class ListScreenBinding extends x_2 {
    @Nullable
    public UxNoticeViewModel listViewModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    public ListScreenBinding(@NonNull View view, @NonNull Button actionButton, @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull RecyclerView listView, Object obj) {
        super(0, view, obj);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    /**
     * Set once in the static block and never changed, so it is always 0.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    public abstract void setListViewModel(@Nullable UxNoticeViewModel uxNoticeViewModel);

    /** Inflates the screen's layout (ux layout 2131558663) into a new binding. */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558663, parent, attachToParent);
    }

    /** The notice list's "more" button and its empty-list text under the names the list observer uses. */
    public Button getMoreButton() {
        // Returns the same view as actionButton.
        return actionButton;
    }

    /**
     * Returns titleView, so the empty-list text and the title are one view.
     */
    public TextView getEmptyTextView() {
        return titleView;
    }
}
