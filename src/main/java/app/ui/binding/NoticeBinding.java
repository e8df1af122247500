/*
 * Abstract binding for a notice list row: one title text with a UxNoticeItem and a
 * UxNoticeViewModel, both set through abstract setters that a subclass implements and null until
 * then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import hmns.global.ui.special.notice.UxNoticeItem;

import ux.notice.UxNoticeViewModel;

public abstract class NoticeBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final TextView titleText;
    public UxNoticeItem notice;
    public UxNoticeViewModel viewModel;
    
    public NoticeBinding(final Object o, final View view, final TextView titleText) {
        super(0, view, o);
        this.titleText = titleText;
    }
    
    public abstract void setNotice(final UxNoticeItem p0);
    
    public abstract void setViewModel(final UxNoticeViewModel p0);
}
