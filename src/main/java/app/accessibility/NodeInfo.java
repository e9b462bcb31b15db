package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node of a view or of a virtual part of it, as the helpers fill it in. */
public final class NodeInfo {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void addAction(NodeAction action) {
        nodeInfo.addAction(action.action);
    }
}
