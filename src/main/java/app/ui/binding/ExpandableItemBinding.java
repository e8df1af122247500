/*
 * Binds seven variables of an expandable card item to its views through a dirty-bit mask. Each
 * setter stores its value in an inherited field, ORs one bit into mDirtyFlags under the object's
 * lock, then calls G with its variable id and W; c0 routes a variable id to the matching setter. J
 * later takes and clears the mask, derives visibilities from the stored values and touches only
 * the views whose bits are set. R marks everything for the next J, and O reports whether any bit
 * is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.binding.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class ExpandableItemBinding extends AnimatedCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-change bits: 0x1 through 0x40 belong to setMessage, setTitle, setVisible, setLabel,
     * setEnabled, setIconRes and setCount in that order, and 0x80 is the full-rebind bit that R
     * sets. Higher bits are set only on J's local copy, to record which branch a derived value
     * took.
     */
    public long mDirtyFlags;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131362481, 8);
        sViewsWithIds.put(2131363741, 9);
        sViewsWithIds.put(2131362243, 10);
    }

    public ExpandableItemBinding(Object bindingComponent, View root, LottieAnimationView animationView,
            ImageView imageView, TextView titleTextView, ConstraintLayout layout,
            LottieAnimationView secondAnimationView, TextView subtitleView, ViewFlipper viewFlipper,
            MaterialCardView cardView, TextView footerView, TextView footerTextView) {
        super(bindingComponent, root, animationView, imageView, titleTextView, layout, secondAnimationView,
                subtitleView, viewFlipper, cardView, footerView, footerTextView);
    }

    /**
     * Returns true when the id is one of the seven variable ids it knows and false for any other,
     * so a caller can tell whether this binding took the value. A value of the wrong type for its
     * id throws ClassCastException at the cast.
     */
    @Override
    public final boolean c0(int localFieldId, Object object) {
        switch (localFieldId) {
            case 91: {
                setMessage((String) object);
                return true;
            }
            case 29: {
                setTitle((String) object);
                return true;
            }
            case 93: {
                setVisible((Boolean) object);
                return true;
            }
            case 95: {
                setLabel((String) object);
                return true;
            }
            case 31: {
                setEnabled((Boolean) object);
                return true;
            }
            case 92: {
                setIconRes((Integer) object);
                return true;
            }
            case 30: {
                setCount((Integer) object);
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter follows one pattern, and the inherited field it fills need not match its name:
     * this one fills label, setMessage fills title and setLabel fills message. The bit is ORed in
     * while holding the same lock J uses to read and clear the mask, so a bit set while J runs is
     * not lost but waits for the next pass. Only then are G and W called.
     */
    @Override
    public final void setTitle(String Title) {
        this.label = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(29);
        super.W();
    }
    @Override
    public final void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        G(30);
        super.W();
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        G(31);
        super.W();
    }
    @Override
    public final void setMessage(String Message) {
        this.title = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(91);
        super.W();
    }
    @Override
    public final void setIconRes(Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        G(92);
        super.W();
    }
    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        G(93);
        super.W();
    }
    @Override
    public final void setLabel(String Label) {
        this.message = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        G(95);
        super.W();
    }
    /**
     * Copies and zeroes mDirtyFlags in one locked step, then works only on the local copy. Masks
     * such as 0x8c combine a variable's bit with 0x80, so a change to that variable and a full
     * rebind both reach the view.
     */
    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        String label = this.label;
        // enabledFlag is read from the visible field (set by setVisible) and visibleFlag from the
        // enabled field (set by setEnabled), which is why the setVisible bit 0x4 drives the
        // enabled branch below.
        Boolean enabledFlag = this.visible;
        String message = this.message;
        Boolean visibleFlag = this.enabled;
        Integer iconRes = this.iconRes;
        Integer count = this.count;
        int gone = 8;
        boolean enabled;
        int secondAnimationVisibility;
        // Runs when setVisible, setLabel or a full rebind is pending; enabled is what Y derives
        // from enabledFlag. When enabled is false, a 0x84 change gives secondAnimationView 8
        // (GONE); otherwise it gets 0 (VISIBLE).
        if ((dirtyFlags & 0x8cL) != 0L) {
            enabled = androidx.databinding.x_2.Y(enabledFlag);
            if ((dirtyFlags & 0x84L) != 0L) {
                dirtyFlags |= enabled ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                if (enabled) {
                    // Bits 0x20000 and 0x800000 are set only when enabled is true, and they gate
                    // the null and non-empty checks on message further down.
                    dirtyFlags |= 0x820000L;
                } else {
                    dirtyFlags |= 0x410000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0L && !enabled) {
                secondAnimationVisibility = 8;
            } else {
                secondAnimationVisibility = 0;
            }
        } else {
            enabled = false;
            secondAnimationVisibility = 0;
        }
        // On a setEnabled or full change, imageView and titleTextView become GONE when Y of
        // visibleFlag is false and VISIBLE otherwise.
        long visibleDirty = dirtyFlags & 0x90L;
        int visibleFlagVisibility;
        if (visibleDirty != 0L) {
            boolean visible = androidx.databinding.x_2.Y(visibleFlag);
            if (visibleDirty != 0L) {
                dirtyFlags |= visible ? 524288L : 262144L;
            }
            if (!visible) {
                visibleFlagVisibility = 8;
            } else {
                visibleFlagVisibility = 0;
            }
        } else {
            visibleFlagVisibility = 0;
        }
        // iconRes and count are converted only when their own bit or 0x80 is set; otherwise the
        // values stay 0 and their views are not written below.
        int iconResValue;
        if ((dirtyFlags & 0xa0L) != 0L) {
            iconResValue = androidx.databinding.x_2.X(iconRes);
        } else {
            iconResValue = 0;
        }
        int countValue = (dirtyFlags & 0xc0L) != 0L ? androidx.databinding.x_2.X(count) : 0;
        int showSubtitle = 1;
        int messageNotNull;
        int messageNull;
        // Only reached when enabled was true. messageNotNull records that message is non-null, and
        // messageNull picks 0x200 for a null message or 0x100 for a non-null one; 0x100 later
        // allows the empty-string test.
        if ((dirtyFlags & 0x820000L) != 0L) {
            if ((0x800000L & dirtyFlags) != 0L && message != null) {
                messageNotNull = 1;
            } else {
                messageNotNull = 0;
            }
            long messageNullDirty = dirtyFlags & 0x20000L;
            if (messageNullDirty != 0L) {
                if (message == null) {
                    messageNull = 1;
                } else {
                    messageNull = 0;
                }
                if (messageNullDirty != 0L) {
                    if (messageNull != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                messageNull = 0;
            }
        } else {
            messageNotNull = 0;
            messageNull = 0;
        }
        long enabledDirty = dirtyFlags & 0x8cL;
        if (enabledDirty != 0L) {
            // A false enabled forces messageNotNull to 0. The result then picks 0x200000 (message
            // present) or 0x100000 (absent) for the next step.
            if (!enabled) {
                messageNotNull = 0;
            }
            if (enabledDirty != 0L) {
                if (messageNotNull != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            messageNotNull = 0;
        }
        int messageEmpty;
        int messageNotEmpty;
        // messageEmpty is 1 only for a non-null message equal to the empty string, and
        // messageNotEmpty only for a present message with any other text; with neither bit set
        // both stay 0.
        if ((dirtyFlags & 0x200100L) != 0L) {
            messageEmpty = (dirtyFlags & 0x100L) != 0L && "".equals(message) ? 1 : 0;
            if ((dirtyFlags & 0x200000L) != 0L && !"".equals(message)) {
                messageNotEmpty = 1;
            } else {
                messageNotEmpty = 0;
            }
        } else {
            messageEmpty = 0;
            messageNotEmpty = 0;
        }
        // showSubtitle keeps its starting 1 for a null message, takes messageEmpty for a non-null
        // one, and drops to 0 when the enabled branch did not run.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (messageNull == 0) {
                showSubtitle = messageEmpty;
            }
        } else {
            showSubtitle = 0;
        }
        long flipperDirty = dirtyFlags & 0x8cL;
        int flipperVisibility;
        // The flipper shows only for present, non-empty text. For example, with visible set and
        // message "abc", messageNotEmpty is 1 and flipperVisibility is 0 (VISIBLE), while a null
        // or empty message gives 8 (GONE).
        if (flipperDirty != 0L) {
            if (messageNotNull == 0) {
                messageNotEmpty = 0;
            }
            if (flipperDirty != 0L) {
                dirtyFlags |= messageNotEmpty != 0 ? 2048L : 1024L;
            }
            if (messageNotEmpty == 0) {
                flipperVisibility = 8;
            } else {
                flipperVisibility = 0;
            }
        } else {
            flipperVisibility = 0;
        }
        long subtitleDirty = dirtyFlags & 0x8cL;
        int subtitleVisibility;
        // subtitleView is the flipper's counterpart: VISIBLE when enabled holds and message is
        // null or empty, GONE when message has text or enabled is false. So with visible false,
        // both views end up GONE.
        if (subtitleDirty != 0L) {
            if (!enabled) {
                showSubtitle = 0;
            }
            if (subtitleDirty != 0L) {
                dirtyFlags |= showSubtitle != 0 ? 8192L : 4096L;
            }
            subtitleVisibility = showSubtitle != 0 ? 0 : gone;
        } else {
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.imageView.setVisibility(visibleFlagVisibility);
            this.titleTextView.setVisibility(visibleFlagVisibility);
        }
        if ((0x82L & dirtyFlags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleTextView, label);
        }
        // This runs after the label text write above, so on a full rebind titleTextView receives
        // the count resource second.
        if ((dirtyFlags & 0xc0L) != 0L) {
            AppUtils.setTextResId(this.titleTextView, countValue);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            this.secondAnimationView.setVisibility(secondAnimationVisibility);
        }
        // The field named title, filled by setMessage, goes to both subtitleView and footerView.
        if ((0x81L & dirtyFlags) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, title);
            EvreZaSdkUtils.setTextIfChanged(this.footerView, title);
        }
        if ((0x8cL & dirtyFlags) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
            this.flipper.setVisibility(flipperVisibility);
        }
        // The same iconRes value goes to three views. For subtitleView and footerView it comes
        // after their title text; footerTextView's text from message is written after it, on 0x88.
        if ((dirtyFlags & 0xa0L) != 0L) {
            AppUtils.setTextResId(this.subtitleView, iconResValue);
            AppUtils.setTextResId(this.footerView, iconResValue);
            AppUtils.setTextResId(this.footerTextView, iconResValue);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.footerTextView, message);
        }
    }
    /**
     * True while any bit, including the full-rebind bit, is still waiting for J.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the mask with 0x80 alone instead of ORing. Every mask J tests includes 0x80, so the
     * next J recomputes and writes every view from the current field values.
     */
    @Override
    public final void R() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        super.W();
    }
    /**
     * Always returns false, so no field change reported here marks anything dirty.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
