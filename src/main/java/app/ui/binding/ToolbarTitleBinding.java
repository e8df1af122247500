/*
 * Keeps a title and a subtitle TextView in step with two observable string holders, model.title
 * and model.subtitle, on the DetailViewModel held in timeSetting. Bits in mDirtyFlags record what
 * changed. When fieldId is 0, U sets bit 1 for local field 0 and bit 2 for local field 1.
 * setTimeSetting sets bit 4 and R sets bit 8. J takes and clears the flags under the lock and
 * re-reads only the texts whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import app.binding2.EvreZaSdkUtils;
import app.base.DetailViewModel;

public final class ToolbarTitleBinding extends ToolbarTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
    }

    public ToolbarTitleBinding(Object component, View root, TextView titleView, TextView subtitleView, Toolbar toolbar) {
        super(component, root, titleView, subtitleView, toolbar);
    }

    @Override
    public final void J() {
        long localFlags;
        synchronized (this) {
            localFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DetailViewModel model = timeSetting;
        String text1Null = null;
        String text2Null = null;
        // 0xf is any of the four bits. 0xd (1|4|8) covers a title change, a new model or R, and
        // 0xe (2|4|8) does the same for the subtitle. Example: flags of 2 after a subtitle change
        // give 2 & 0xd = 0 and 2 & 0xe = 2, so only the subtitle is re-read.
        if ((localFlags & 0xfL) != 0) {
            if ((localFlags & 0xdL) != 0) {
                z_2<String> text1 = null;
                if (model != null) {
                    text1 = model.title;
                }
                // Index 0 is the localFieldId that U routes to onChangeTitle; this call happens
                // even when text1 is null.
                d0(0, text1);

                // A null model or null holder leaves text1Null null, and that null is still passed
                // to setTextIfChanged below.
                if (text1 != null) {
                    text1Null = text1.d();
                }
            }
            if ((localFlags & 0xeL) != 0) {
                z_2<String> text2 = null;
                if (model != null) {
                    text2 = model.subtitle;
                }
                // Index 1 matches U's case 1, which raises bit 2.
                d0(1, text2);

                if (text2 != null) {
                    text2Null = text2.d();
                }
            }
        }
        if ((localFlags & 0xdL) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.titleText, text1Null);
        }
        if ((localFlags & 0xeL) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleText, text2Null);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // localFieldId picks the holder: 0 is the title and 1 the subtitle. Any other index, or a
        // fieldId other than 0, returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                C_2 titleData = (C_2) object;
                return onChangeTitle(fieldId);
            case 1 :
                C_2 subtitleData = (C_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // 160 is the only variable id accepted; any other id returns false.
        if (160 == variableId) {
            setTimeSetting((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTimeSetting(DetailViewModel timeSetting) {
        this.timeSetting = timeSetting;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xe, so a new model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        G(160);
        W();
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
