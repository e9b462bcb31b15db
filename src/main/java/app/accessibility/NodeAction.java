package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An action an accessibility node offers (click, long click, ...), wrapping the platform action
 * that is added to the node.
 */
public final class NodeAction {
    public static final NodeAction ACTION_CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    public static final NodeAction ACTION_LONG_CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }

    public int getId() {
        return this.action.getId();
    }

    public CharSequence getLabel() {
        return this.action.getLabel();
    }
}
