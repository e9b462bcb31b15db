/*
 * Runs one of several small jobs picked by kind, casting owner, key and value to the types that
 * job needs. Kinds 0, 1, 4 and 5 put a key and value into an LruCache held by a RingBuffer, and
 * kind 2 records a string for an entity id in an Index. Kind 3 logs a connection error and
 * subscribes a recovery Single, while any other kind resets a processor's send queue around two
 * runnables.
 */
package app.cache;

import java.util.List;

import app.messages.Address;
import app.sendqueue.SendException;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.functional.ThrowingRunnable;
import app.filter.Index;
import kh.ErrorHandler;
import app.envelope.ErrorResult;
import app.envelope.RetryHandler;
import app.logging.Logger2;
import app.rx.Single;
import app.config.ClearTask;
import callbacks.Defaults;
import app.flow.FlowUtils;
import app.operators.RetryingSingle;
import app.rx.SupplierWrapper;
import app.config4.EndpointLoader;
import app.callbacks.TaggedCallback;
import app.processor.Processor;
import app.background.CallbackAdapter;
import app.background.RequestBuffer;
import app.numeric.RingBuffer;
import androidx.collection.LruCache;

public final class MultiTask implements ThrowingRunnable {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    @Override
    public void run() throws InterruptedException {
        switch (this.kind) {
            case 0: {
                // itemCache maps a string key to an Address.
                CachePair cachePair = (CachePair) this.owner;
                ((LruCache) cachePair.itemCache.cache).put((String) this.key, (Address) this.value);
                break;
            }
            case 1: {
                // listCache is keyed by PlaceKey, so a lookup can hit an entry stored for a nearby
                // position and scale with the same id.
                CachePair cachePair2 = (CachePair) this.owner;
                ((LruCache) cachePair2.listCache.cache).put((PlaceKey) this.key, (List) this.value);
                break;
            }
            case 2: {
                Index index = (Index) this.owner;
                // The entity id is the map key and the string its value, whichever constructor
                // built this task.
                index.entries.put((EntityId) this.value, (String) this.key);
                break;
            }
            case 3: {
                ErrorHandler errorHandler = (ErrorHandler) this.owner;
                Throwable th = (Throwable) this.value;
                Logger2 logger2 = errorHandler.logger;
                // String.valueOf turns a null key into the text null instead of failing.
                logger2.error("An exception has happened during connection handling: ".concat(String.valueOf(this.key)), th);
                Single single = (Single) errorHandler.errorMapper.apply(new ErrorResult(1, th));
                ClearTask clearTask = new ClearTask(errorHandler, 18);
                // getClass only forces a NullPointerException here if the mapper returned null.
                single.getClass();
                // The retrying wrapper gets no-op consumers and action plus clearTask, then retry
                // handling bound to the same error handler.
                Single retried = FlowUtils.wrap(new RetryingSingle(single, Defaults.emptyConsumer, Defaults.emptyConsumer, Defaults.emptyAction, clearTask))
                        .withRetry(new RetryHandler(errorHandler, 2));
                retried.getClass();
                Single completed = FlowUtils.wrap(new SupplierWrapper(3, retried, Defaults.alwaysTrue));
                // The result is subscribed through the handler's subscriber with its logger and an
                // exception handler label.
                errorHandler.subscriber.subscribe(completed, logger2, "exception handler");
                break;
            }
            case 4: {
                // The owner's target must be a RingBuffer whose cache maps GeoPoint to Address.
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.owner;
                ((LruCache) ((RingBuffer) callbackAdapter.target).cache).put((GeoPoint) this.key, (Address) this.value);
                break;
            }
            case 5: {
                RequestBuffer requestBuffer = (RequestBuffer) this.owner;
                RingBuffer ringBuffer = requestBuffer.buffer;
                ((LruCache) ringBuffer.cache).put((String) this.key, (Address) this.value);
                break;
            }
            default:
                Processor processor = (Processor) this.owner;
                ThrowingRunnable throwingRunnable = (ThrowingRunnable) this.key;
                ThrowingRunnable throwingRunnable2 = (ThrowingRunnable) this.value;
                // Order matters: signal (queue reset) first, run key, start listeners, then run value; an
                // exception from key skips the remaining steps.
                // The signal is a send queue reset with reason QUEUE_IS_RESET.
                processor.dispatcher.resetQueue(SendException.QUEUE_IS_RESET);
                throwingRunnable.run();
                processor.listenerGroup.start(new TaggedCallback(EndpointLoader.getInstance(), 25));
                throwingRunnable2.run();
                break;
        }
    }

    /**
     * The kind picks the case in run; owner, key and value must have that case's types or run
     * throws ClassCastException.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.key = obj2;
        this.value = obj3;
    }

    /**
     * Builds a kind 2 task; the entity id goes into value and the string into key, the reverse of
     * the parameter order.
     */
    public MultiTask(Index index, EntityId entityId, String str) {
        this.kind = 2;
        this.owner = index;
        this.value = entityId;
        this.key = str;
    }
}
