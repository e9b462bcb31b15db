package app.filter;

import app.sendqueue.SendItemList;

import java.util.LinkedList;

/**
 * The send queue's store, guarded by locking the queue itself: the items waiting to go out, the
 * sent items still waiting for their response (deferred, so a reset can fail them), and the next
 * envelope id to hand out.
 */
public final class ItemQueue {
    public final SendItemList items = new SendItemList();
    public final LinkedList deferred = new LinkedList();
    public long nextId;
}
