/*
 * Keeps reference-counted objects keyed by EntityId in one HashMap and creates them on first
 * update, with kind choosing the type: 0 driver session entries, 1 passenger orders, any other
 * value delivery view models. updateObject stores a message and notifyObjectChanged publishes the
 * change to the owning controller's subjects. Disposal marks an object disposed, notifies with a
 * null new message, and removes it only once its refCount is zero. For orders, each one holds a
 * reference on its driver's entry in the owner's cancelRouter registry, so driver entries live
 * while any order uses them.
 */
package app.passenger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import app.messages.EntityId;

import app.api2.UpdateOrderPassengerMessage;
import app.api2.OrderStatus;
import app.api2.DriverSession;

import app.delivery.DeliveryViewModel;

import app.logging.Logger2;

import app.strings.TextFormatter;

import app.wire.Message2;

import app.store.ObjectIterator;
import app.store.RefCountedObject;
import app.store.SessionEntry;

import app.timing.TimeSyncer;

public final class PassengerOrderRegistry implements Iterable {

    /**
     * The only storage; iterator walks it through ObjectIterator.
     */
    public final HashMap objectsById;
    /** The objects by id (the same map as objectsById), under the name the session controller reads. */
    public final HashMap wrappers;
    /**
     * Only the value 1 is acted on: objects created under mode 1 start out disposed, so they leave
     * the map as soon as their last reference is released.
     */
    public final int mode;
    public final Logger2 logger;
    /**
     * Chooses both the object type created and the notification path; 0 unless a controller
     * constructor sets it.
     */
    public int kind;
    /**
     * Null after the mode-only constructor; kind 1 reads it in createObject, and kind 1 and the
     * default kind read it when notifying.
     */
    public TradeSessionController owner;

    public PassengerOrderRegistry(int mode) {
        this.logger = Logger2.forClass(this.getClass());
        this.objectsById = new HashMap();
        this.wrappers = this.objectsById;
        this.mode = mode;
    }

    /**
     * Kind 0 with mode 1: the driver-session registry, whose new entries start disposed and are
     * removed when no order references them.
     */
    public PassengerOrderRegistry(TradeSessionController tradeSessionController) {
        this(1);
        this.kind = 0;
        this.owner = tradeSessionController;
    }

    public PassengerOrderRegistry(TradeSessionController tradeSessionController, int kind) {
        this(2);
        this.kind = kind;
        this.owner = tradeSessionController;
    }

    /**
     * Kind 0 gets a SessionEntry over an empty DriverSession, kind 1 a PassengerOrder with the
     * owner's timeSyncer and no message yet (updateObject supplies it right after), and any other
     * kind a DeliveryViewModel.
     */
    public RefCountedObject createObject() {
        switch (this.kind) {
            case 0: {
                DriverSession driverSession = new DriverSession();
                driverSession.driver = null;
                driverSession.companyId = null;
                return new SessionEntry(driverSession);
            }
            case 1: {
                TradeSessionController tradeSessionController = this.owner;
                TimeSyncer timeSyncer = tradeSessionController.timeSyncer;
                return new PassengerOrder(timeSyncer, null);
            }
        }
        return new DeliveryViewModel();
    }

    public void disposeObject(EntityId entityId) {
        HashMap<EntityId, RefCountedObject> hashMap = this.objectsById;
        RefCountedObject object = hashMap.get(entityId);
        if (object == null) {
            // An unknown id is only logged; nothing is thrown or removed.
            this.logger.warn("Unable to dispose, no object with id=" + (Object) entityId + ".");
            return;
        }
        Message2 message = (Message2) object.message;
        object.disposed = true;
        // A null new message tells listeners the object is gone: for orders this releases the
        // driver reference and fires orderRemoved.
        this.notifyObjectChanged(object, message, null);
        if (object.refCount != 0L || !object.disposed) {
            Logger2 logger2 = this.logger;
            StringBuilder stringBuilder = new StringBuilder("Unable to dispose objectId=");
            stringBuilder.append((Object) entityId);
            stringBuilder.append(", cause there are ");
            stringBuilder.append(object.refCount);
            stringBuilder.append(" refs.");
            logger2.warn(stringBuilder.toString());
        }
        // Example: with refCount 2 the warning is logged and the object stays in the map, still
        // marked disposed; it is removed later when its count reaches zero.
        boolean removable = object.refCount == 0L && object.disposed;
        if (removable && hashMap.remove(entityId) != object) {
            throw new RuntimeException("Passed object does not match removed object.");
        }
    }

    public void disposeAll() {
        Iterator iterator = this.iterator();
        while (true) {
            ObjectIterator objectIterator = (ObjectIterator) iterator;
            if (!objectIterator.hasMore) {
                break;
            }
            RefCountedObject object = (RefCountedObject) objectIterator.next();
            Message2 message = (Message2) object.message;
            object.disposed = true;
            this.notifyObjectChanged(object, message, null);
        }
        // The map is emptied even where objects still have references.
        this.objectsById.clear();
    }

