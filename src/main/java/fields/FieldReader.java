package fields;

import node.NodeBase;

/** Reads the current value held by an order-form node (null when the node or its value is absent). */
public final class FieldReader {
    private FieldReader() {
    }

    public static Object read(NodeBase node) {
        return node == null ? null : node.getValue();
    }
}
