package mapper;

import node.NodeBase;
import stream.StreamHost;

/**
 * A graph node holding one item and the state key it maps to: setValue takes an item unless it
 * equals the current one (areItemsEqual), and each taken item is emitted with stateOf(item) as
 * the node's state tag.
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

    /** Takes item unless it equals the current one. */
    public void setValue(Object item) {
        if (hasValue && areItemsEqual(current, item)) {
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
