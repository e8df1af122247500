/*
 * Declares the status row binding: a spacer view, two CardBinding3 cards for title and status, a
 * StatusTitleBinding2 for the subtitle, and ten bound values (strings, drawables and two click
 * listeners). Subclasses implement the nine abstract setters. Heading has no setter here, so
 * StatusItemBindingImpl stores it only through its variable-id dispatch.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.x_2;

public abstract class StatusItemBinding3 extends x_2 {

    public final View spacer;

    public final CardBinding3 statusBinding;

    public final StatusTitleBinding2 subtitleBinding;

    public final CardBinding3 titleBinding;

    public Drawable badge;

    public String caption;

    public View.OnClickListener clickListener;

    public View.OnClickListener detailsClickListener;

    public String heading;

    public String hint;

    public Drawable icon;

    public String status;

    public String subtitle;

    public String title;

    public StatusItemBinding3(Object obj, View view, View spacer, CardBinding3 titleBinding, CardBinding3 statusBinding, StatusTitleBinding2 subtitleBinding) {
        // The 3 passed up matches the three local ids, 0 to 2, that StatusItemBindingImpl.U
        // handles.
        super(3, view, obj);
        this.spacer = spacer;
        this.titleBinding = titleBinding;
        this.statusBinding = statusBinding;
        this.subtitleBinding = subtitleBinding;
    }

    public abstract void setBadge(Drawable drawable);

    public abstract void setCaption(String str);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setDetailsClickListener(View.OnClickListener onClickListener);

    public abstract void setHint(String str);

    public abstract void setIcon(Drawable drawable);

    public abstract void setStatus(String str);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
