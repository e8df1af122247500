package accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node of a view or virtual view being filled in; info is the platform node. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        info.setContentDescription(description);
    }

    @SuppressWarnings("deprecation")
    public void setBoundsInParent(Rect bounds) {
        info.setBoundsInParent(bounds);
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
