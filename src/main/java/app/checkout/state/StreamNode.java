package app.checkout.state;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.rx.Observable;
import app.rx.Observable2;
import app.sets.SetOps;
import app.subjects.ValueSubject;
import sources.ValueSources;

/**
 * A node of the order form's stream graph. Once connected, it takes the values of its source: a
 * value it accepts and finds changed is turned into a stream by computeStream, and results follows
 * the latest such stream only. states emits the set of state tags of the node: the tags its
 * inputs come with, plus the node's own tag (setState), so a later node and the host can tell what
 * is still loading or has failed.
 */
public abstract class StreamNode implements ValueSources {
    /** The shared error a node fails with when no drivers are found; it is told apart by identity. */
    public static final Error noDriversError = new Error("No drivers for the order");

    private final ValueSubject<Object> resultsSubject = new ValueSubject<>();
    private final ValueSubject<Object> statesSubject = new ValueSubject<>(Collections.emptySet());
    private final ValueSubject<Object> ownStates = new ValueSubject<>(Collections.emptySet());
    public final Observable2 results = resultsSubject;
    public final Observable2 states = statesSubject;

    /** What the node was connected with (the graph's publisher); null before connect. */
    public Object host;

    /** The node's logger, named after its class (CreateOrderStream reports its errors here). */
    public final app.logging.Logger2 logger = app.logging.Logger2.forClass(getClass());
    private boolean connected;
    private boolean hasInput;
    private Object lastInput;

    public StreamNode() {
    }

    /** Whether an input is taken at all; every input by default. */
    public boolean accepts(Object input) {
        return true;
    }

    /** Whether an input differs from the one taken before it; by equality by default. */
    public boolean isChanged(Object oldValue, Object newValue) {
        return !Objects.equals(oldValue, newValue);
    }

    /** The stream of results for one input (an Observable of the project's streams). */
    public abstract Object computeStream(Object input);

    /** Sets the node's own state tag; null clears it. */
    public void setState(String tag) {
        ownStates.onNext(tag == null ? Collections.emptySet() : Collections.singleton(tag));
    }

    /** Sets the node's own state tags (several at once). */
    public void setStates(String... tags) {
        ownStates.onNext(new HashSet(java.util.Arrays.asList(tags)));
    }

    /** The same as setState, under the name the order-creation runnables call. */
    public final void emitState(String tag) {
        setState(tag);
    }

    /**
     * Connects the node once: source gives the input values, loading the state tags they come with.
     * A second connect is refused, since the node would then follow two sources.
     */
    public final void connect(Observable source, Observable loading, Object host) {
        if (connected) {
            throw new IllegalStateException(getClass().getSimpleName() + " is already connected");
        }
        connected = true;
        this.host = host;
        Observable2.from(source)
                .filter(this::takes)
                .switchMap(input -> Observable2.from(computeStream(input)))
                .subscribeObserver(resultsSubject);
        Observable2.combine(Observable2.from(loading), ownStates,
                        (inputTags, own) -> SetOps.union(new HashSet((Set) inputTags), (Set) own))
                .subscribeObserver(statesSubject);
    }

    private synchronized boolean takes(Object input) {
        if (!accepts(input)) {
            return false;
        }
        if (hasInput && !isChanged(lastInput, input)) {
            return false;
        }
        hasInput = true;
        lastInput = input;
        return true;
    }

    /** Puts a value on results directly, as if the latest computed stream had given it. */
    public final void emitResult(Object value) {
        resultsSubject.onNext(value);
    }

    @Override
    public final Observable2 first() {
        return states;
    }

    @Override
    public final Observable2 second() {
        return results;
    }
}
