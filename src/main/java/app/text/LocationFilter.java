/*
 * One class serves several roles, and the meaning of source, state and hasFailed changes with the
 * role. As a location filter (kind 0), source is a logger, state the last accepted Location2, and
 * hasFailed keeps the undefined-accuracy error to a single log. With kind 1, source is a weak set
 * and state an ordered list of DisposableEntry objects. As a field printer, source is a
 * TextBuilder, state a ModeSource, and hasFailed records that a field was already written, so
 * later fields get a ", " separator. As an observer wrapper, source is the downstream Observer and
 * state a ValueConsumer.
 */
package app.text;

import app.config5.FeatureFlags;

import app.config5.ModeSource;

import disposal.EmptyDisposable;

import app.flow.FlowUtils;

import app.functional.ValueConsumer;

import app.logging.Logger2;

import app.messages.Location2;

import app.wire.Message2;

import app.format.TextBuilder;

import app.rx.Observer;

import streams.Subscription;

import app.disposables.Disposable;

import app.tracking.DisposableEntry;

import app.util4.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;

/**
 * Shared helper whose role depends on {@link #kind}: location filtering, request tracking,
 * field formatting for text output and forwarding of observer events.
 */
public final class LocationFilter
        implements Observer, app.fields.FieldPrinter
{
    public Object state;


    /**
     * Each accepted point replaces state, so the next point is compared with it rather than the
     * starting reference. An empty source gives an empty list, and the source list is not changed.
     */
    public ArrayList<Location2> filterLocations(List<Location2> source) {
        final ArrayList<Location2> filtered = new ArrayList<>(source.size());
        for (Location2 l : source) {
            if (this.isBetterLocation(l, (Location2) this.state)) {
                filtered.add(l);
                this.state = l;
            }
        }
        return filtered;
    }


    public final int kind;


    public final Object source;

    /**
     * This is a role-specific flag. It is the one-time error latch for locations, the "field
     * already written" marker for printers and the callback-failure latch for the observer
     * methods; toString shows it as isPaused for kind 1.
     */
    public boolean hasFailed;


    /** Runs the subscribe callback before passing the subscription downstream. */
    @Override
    public void onNext(Object item) {
        Subscription value = (Subscription) item;
        Observer downstream = (Observer) this.source;
        // If the callback throws, the subscription is cancelled. Downstream then gets
        // EmptyDisposable and the error, and hasFailed makes later onComplete and onSuccess do
        // nothing and sends later errors to FlowUtils.propagate.
        try {
            ((ValueConsumer) this.state).accept(value);
        } catch (Throwable e) {
            android.support.v4.media.session.a_2.t(e);
            this.hasFailed = true;
            value.cancel();
            downstream.onNext(EmptyDisposable.INSTANCE);
            downstream.onError(e);
            return;
        }
        downstream.onNext(value);
    }

    /**
     * The entry is disposed only if the weak set or the ordered list held it, so a repeat call for
     * the same entry returns false and does not dispose it again. A null entry returns true.
     */
    public boolean remove2(DisposableEntry entry) {
        if (entry == null) {
            return true;
        }
        final boolean removed1 = ((Set) this.source).remove(entry);
        final boolean removed2 = ((ArrayList) this.state).remove(entry);
        final boolean removed = removed1 || removed2;
        if (removed) {
            ((Disposable) entry).dispose();
        }
        return removed;
    }

    /**
     * Any location beats a null reference, and a null location never wins. A negative accuracy is
     * rejected, and logged only the first time. Otherwise a point wins if its accuracy is more
     * than 5% better, or if it lies at least 75% of the larger accuracy away. Example: against 100
     * m, 94 m wins (94 < 95), while 100 m wins only if at least 75 m away.
     */
    public boolean isBetterLocation(Location2 location, Location2 other) {
        if (location == null) {
            return false;
        }
        if (other != null) {
            if (location.accuracy < 0) {
                if (!this.hasFailed) {
                    this.hasFailed = true;
                    ((Logger2) this.source).error(new IllegalArgumentException("Location with undefined accuracy: " + location));
                }
                return false;
            }
            if (location.accuracy < other.accuracy * 0.95) {
                return true;
            }
            if (GeoUtils.distanceMeters(location, other) >= Math.max(location.accuracy, other.accuracy) * 0.75) {
                return true;
            }
            return false;
        }
        return true;
    }



    /**
     * A skipped field writes nothing. A null value is written as "null" only if includesNull
     * allows it, and a collapsed value as "{..}". Otherwise the message prints itself with the
     * mode for its own id. Example: two fields a and b give "a=..., b=...".
     */
    public void appendMessageField(int fieldId, String name, Message2 value) {
        TextBuilder builder = (TextBuilder) this.source;
        FeatureFlags flags = ((ModeSource) this.state).flagsFor(fieldId);
        if (!flags.isSkipped()) {
            if (value != null || flags.includesNull()) {
                if (this.hasFailed) {
                    builder.append(", ");
                }
                this.hasFailed = true;
                builder.builder.append(name);
                builder.append("=");
                if (value == null) {
                    builder.append("null");
                } else {
                    if (flags.isCollapsed()) {
                        builder.append("{..}");
                    } else {
                        value.appendTo(builder, flags.modeFor(value.getId()));
                    }
                }
            }
        }
    }

    /**
     * A collapsed list prints "{..}" plus its size, e.g. "{..}[3]". An expanded list prints each
     * element, with null elements shown as null, e.g. "[x, null, y]".
     */
    public void appendMessageListField(int fieldId, String name, List values) {
        TextBuilder builder = (TextBuilder) this.source;
        final FeatureFlags flags = ((ModeSource) this.state).flagsFor(fieldId);
        if (!flags.isSkipped()) {
            if (values != null || flags.includesNull()) {
                if (this.hasFailed) {
                    builder.append(", ");
                }
                this.hasFailed = true;
                builder.builder.append(name);
                builder.append("=");
                if (values == null) {
                    builder.append("null");
                } else {
                    if (flags.isCollapsed()) {
                        builder.append("{..}");
                        builder.builder.append("[").append(values.size());
                        builder.append("]");
                    } else {

                        builder.append("[");
                        boolean firstElement = true;
                        for (Message2 message2 : (List<Message2>) values) {
                            if (!firstElement) {
                                builder.append(", ");
                            }
                            if (message2 == null) {
                                builder.append("null");
                            } else {
                                message2.appendTo(builder, flags.modeFor(message2.getId()));
                            }
                            firstElement = false;
                        }
                        builder.append("]");
                    }
                }
            }
        }
    }

    /**
     * There is no null check here, so a null value goes straight to appendValue. The parameter
     * order is name before fieldId.
     */
    public void appendObjectField(String name, int fieldId, Object value) {
        TextBuilder builder = (TextBuilder) this.source;
        FeatureFlags flags = ((ModeSource) this.state).flagsFor(fieldId);
        if (!flags.isSkipped()) {
            if (this.hasFailed) {
                builder.append(", ");
            }
            this.hasFailed = true;
            builder.builder.append(name);
            builder.append("=");
            if (flags.isCollapsed()) {
                builder.append("{..}");
            } else {
                builder.appendValue(value);
            }
        }
    }

    /**
     * This works like appendMessageListField, except that elements are written with appendValue,
     * so they need not be messages.
     */
    public void appendListField(int fieldId, String name, List values) {
        TextBuilder builder = (TextBuilder) this.source;
        final FeatureFlags flags = ((ModeSource) this.state).flagsFor(fieldId);
        if (!flags.isSkipped()) {
            if (values != null || flags.includesNull()) {
                if (this.hasFailed) {
                    builder.append(", ");
                }
                this.hasFailed = true;
                builder.builder.append(name);
                builder.append("=");
                if (values == null) {
                    builder.append("null");
                } else {
                    if (flags.isCollapsed()) {
                        builder.append("{..}");
                        builder.builder.append("[").append(values.size());
                        builder.append("]");
                    } else {

                        builder.append("[");
                        boolean firstElement = true;
                        for (Object element : values) {
                            if (!firstElement) {
                                builder.append(", ");
                            }
                            builder.appendValue(element);
                            firstElement = false;
                        }
                        builder.append("]");
                    }
                }
            }
        }
    }

    /**
     * Strings that are not collapsed are wrapped in single quotes without escaping, e.g.
     * name='abc'.
     */
    public void appendStringField(int fieldId, String name, String value) {
        TextBuilder builder = (TextBuilder) this.source;
        final FeatureFlags flags = ((ModeSource) this.state).flagsFor(fieldId);
        if (!flags.isSkipped()) {
            if (value != null || flags.includesNull()) {
                if (this.hasFailed) {
                    builder.append(", ");
                }
                this.hasFailed = true;
                StringBuilder valueBuilder = builder.builder;
                valueBuilder.append(name);
                builder.append("=");
                if (value == null) {
                    builder.append("null");
                } else {
                    if (flags.isCollapsed()) {
                        builder.append("{..}");
                    } else {
                        valueBuilder.append('\'').append(value);
                        builder.appendChar('\'');
                    }
                }
            }
        }
    }


    // The message classes call the field printers above under these names too.
    public void appendString(int fieldId, String name, String value) { appendStringField(fieldId, name, value); }
    public void printString(int fieldId, String name, String value) { appendStringField(fieldId, name, value); }
    public void appendBytesField(int fieldId, String name, String value) { appendStringField(fieldId, name, value); }
    public void appendMessage(int fieldId, String name, Message2 value) { appendMessageField(fieldId, name, value); }
    public void printMessage(int fieldId, String name, Message2 value) { appendMessageField(fieldId, name, value); }
    public void appendMessageList(int fieldId, String name, List values) { appendMessageListField(fieldId, name, values); }
    public void appendMessages(int fieldId, String name, List values) { appendMessageListField(fieldId, name, values); }
    /**
     * appendList and printList go to the message-list printer, so their elements are cast to
     * Message2.
     */
    public void appendList(int fieldId, String name, List values) { appendMessageListField(fieldId, name, values); }
    public void printList(int fieldId, String name, List values) { appendMessageListField(fieldId, name, values); }
    public void appendScalarListField(int fieldId, String name, List values) { appendListField(fieldId, name, values); }
    public void appendEnumList(int fieldId, String name, List values) { appendListField(fieldId, name, values); }
    public void appendValues(int fieldId, String name, List values) { appendListField(fieldId, name, values); }
    public void appendValueList(int fieldId, String name, List values) { appendListField(fieldId, name, values); }
    public void appendValue(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }
    public void printValue(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }
    public void appendValueField(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }
    public void appendField(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }
    public void printBool(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }
    public void printEnum(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }
    public void appendDoubleField(String name, int fieldId, Object value) { appendObjectField(name, fieldId, value); }

    /**
     * The lock is on source. The future is stored only while hasFailed is false; once the flag is
     * set, a new future is dropped.
     */
    public void setPendingFuture(ScheduledFuture future) {
        synchronized (this.source) {
            if (!this.hasFailed) {
                this.state = future;
            }
        }
    }


    /**
     * Before a callback failure the error goes downstream. After one, downstream has already
     * received an error, so this error goes to FlowUtils.propagate instead.
     */
    @Override
    public void onError(Throwable error) {
        if (this.hasFailed) {
            FlowUtils.propagate(error);
        } else {
            ((Observer) this.source).onError(error);
        }
    }

    /** Passes the subscription handle on to the downstream observer. */
    @Override
    public void onSubscribe(Disposable disposable) {
        ((Observer) this.source).onSubscribe(disposable);
    }

    /** Passes completion on, unless the subscribe callback already failed. */
    @Override
    public void onComplete() {
        if (this.hasFailed) {
            return;
        }
        ((Observer) this.source).onComplete();
    }

    /**
     * Like onComplete, this is dropped once hasFailed is set.
     */
    @Override
    public void onSuccess(Object value) {
        if (this.hasFailed) {
            return;
        }
        ((Observer) this.source).onSuccess(value);
    }


    /**
     * For kind 1, numRequests is the weak set's size, which can shrink as entries are
     * garbage-collected; isPaused shows hasFailed.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1: return super.toString() + "{numRequests=" + ((Set) this.source).size() + ", isPaused=" + hasFailed + "}";
            default: return super.toString();
        }
    }

    /**
     * Stores source and state as given, so the caller must pass the types that the methods it will
     * call cast them to.
     */
    public LocationFilter(int kind, Object source, Object state) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    /**
     * kind 1 builds the weak set and the ordered list used by remove2 and toString. Any other kind
     * gets a logger as source and a null state, which makes it a location filter with no reference
     * point yet.
     */
    public LocationFilter(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:

                final Set<DisposableEntry> superSet = Collections.newSetFromMap(new WeakHashMap<DisposableEntry, Boolean>());
                this.source = superSet;
                final ArrayList<DisposableEntry> orderedList = new ArrayList<DisposableEntry>();
                this.state = orderedList;
                break;
            default:
                this.source = Logger2.getLogger(LocationFilter.class);
        }
    }

    /**
     * state stays null, so methods that read state, such as onNext or the field printers, need a
     * state from the other constructor; this form suits pure forwarding.
     */
    public LocationFilter(Object source) {
        this.kind = 4;
        this.source = source;
    }
}
