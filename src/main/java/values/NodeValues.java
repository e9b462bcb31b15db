package values;

import app.subjects.SubjectValues;
import node.NodeBase;

/** Reads the value a node of the order form's graph holds now, without subscribing. */
public final class NodeValues {
    private NodeValues() {
    }

    /** The node's current value (null when it holds none); other subjects are read as SubjectValues does. */
    public static Object valueOf(Object node) {
        if (node instanceof NodeBase) {
            return ((NodeBase) node).getValue();
        }
        return SubjectValues.current(node);
    }
}
