package node;

import app.subjects.BehaviorSubject;

import app.rx.Observable2;
import app.subjects.ValueSubject;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import ordernode.OrderNode;
import streams.StreamPair;

/**
 * A node of the order form's stream graph that holds a value of its own: valueStream gives the
 * value (the latest at once to each new subscriber), loadingStream the state tags it comes with
 * (empty while nothing is loading). It is the StreamPair of the two for the nodes after it, and
 * one part of the order for the combiner.
 */
public abstract class NodeBase extends StreamPair implements OrderNode, java.util.function.Supplier<Object> {
    public final Observable2 valueStream;
    public final Observable2 loadingStream;
    /** The graph this node belongs to (its publisher). */
    public final Object host;
    /**
     * The node's value as a BehaviorSubject (the latest value at once to each new subscriber), for
     * the screens that read the node so; it follows valueStream.
     */
    public final BehaviorSubject subject = mirrorOf(first);
    private final ValueSubject<Object> valueSubject;
    private final ValueSubject<Object> loadingSubject;

    protected NodeBase(Object host) {
        this(host, new ValueSubject<>(), new ValueSubject<>(Collections.emptySet()));
    }

    private NodeBase(Object host, ValueSubject<Object> valueSubject, ValueSubject<Object> loadingSubject) {
        super(valueSubject, loadingSubject);
        this.host = host;
        this.valueSubject = valueSubject;
        this.loadingSubject = loadingSubject;
        this.valueStream = valueSubject;
        this.loadingStream = loadingSubject;
    }

    /** The value held now, or null before the first setValue. */
    public Object getValue() {
        return valueSubject.getValue();
    }

    /** The value held now (getValue), as a supplier of it: how the booking screens read a node. */
    @Override
    public Object get() {
        return getValue();
    }

    /**
     * Holds a new value and gives it to the observers; a value equal to the one held is dropped,
     * so callers change lists by setting a new list, not by editing the held one.
     */
    public void setValue(Object value) {
        Object old = valueSubject.getValue();
        if (old != null && Objects.equals(old, value)) {
            return;
        }
        valueSubject.onNext(value);
    }

    /** Holds a new value, as setValue does (the order form's callers update a node this way). */
    public void update(Object value) {
        setValue(value);
    }

    /** Sets the state tags the value comes with (what is still loading); null or empty clears them. */
    public void setLoading(Set<String> tags) {
        loadingSubject.onNext(tags == null ? Collections.emptySet() : tags);
    }

    @Override
    public Observable2 values() {
        return valueStream;
    }

    @Override
    public Observable2 loading() {
        return loadingStream;
    }

    /** Emits value as the node's new value (to its observers; a subclass's setValue decides whether it is taken). */
    protected void emitValue(Object value) {
        valueSubject.onNext(value);
    }

    /** Sets the node's one state tag; null clears it. */
    protected void emitState(String tag) {
        setLoading(tag == null ? null : Collections.singleton(tag));
    }

    private static BehaviorSubject mirrorOf(Observable2 values) {
        BehaviorSubject mirror = BehaviorSubject.create();
        values.subscribeObserver(mirror);
        return mirror;
    }

    /** Holds a new value, as setValue does (the booking screen's batches set nodes this way). */
    public void accept(Object value) {
        setValue(value);
    }
}
