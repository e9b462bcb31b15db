package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.wrapper.ComponentAdapter;

/**
 * An accessibility node provider over an owner that builds the nodes (the compat form of
 * AccessibilityNodeProvider): the framework provider it holds asks the owner for the node of a
 * virtual view and for the focused node.
 */
public class NodeProviderCompat {
    public final ComponentAdapter owner;
    public final AccessibilityNodeProvider provider;

    public NodeProviderCompat(ComponentAdapter owner) {
        this.owner = owner;
        this.provider = new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                NodeInfo node = NodeProviderCompat.this.owner.createNodeInfo(virtualViewId);
                return node == null ? null : node.nodeInfo;
            }

            @Override
            public AccessibilityNodeInfo findFocus(int focus) {
                NodeInfo node = NodeProviderCompat.this.owner.findFocus(focus);
                return node == null ? null : node.nodeInfo;
            }
        };
    }

    /** The framework provider, for a view's getAccessibilityNodeProvider. */
    public AccessibilityNodeProvider getProvider() {
        return provider;
    }
}
