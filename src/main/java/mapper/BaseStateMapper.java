package mapper;

import node.NodeBase;
import stream.StreamHost;

/**
 * A graph node holding one item and the state key it maps to: setValue takes each item and emits
 * it, with stateOf(item) as the node's state tag unless it equals the current one (areItemsEqual).
 */
public abstract class BaseStateMapper extends NodeBase {
    private Object current;
    private boolean hasValue;

    protected BaseStateMapper(StreamHost host) {
        super(host);
    }

    /** Whether two items count as the same, so the second is not emitted again. */
    public abstract boolean areItemsEqual(Object oldItem, Object newItem);

    /** The state key an item stands in. */
    public abstract String stateOf(Object item);

    /** Takes item; one that equals the current one (the pickup renamed by its details) keeps the node's state. */
    public void setValue(Object item) {
        if (hasValue && areItemsEqual(current, item)) {
            current = item;
            emitValue(item);
            return;
        }
        setState(item);
    }

    /** Takes item as the current one whatever it was before, emitting it and its state key. */
    public void setState(Object item) {
        current = item;
        hasValue = true;
        emitValue(item);
        emitState(stateOf(item));
    }

    public Object getValue() {
        return current;
    }
}
