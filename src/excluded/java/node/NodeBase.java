package node;

import java.util.Collections;

import app.subjects.ValueSubject;

/**
 * A node of the order form's stream graph that holds a value it is given: valueStream emits each
 * new value, loadingStream the node's state tags beside it (empty until a tag is set).
 */
public abstract class NodeBase {
    public final ValueSubject<Object> valueStream = new ValueSubject<>();
    public final ValueSubject<Object> loadingStream = new ValueSubject<>(Collections.emptySet());
    /** The graph's publisher the node belongs to. */
    public final Object host;

    protected NodeBase(Object host) {
        this.host = host;
    }

    /** Emits value as the node's new value. */
    protected void emitValue(Object value) {
        valueStream.onNext(value);
    }

    /** Sets the node's one state tag; null clears it. */
    protected void emitState(String tag) {
        loadingStream.onNext(tag == null ? Collections.emptySet() : Collections.singleton(tag));
    }
}
