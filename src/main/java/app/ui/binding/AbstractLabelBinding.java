/*
 * Holds a label row's title, subtitle and badge texts inside a root layout. It also holds the
 * values subclasses bind through the abstract setters: icon and badge resource ids, title and
 * subtitle strings, and a click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

public abstract class AbstractLabelBinding extends x_2 {
    public final TextView badgeView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public Integer mIconResId;
    public Integer mBadgeResId;
    public Integer mTitleColorResId;
    public String mContentDescription;
    public View.OnClickListener mClickListener;
    public String mSubtitle;
    public String mTitle;
    public Integer mBadgeColorResId;

    /**
     * The views come in as view2 to view4 and map to title, subtitle and badge in that order; the
     * binding component comes last, after the layout.
     */
    public AbstractLabelBinding(View view, TextView view2, TextView view3, TextView view4, ConstraintLayout constraintLayout, Object obj) {
        super(0, view, obj);
        this.titleView = view2;
        this.rootLayout = constraintLayout;
        this.subtitleView = view3;
        this.badgeView = view4;
    }

    public abstract void setBadgeResId(Integer num);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setIconResId(Integer num);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
