package app.rx.queue;

/**
 * A bounded first-in first-out queue of items, its capacity rounded up to a power of two.
 */
public final class ArrayItemQueue implements ItemQueue {
    private final Object[] items;
    private final int mask;
    private long producerIndex;
    private long consumerIndex;

    public ArrayItemQueue(int capacity) {
        int size = Integer.highestOneBit(Math.max(1, capacity) - 1) << 1;
        if (size <= 0) {
            size = 1;
        }
        this.items = new Object[size];
        this.mask = size - 1;
    }

    @Override
    public synchronized boolean offer(Object item) {
        if (item == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        if (producerIndex - consumerIndex == items.length) {
            return false;
        }
        items[(int) (producerIndex & mask)] = item;
        producerIndex++;
        return true;
    }

    @Override
    public synchronized Object poll() {
        if (consumerIndex == producerIndex) {
            return null;
        }
        int offset = (int) (consumerIndex & mask);
        Object item = items[offset];
        items[offset] = null;
        consumerIndex++;
        return item;
    }

    @Override
    public synchronized boolean isEmpty() {
        return consumerIndex == producerIndex;
    }

    @Override
    public synchronized void clear() {
        while (poll() != null) {
            // drop every item
        }
    }
}
