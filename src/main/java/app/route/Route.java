package app.route;

import app.executor.TaskExecutor;

import app.dispatch5.SwitchAdapter;

import app.rx.Observable;

import app.order.CreateOrderStream2;

import app.messages.GeoPoint;
import app.messages.Waypoint;
import app.messages.LocationType;

import app.util4.GeoUtils;

import app.disposables.SubscriptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import app.routing.RouteComputer;

import app.support.ListFactory;
import app.support.ExecutorHolder;

import app.os.MainHandler;

import app.logging.Logger2;

/**
 * Ordered list of route items that notifies listeners on every change. Fields are untyped, so each
 * method casts them to the kind the constructor stored.
 */
public final class Route {

    // Untyped because the constructors store different kinds of objects here;
    // this one is used as a task executor or as a logger.
    public Object taskExecutor;

    public Object items;

    public Object listeners;

    public Object routeComputer;

    /** The first slot (taskExecutor) under the name the map screens and component providers read. */
    public Object context;

    // The route's logger and clock, which a screen that builds the route field by field sets.
    public Object logger;

    public Object timeProvider;

    /** The route with no items, which stands for "no route" where callers must not get null. */
    public static final Route EMPTY = new Route();

    /**
     * Defaults to fresh lists and the shared executor holder.
     */
    public Route() {
        ExecutorHolder holder = ExecutorHolder.INSTANCE;
        items = ListFactory.create();
        listeners = ListFactory.create();
        routeComputer = ListFactory.create();
        taskExecutor = holder;
        this.context = this.taskExecutor;
    }

    public Route(Object taskExecutor, Object items, Object listener, Object routeComputers) {
        this.taskExecutor = taskExecutor;
        this.context = this.taskExecutor;
        this.items = items;
        this.listeners = listener;
        this.routeComputer = routeComputers;
    }

    /**
     * This form stores a map, a consumer, a runnable and a handler, so the list-based methods
     * cannot be used on a route built this way.
     */
    public Route(Consumer consumer, Runnable runnable, Object handler) {
        this.taskExecutor = new HashMap<>();
        this.context = this.taskExecutor;
        this.items = consumer;
        this.listeners = runnable;
        this.routeComputer = handler;
        this.onCreated = consumer;
        this.resources = handler;
    }

    /** In the form above: who hears of each marker made (the consumer) and the icons it is drawn with (the handler), as the map's model factory reads them. */
    public Object onCreated;
    public Object resources;

    public Route(int i) {
    }

    /**
     * Appends and reports the new last index to listeners.
     */
    public void addItem(RouteItem item) {
        validateItem(item);
        ArrayList items = (ArrayList) this.items;
        items.add(item);
        notifyListeners(items.size() - 1, item);
    }

    /** addItem and removeItem under the names the screens call (add, removeAt; g4 adds itemAt). */
    public void add(RouteItem item) {
        addItem(item);
    }

    public void removeAt(int index) {
        removeItem(index);
    }

    /**
     * Items must be non-null and created for this route.
     */
    public void validateItem(RouteItem routeItem) {
        if (routeItem == null) {
            throw new RuntimeException("Item is null.");
        }
        if (routeItem.route != this) {
            throw new RuntimeException("Alien route item.");
        }
    }

    /**
     * The item starts as a point on the map, and its address is resolved later from the computed
     * route.
     */
    public RouteItem createPointItem(GeoPoint point) {
        Waypoint waypoint = new Waypoint(LocationType.POINT_ON_MAP);
        waypoint.location = GeoUtils.newPointAt(point, 0.0f);

        Observable slit = ((RouteComputer) routeComputer).computeRoute(point).map(new SwitchAdapter(24));
        return new RouteItem(this, waypoint, slit);
    }

    public RouteItem createItem(Waypoint waypoint) {
        return new RouteItem(this, waypoint, null);
    }

    public void execute(Runnable runnable) {
        ((TaskExecutor) taskExecutor).execute(runnable);
    }

    /**
     * Returns null for any index past the end instead of throwing.
     */
    /** The item at index, as getItem; the name the pickup sections call. */
    public RouteItem itemAt(int index) {
        return getItem(index);
    }

    /** The stop at index as the waypoint screen reads it (its waypoint), or null past the end. */
    public WaypointEntry waypointAt(int index) {
        RouteItem item = getItem(index);
        return item == null ? null : new WaypointEntry(item.waypoint);
    }

    /** The item at index, as getItem; the name the booking screen reads the origin by. */
    public RouteItem stopAt(int index) {
        return getItem(index);
    }

    /** createItem and replaceItem, under the names the booking screen sets the origin with. */
    public RouteItem createStop(Waypoint waypoint) {
        return createItem(waypoint);
    }

    public void replaceStop(int index, RouteItem routeItem) {
        replaceItem(index, routeItem);
    }

    public RouteItem getItem(int index) {
        ArrayList items = (ArrayList) this.items;
        return items.size() > index ? (RouteItem) items.get(index) : null;
    }

    public void notifyListeners(int index, RouteItem routeItem) {
        ArrayList listeners = (ArrayList) this.listeners;
        int size = listeners.size();
        int i = 0;
        // The size is read once, so a listener added while notifying is not called until the next
        // change.
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((CreateOrderStream2) listener).updateDriver(index, routeItem);
        }
    }

    public void setItem(int index, RouteItem routeItem) {
        validateItem(routeItem);
        ArrayList items = (ArrayList) this.items;
        // The old item is detached and its subscription disposed so its late address result cannot
        // reach this route.
        if (items.size() > index) {
            RouteItem oldItem = (RouteItem) items.get(index);
            if (oldItem != null) {
                SubscriptionUtils.dispose(oldItem.subscription);
                oldItem.route = null;
            }
        }
        if (items.size() > index) {
            items.set(index, routeItem);
        } else {
            try {
                // An index past the end throws; the error is logged and the item is appended, so
                // the index given to listeners can differ from its real position.
                items.add(index, routeItem);
            } catch (Exception exc) {
                if (taskExecutor instanceof Logger2) {
                    ((Logger2) taskExecutor).error("Error on add item to route (index = " + index + ", size = " + items.size() + ").", exc);
                }
                items.add(routeItem);
            }
        }
        notifyListeners(index, routeItem);
    }

    /**
     * An invalid index is logged and the exception rethrown. Listeners receive null for a removal.
     */
    public void removeItem(int index) {
        ArrayList items = (ArrayList) this.items;
        RouteItem routeItem;
        try {
            routeItem = (RouteItem) items.remove(index);
        } catch (Exception exc) {
            if (taskExecutor instanceof Logger2) {
                ((Logger2) taskExecutor).error("Error on remove point by index from route (index = " + index + ", size = " + items.size() + ").", exc);
            }
            throw exc;
        }
        if (routeItem != null) {
            SubscriptionUtils.dispose(routeItem.subscription);
            routeItem.route = null;
        }
        notifyListeners(index, null);
    }

    /**
     * Unlike setItem, an index past the end throws from get.
     */
    public void replaceItem(int index, RouteItem routeItem) {
        validateItem(routeItem);
        ArrayList items = (ArrayList) this.items;
        RouteItem oldItem = (RouteItem) items.get(index);
        if (oldItem != null) {
            SubscriptionUtils.dispose(oldItem.subscription);
            oldItem.route = null;
        }
        items.set(index, routeItem);
        notifyListeners(index, routeItem);
    }

    /** replaceItem, under the name the stop list's edit task calls. */
    public void replace(int index, RouteItem routeItem) {
        replaceItem(index, routeItem);
    }
}
