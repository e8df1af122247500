/*
 * Binds a notice detail view model's live notice to three text views. setViewModel, R and the
 * observer callback U set bits 2, 4 and 1 of dirtyFlags. J takes and clears those bits under the
 * lock; when any is set it registers noticeList at index 0, reads its UxNoticeDetail and writes
 * content, display date and title to titleText, subtitleText and footerText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;
import hmns.global.ui.special.notice.UxNoticeDetail;
import ux.notice.UxNoticeDetailViewModel;

public final class NoticeDetailBinding extends ListScreenBinding2 {

    /**
     * Maps view ids to binding slots 4 to 8.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the observed noticeList, bit 2 a new view model and bit 4 a full refresh; all
     * access is inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363660, 4);
        viewIdMap.put(2131363082, 5);
        viewIdMap.put(2131362395, 6);
        viewIdMap.put(2131362396, 7);
        viewIdMap.put(2131363079, 8);
    }

    public NoticeDetailBinding(Object component,
                               View view,
                               TextView title,
                               TextView subtitle,
                               View divider,
                               View content,
                               RecyclerView list,
                               TextView empty,
                               TextView progress,
                               Toolbar toolbar) {
        super(component, view, title, subtitle, divider, content, list, empty, progress, toolbar);
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        UxNoticeDetailViewModel vm = viewModel;
        String content = null;
        String date = null;
        String subject = null;
        // Mask 7 matches any of the three bits; a null view model, empty value or null detail
        // leaves all three strings null, and null is then written to each view.
        if ((flags & 7L) != 0L) {
            androidx.lifecycle.z_2 live =
                    vm != null ? vm.noticeList : null;
            d0(0, live);
            UxNoticeDetail detail = live != null ? (UxNoticeDetail) live.d() : null;
            if (detail != null) {
                content = detail.getContent();
                date = detail.getDisplayDate();
                subject = detail.getTitle();
            }
        }
        if ((flags & 7L) != 0L) {
            // Content goes to titleText and the notice title to footerText, with the display date
            // in between.
            EvreZaSdkUtils.setTextIfChanged(titleText, content);
            EvreZaSdkUtils.setTextIfChanged(subtitleText, date);
            EvreZaSdkUtils.setTextIfChanged(footerText, subject);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        // Replaces any pending bits with 4, which the mask 7 in J covers, then calls W.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int index, int what, Object vm) {
        // noticeList is the only value registered, at index 0; any other index, or what other than
        // 0, marks nothing.
        if (index != 0) {
            return false;
        }
        androidx.lifecycle.C_2 live = (androidx.lifecycle.C_2) vm;
        if (what == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean c0(int id, Object vm) {
        // Only id 160 is accepted; other ids return false.
        if (160 == id) {
            setViewModel((UxNoticeDetailViewModel) vm);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UxNoticeDetailViewModel vm) {
        // Bit 2 makes the next J read noticeList from the new model, or write nulls if the model
        // is null.
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        G(160);
        W();
    }
}
