package tasks;

import analytics.eventmeta.Buffer;
import app.checkout.flow.OrderRequest;
import metadata.MetadataStore;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Work of a custom-keys holder (an OrderRequest built with a MetadataStore), chosen by kind: 1
 * writes its keys to the store if they changed since the last write, and frees the holder's slot
 * for the next write.
 */
public final class FlushTask implements Runnable {
    public final OrderRequest owner;
    public final int kind;

    public FlushTask(OrderRequest owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown flush kind " + kind);
        }
        ((AtomicReference) owner.companion).set(null);
        Map<String, String> keys = null;
        synchronized (owner) {
            AtomicMarkableReference<Buffer> reference = (AtomicMarkableReference<Buffer>) owner.backing;
            if (reference.isMarked()) {
                keys = reference.getReference().getKeys();
                reference.set(reference.getReference(), false);
            }
        }
        if (keys != null) {
            try {
                ((MetadataStore) owner.internal).writeKeys(keys, owner.flag);
            } catch (IOException e) {
                throw new IllegalStateException("Custom keys could not be written", e);
            }
        }
    }
}
