/*
 * Applies one card-payment lifecycle change to a CollectionIndex, with the opcode picking the
 * change. Opcode 0 records a card being added, 2 ends that stage, 1 removes an accepted card, and
 * 3 or any other value records an accepted card. Each branch updates the maps first and emits
 * events afterwards, so subscribers see the finished state. Entries are keyed by the endpointLog
 * id of the payment's EndpointManager, and the pending map is keyed by its urlParser id.
 */
package app.tasks;

import app.embedded.EndpointManager;
import app.functional.ThrowingRunnable;
import app.messages.EntityId;
import app.payment5.CardPayment;

import java.util.HashMap;

public final class StateUpdate implements ThrowingRunnable {
    public final int opcode;
    public final CollectionIndex owner;
    public final CardPayment entry;

    public StateUpdate(CollectionIndex collectionIndex, CardPayment payment, int i) {
        this.opcode = i;
        this.owner = collectionIndex;
        this.entry = payment;
    }

    @Override
    public final void run() {
        switch(this.opcode) {
            // Stores the brand label and the payment under the endpoint id, adds the payment to
            // its name group in idsByKey, and emits it on onStart.
            case 0:
                CollectionIndex idx0 = this.owner;
                CardPayment note = this.entry;
                idx0.entriesByKey.put((EntityId)((EndpointManager)note.value).endpointLog, note.brandLabel());
                idx0.removedByKey.put((EntityId)((EndpointManager)note.value).endpointLog, note);
                CollectionIndex.addToIndex(note, idx0.idsByKey, idx0.onUpdate);
                idx0.onStart.onNext(note);
                return;
            // Looks up by this entry's id but cleans up using the removed payment's own endpoint.
            // The pending slot is cleared only if it still holds this exact instance (==), so a
            // different payment stored there under the same id is kept. An absent id changes
            // nothing and fires no event.
            case 1:
                CollectionIndex idx1 = this.owner;
                HashMap byOwner1 = idx1.activeByKey;
                CardPayment removed = (CardPayment) byOwner1.remove((EntityId)((EndpointManager)this.entry.value).endpointLog);
                if (removed != null) {
                    EndpointManager endpoint = (EndpointManager) removed.value;
                    EntityId endpointId1 = (EntityId) endpoint.urlParser;
                    HashMap pendingMap1 = idx1.pendingByKey;
                    if (removed == pendingMap1.get(endpointId1)) {
                        pendingMap1.remove(endpointId1);
                    }

                    idx1.entriesByKey.remove((EntityId) endpoint.endpointLog);
                    CollectionIndex.removeFromIndex(removed, idx1.ordersByKey, idx1.onAdd);
                    idx1.onChange.onNext(byOwner1.values());
                    idx1.onStop.onNext(removed);
                }
                return;
            // Reverses opcode 0 for the given id: drops the payment from removedByKey, from its
            // name group and from entriesByKey, then emits it on onFinish. An unknown id does
            // nothing.
            case 2:
                CollectionIndex idx2 = this.owner;
                CardPayment endedEntry = (CardPayment) idx2.removedByKey.remove((EntityId)((EndpointManager)this.entry.value).endpointLog);
                if (endedEntry != null) {
                    CollectionIndex.removeFromIndex(endedEntry, idx2.idsByKey, idx2.onUpdate);
                    idx2.entriesByKey.remove((EntityId)((EndpointManager)endedEntry.value).endpointLog);
                    idx2.onFinish.onNext(endedEntry);
                }
                return;
            // A paused search puts the payment in the pending map; otherwise it is removed from
            // there only if it is that same instance. The payment then replaces any earlier
            // accepted entry for its id and joins its name group in ordersByKey. Both the full
            // accepted list and the single payment are then emitted.
            default:
                CollectionIndex idx3 = this.owner;
                HashMap pendingMap2 = idx3.pendingByKey;
                HashMap byOwner2 = idx3.activeByKey;
                CardPayment pending = this.entry;
                EndpointManager endpoint2 = (EndpointManager) pending.value;
                EntityId endpointId2 = (EntityId) endpoint2.urlParser;
                if (endpoint2.searchPaused) {
                    pendingMap2.put(endpointId2, pending);
                } else if (pending == pendingMap2.get(endpointId2)) {
                    pendingMap2.remove(endpointId2);
                }

                idx3.entriesByKey.put((EntityId) ((EndpointManager)pending.value).endpointLog, pending.brandLabel());
                byOwner2.put((EntityId) ((EndpointManager)pending.value).endpointLog, pending);
                CollectionIndex.addToIndex(pending, idx3.ordersByKey, idx3.onAdd);
                idx3.onChange.onNext(byOwner2.values());
                idx3.onReady.onNext(pending);
                return;
        }
    }
}
