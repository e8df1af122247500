/*
 * Binds three variables to a title view and a subtitle view: a title string, a subtitle string,
 * and a Boolean held in visible that switches both views between bold and normal font style. Each
 * setter stores its value, sets one dirty bit, notifies the property id and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock and updates only the views
 * whose bits are set. Bit 1 is the title, 2 the style flag, 8 the subtitle, and 16, set by
 * invalidateAll, rebinds everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

import java.util.Date;

public final class TitleTextBinding2 extends BaseTextBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps a layout view id to binding slot 3.
        sparseIntArray.put(2131363663, 3);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        Boolean bold = this.visible;
        String subtitle = this.subtitle;
        // Mask 0x12 is the style bit 2 plus the full-rebind bit 16. Example: after only
        // setVisible(true) the snapshot is 2, so fontStyle becomes "bold" and both views get it,
        // while the title text (0x11) and subtitle text (0x18) are left alone.
        long boldDirty = mDirtyFlags & 0x12L;
        String fontStyle;
        if (boldDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag yields "normal".
            boolean isBold = ViewDataBinding.safeUnbox(bold);
            if (boldDirty != 0L) {
                mDirtyFlags |= isBold ? 64L : 32L;
            }
            if (isBold) {
                fontStyle = "bold";
            } else {
                fontStyle = "normal";
            }
        } else {
            // fontStyle stays null only when the style bits are clear, and in that case the same
            // mask skips the style calls below.
            fontStyle = null;
        }
        long subtitleDirty = 0x18L & mDirtyFlags;
        if ((0x11L & mDirtyFlags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
        }
        if ((0x12L & mDirtyFlags) != 0L) {
            AppUtils.setFontStyle(this.titleView, fontStyle);
            AppUtils.setFontStyle(this.subtitleView, fontStyle);
        }
        if (subtitleDirty != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, subtitle);
        }
        // setupText runs only on a full rebind from invalidateAll, never after a single setter
        // call.
        if ((mDirtyFlags & 0x10L) != 0L) {
            AppUtils.setupText(this.subtitleView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (157 == variableId) {
            setTitle((String) variable);
        } else if (68 == variableId) {
            setVisible((Boolean) variable);
        } else if (118 == variableId) {
            // This layout declares the variable but does not bind it
            Date date = (Date) variable;
        } else if (136 == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setVisible(Boolean bold) {
        this.visible = bold;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    public TitleTextBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, titleText, subtitleText);
    }
}