    /**
     * Publishes one object's change from oldMessage to newMessage (either may be null) according
     * to kind.
     */
    public final void notifyObjectChanged(RefCountedObject object, Message2 oldMessage, Message2 newMessage) {
        int currentKind = this.kind;
        TradeSessionController owner = this.owner;
        switch (currentKind) {
            case 0:
                // driver session changes are not published
                return;
            case 1: {
                PassengerOrder order = (PassengerOrder) object;
                UpdateOrderPassengerMessage oldOrderMessage = (UpdateOrderPassengerMessage) oldMessage;
                UpdateOrderPassengerMessage newOrderMessage = (UpdateOrderPassengerMessage) newMessage;
                PassengerOrderRegistry sessions = owner.cancelRouter;
                DriverSession oldSession;
                EntityId oldDriverId;
                // Driver ids come from each message's driver session; a missing message or session
                // gives null.
                if (oldOrderMessage != null && (oldSession = oldOrderMessage.driverSession) != null) {
                    oldDriverId = oldSession.driver.driverId;
                } else {
                    oldDriverId = null;
                }
                DriverSession newSession;
                EntityId newDriverId;
                if (newOrderMessage != null && (newSession = newOrderMessage.driverSession) != null) {
                    newDriverId = newSession.driver.driverId;
                } else {
                    newDriverId = null;
                }
                if (newDriverId != null) {
                    // The new driver's session is stored in the session registry before the lookup
                    // below, so the lookup normally finds it.
                    sessions.updateObject(newDriverId, newOrderMessage.driverSession);
                }
                RefCountedObject entry = order.cachedEntry;
                HashMap sessionMap = sessions.objectsById;
                // The reference moves only when the driver changes; the order's cachedEntry is
                // taken as the old driver's entry. Example: driver A to B, with A's entry at
                // refCount 1 and created under mode 1: it drops to 0, is disposed, and is removed;
                // B's entry goes from 0 to 1.
                if (!Objects.equals(oldDriverId, newDriverId)) {
                    if (oldDriverId != null && (entry.refCount -= 1L) == 0L && entry.disposed
                            && (RefCountedObject) sessionMap.remove(oldDriverId) != entry) {
                        throw new RuntimeException("Passed object does not match removed object.");
                    }
                    if (newDriverId != null) {
                        entry = (RefCountedObject) sessionMap.get(newDriverId);
                        if (entry == null) {
                            sessions.logger.error(new IllegalArgumentException(TextFormatter.concat("No object found with id=",
                                    String.valueOf(newDriverId), " in collection ", String.valueOf(PassengerOrderRegistry.class))));
                            entry = sessions.createObject();
                            if (sessions.mode == 1) {
                                entry.disposed = true;
                            }
                            sessionMap.put(newDriverId, entry);
                        }
                        entry.refCount += 1L;
                    } else {
                        entry = null;
                    }
                }
                order.cachedEntry = (SessionEntry) entry;
                OrderStatus oldStatus = oldOrderMessage != null ? oldOrderMessage.order.orderStatus : null;
                // A null new message or status counts as removal. On a first update the previous
                // message is null, so orderAdded fires and then orderUpdated; later updates fire
                // orderUpdated only.
                if ((newOrderMessage != null ? newOrderMessage.order.orderStatus : null) == null) {
                    owner.orderRemoved.onNext(order);
                } else {
                    if (oldStatus == null) {
                        owner.orderAdded.onNext(order);
                    }
                    owner.orderUpdated.onNext(order);
                }
                return;
            }
            default: {
                // Delivery models are reported updated for a non-null message and removed for a
                // null one.
                DeliveryViewModel viewModel = (DeliveryViewModel) object;
                if (newMessage != null) {
                    owner.deliveryUpdated.onNext(viewModel);
                } else {
                    owner.deliveryRemoved.onNext(viewModel);
                }
                return;
            }
        }
    }

    @Override
    public Iterator iterator() {
        return new ObjectIterator(this.objectsById);
    }

    public void updateObject(EntityId entityId, Message2 message) {
        // Null is reserved for disposal, which notifies with a null new message.
        if (message == null) {
            throw new RuntimeException("Argument message is null");
        }
        HashMap<EntityId, RefCountedObject> hashMap = this.objectsById;
        RefCountedObject object = hashMap.get(entityId);
        if (object == null) {
            object = this.createObject();
            int currentMode = this.mode;
            if (currentMode == 1) {
                object.disposed = true;
            }
            hashMap.put(entityId, object);
        }
        // The previous message is captured before updateMessage replaces it, so listeners can
        // compare the old driver and status with the new ones.
        Message2 previous = (Message2) object.message;
        object.updateMessage(message);
        this.notifyObjectChanged(object, previous, message);
    }

    /** Stores the message as the object's new state (updateObject). */
    public final void update(EntityId entityId, Message2 message) {
        updateObject(entityId, message);
    }

    /** Disposes the object with the id (disposeObject). */
    public final void remove(EntityId entityId) {
        disposeObject(entityId);
    }

    /** Disposes all objects and empties the registry (disposeAll). */
    public final void clear() {
        disposeAll();
    }
}
