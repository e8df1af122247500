/*
 * Shows one notice image. setImageUrls stores a UxNoticeUrlImgs and marks bit 0x1, and R marks bit
 * 0x2 to request a full rebind. J then takes and clears the flags under the lock and loads the
 * object's url into the single image view. The constructor calls R, so the first J pass always
 * loads once, even before any model is set, and in that case the url is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.AppUtils;
import hmns.global.ui.special.notice.UxNoticeUrlImgs;

public final class NoticeUrlImgsBinding extends androidx.databinding.x_2 {

    public static final int defaultTag = 0;
    public UxNoticeUrlImgs mImageUrls;
    public final ImageView imageView;
    /**
     * Bit 0x1 means the image model changed and bit 0x2 means a full rebind was requested; O
     * reports pending work while any bit is set.
     */
    public long mDirtyFlags;

    public NoticeUrlImgsBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 2, null, null));
    }
    private NoticeUrlImgsBinding(View root, Object[] bindings) {
        super(0, root, null
            );
        this.imageView = (ImageView) bindings[1];
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (69 == variableId) {
            setImageUrls((UxNoticeUrlImgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final UxNoticeUrlImgs getImageUrls() {
        return mImageUrls;
    }

    public final void setImageUrls(UxNoticeUrlImgs ImageUrls) {
        this.mImageUrls = ImageUrls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(69);
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during J
            // sets fresh bits for the next pass, and its change is not lost.
            mDirtyFlags = 0L;
        }
        UxNoticeUrlImgs imageUrls = mImageUrls;
        long changed = dirtyFlags & 0x3L;
        // Example: after setImageUrls(null) the flags hold 0x1, changed is non-zero, and loadImage
        // is called with a null url.
        String imageUrlsUrl = changed != 0L && imageUrls != null ? imageUrls.url : null;

        if (changed != 0L) {
                AppUtils.loadImage(this.imageView, imageUrlsUrl, false, null);
        }
    }

    /** Inflates the screen's layout (ux layout 2131558811, ux_item_notice_detail) into a new binding. */
    public static NoticeUrlImgsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeUrlImgsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558811, parent, attachToParent);
    }
}
