package touch;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import accessibility.NodeInfo;

/**
 * The accessibility helper of a view that draws virtual child views (the served ExploreByTouchHelper),
 * with the node and id-list forms the app's helpers fill in: the ids come as an ArrayList, the nodes
 * as NodeInfo.
 */
public abstract class VirtualViewHelper extends ExploreByTouchHelper {

    protected VirtualViewHelper(View host) {
        super(host);
    }

    /** Adds the ids of the virtual views shown now, in order. */
    public abstract void getVisibleVirtualViews(ArrayList<Integer> ids);

    /** Fills in the node of one virtual view. */
    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node);

    /** Fills in the host view's node; nothing to add by default. */
    public void onPopulateNodeForHost(NodeInfo node) {
    }

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfo(node.unwrap()));
    }

    @Override
    protected final void onPopulateNodeForHost(AccessibilityNodeInfoCompat node) {
        onPopulateNodeForHost(new NodeInfo(node.unwrap()));
    }
}
