/*
 * Presents a Chip to accessibility services as up to two virtual views through VirtualViewHelper.
 * Hit testing, the visible list, node population and click handling all read the same chip state,
 * d() and the listener in k, so the ids they report stay consistent with each other. The
 * constructor takes the chip twice: one reference goes to the superclass as its host, and the
 * other is kept for the chip-specific calls below.
 */
package norrino;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touch.VirtualViewHelper;

/**
 * Accessibility helper for a chip.
 * Virtual child 0 = chip itself, child 1 = close icon (only if it is shown and has a listener).
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Rect rect = Chip.x;
        Chip ch = this.chip;
        // A point outside Chip.a(ch) gives 0, and any point at all gives 0 while d() is false, so
        // hit testing never returns an id outside 0 and 1.
        return (ch.d() && Chip.a(ch).contains(x,y)) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 is added only when d() is true, h is non-null with
        // closeIconVisible set, and k is non-null.
        arrayList.add(0);
        Rect rect = Chip.x;
        Chip ch = this.chip;
        if (ch.d()) {
            ConnectionStep drawable = ch.h;
            boolean hasCloseIcon = (drawable != null && drawable.closeIconVisible) ? true : false;
            if (hasCloseIcon && ch.k != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        boolean handled = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK, and every other action is refused for both
        // ids.
        if (action != 16) {
            return false;
        }
        Chip chip = this.chip;
        if (virtualViewId == 0) {
            return chip.performClick();
        }
        if (virtualViewId == 1) {
            // The click sound plays even when no listener is set, and a TYPE_VIEW_CLICKED event
            // for id 1 is still sent through chip.t. The return value only reports whether a
            // listener ran.
            chip.playSoundEffect(0);
            View.OnClickListener listener = chip.k;
            if (listener != null) {
                listener.onClick(chip);
                handled = true;
            }
            chip.t.sendEventForVirtualView(1,1);
        }
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(NodeInfo node) {
        Chip chip = this.chip;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        boolean checkable = chip.e();
        accessibilityNodeInfo.setCheckable(checkable);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        // The class name picks the reported role: a chip that is neither checkable nor clickable
        // reports View, a checkable one reports CompoundButton even if it is not clickable, and
        // any other reports Button.
        String className = !chip.e() && !chip.isClickable() ? "android.view.View" : chip.e() ? "android.widget.CompoundButton" : "android.widget.Button";
        node.setClassName(className);
        CharSequence text = chip.getText();
        // Before API 23 the chip text goes into the content description, and from API 23 on into
        // setText.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            node.setContentDescription(text);
        } else {
            accessibilityNodeInfo.setText(text);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        // Any id other than 1, including 0, gets an empty description and the bounds Chip.x, with
        // no actions added.
        if (virtualViewId != 1) {
            node.setContentDescription("");
            node.setBoundsInParent(Chip.x);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            // Without an explicit description, the string resource is formatted with the chip
            // text, or with an empty string when the text is null or empty, and the result is
            // trimmed.
            node.setContentDescription(chip.getContext().getString(2131887901, TextUtils.isEmpty(text) ?  "" : text).trim());
        }
        node.setBoundsInParent(Chip.b(chip));
        node.addAction(NodeAction.CLICK);
        boolean enabled = chip.isEnabled();
        node.info.setEnabled(enabled);
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean focused) {
        // Only id 1 tracks focus: p takes the new state and refreshDrawableState asks the chip to
        // recompute its drawable state.
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            chip.p = focused;
            chip.refreshDrawableState();
        }
    }
}
