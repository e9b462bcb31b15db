package app.events3;


import eventdata.EventPriority;
/** The text of a dialog action and how prominently it is shown. */
public final class EventData {
    public final String text;
    public final EventPriority priority;

    public EventData(String text, EventPriority priority) {
        this.text = text;
        this.priority = priority;
    }
}
