package app.transport.model;

import app.transport.priority.EventPriority;

/** Where stored analytics events go: the destination backend and how urgently they are sent. */
public final class EventItem {
    public final String destination;
    public final EventPriority priority;

    public EventItem(String destination, EventPriority priority) {
        this.destination = destination;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventItem)) return false;
        EventItem item = (EventItem) other;
        return destination.equals(item.destination) && priority == item.priority;
    }

    @Override
    public int hashCode() {
        return destination.hashCode() * 31 + priority.hashCode();
    }

    @Override
    public String toString() {
        return "EventItem{" + destination + ", " + priority + "}";
    }
}
