package app.net;

import app.imageload.PriorityThread;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that a watchdog thread fires: entered nodes wait in one list sorted by deadline, and
 * the watchdog (a PriorityThread of kind 4) calls {@link #timedOut()} on each node whose deadline
 * passes before it exits. The list's head is a sentinel; the watchdog stops when it gets the head
 * back from the wait, after the list stayed empty for {@link #IDLE_TIMEOUT_NANOS}.
 */
public class TimeoutNode {

    /** Guards the list and every node's links. */
    public static final ReentrantLock lock = new ReentrantLock();
    /** Signalled when a node goes to the list's front. */
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty list before it stops. */
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);

    /** The sentinel before the first entered node; null while no watchdog runs. */
    public static TimeoutNode head;

    /** The next node in deadline order. */
    public TimeoutNode next;
    /** When this node times out, in System.nanoTime() units. */
    public long timeoutAt;
    /** Whether this node is in the list. */
    public boolean inQueue;

    /** Called on the watchdog thread when the deadline passes before exit(); does nothing here. */
    public void timedOut() {
    }

    /** Nanoseconds left until this node's deadline, from now. */
    public final long remainingNanos(long now) {
        return timeoutAt - now;
    }

    /** Starts timing: after timeoutNanos the watchdog calls timedOut() unless exit() came first. */
    public final void enter(long timeoutNanos) {
        if (timeoutNanos <= 0) {
            return;
        }
        lock.lock();
        try {
            if (inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            inQueue = true;
            if (head == null) {
                head = new TimeoutNode();
                new PriorityThread("Okio Watchdog").start();
            }
            long now = System.nanoTime();
            timeoutAt = now + timeoutNanos;
            TimeoutNode prev = head;
            while (prev.next != null && remainingNanos(now) >= prev.next.remainingNanos(now)) {
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;
            if (prev == head) {
                condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Stops timing; true when the node had already timed out. */
    public final boolean exit() {
        lock.lock();
        try {
            if (!inQueue) {
                return false;
            }
            inQueue = false;
            for (TimeoutNode prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes the next node whose deadline passed, with the lock held: null if the wait ended
     * early, the head when the list stayed empty for the idle timeout.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutNode first = head.next;
        if (first == null) {
            long start = System.nanoTime();
            condition.await(IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            return head.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = first.remainingNanos(System.nanoTime());
        if (waitNanos > 0) {
            condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = first.next;
        first.next = null;
        return first;
    }
}
