/*
 * Declares the abstract data binding for a panel with title, subtitle, description, message and
 * button texts, a RecyclerView list and several ConstraintLayout sections. Each text view has a
 * matching String field and an abstract setter that a subclass implements. The constructor stores
 * only the views, so all five strings are null after it runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectorTitlesBinding extends x_2
{
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView recyclerList;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public String titleText;
    public final TextView subtitleView;
    public String subtitleText;
    public final TextView descriptionView;
    public String descriptionText;
    public final TextView buttonView;
    public String buttonText;
    public final TextView messageView;
    public String messageText;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout bottomLayout;
    
    /**
     * The views are passed in layout order rather than field order: rootLayout and titleView come
     * first and bottomLayout comes last.
     */
    public SelectorTitlesBinding(final Object o, final View view, final ConstraintLayout rootLayout, final TextView titleView, final ConstraintLayout contentLayout, final TextView subtitleView, final TextView descriptionView, final ConstraintLayout footerLayout, final RecyclerView recyclerList, final TextView messageView, final ConstraintLayout buttonLayout, final TextView buttonView, final ConstraintLayout bottomLayout) {
        super(0, view, o);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerLayout = footerLayout;
        this.recyclerList = recyclerList;
        this.messageView = messageView;
        this.buttonLayout = buttonLayout;
        this.buttonView = buttonView;
        this.bottomLayout = bottomLayout;
    }
    
    /**
     * There are five setters, one for each String field; this base class declares them but gives
     * them no body.
     */
    public abstract void setTitle(final String p0);
    
    public abstract void setSubtitle(final String p0);
    
    public abstract void setDescription(final String p0);
    
    public abstract void setMessage(final String p0);
    
    public abstract void setButtonText(final String p0);
}
