package app.touchhelper;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.accessibility.NodeInfo;

import java.util.ArrayList;

/**
 * Makes the parts a view draws itself (a chip's text and its close icon) visible to accessibility
 * services as virtual views: the host's node lists them as children, and each gets its own node
 * that the subclass fills in.
 */
public abstract class VirtualViewHelper extends View.AccessibilityDelegate {
    public static final int HOST_ID = View.NO_ID;

    public final View host;

    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            return virtualViewId == HOST_ID ? createHostNode() : createVirtualNode(virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (virtualViewId == HOST_ID) {
                return host.performAccessibilityAction(action, arguments);
            }
            return onPerformActionForVirtualView(virtualViewId, action, arguments);
        }
    };

    protected VirtualViewHelper(View host) {
        this.host = host;
    }

    /** Adds the ids of the virtual views shown now, in order. */
    public abstract void getVisibleVirtualViews(ArrayList ids);

    /** Fills in the node of one virtual view: at least its text or description and its bounds in the host. */
    public abstract void populateNodeForVirtualView(int virtualViewId, NodeInfo node);

    /** Runs an accessibility action on a virtual view; false when it is not handled. */
    public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    private AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
        host.onInitializeAccessibilityNodeInfo(node);
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        for (Integer id : ids) {
            node.addChild(host, id);
        }
        return node;
    }

    private AccessibilityNodeInfo createVirtualNode(int virtualViewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        node.setPackageName(host.getContext().getPackageName());
        node.setSource(host, virtualViewId);
        node.setParent(host);
        populateNodeForVirtualView(virtualViewId, new NodeInfo(node));
        if (node.getText() == null && node.getContentDescription() == null) {
            throw new RuntimeException("Callbacks must add text or a content description in populateNodeForVirtualView()");
        }
        return node;
    }
}
