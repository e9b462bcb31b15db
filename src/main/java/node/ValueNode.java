package node;

/**
 * A plain value of the order being created (the stops, a note, the payment methods, the errors,
 * ...), set by the order form and read by the combiner; kind tells which part of the order it is.
 */
public final class ValueNode extends NodeBase {
    public final int kind;

    public ValueNode(Object host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ValueNode(kind=" + kind + ", value=" + getValue() + ")";
    }

    /** setValue, under the name the main screen's handlers call. */
    public void emit(Object value) {
        setValue(value);
    }
}
