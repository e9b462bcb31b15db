package eventbinding;

/** What a codeless event mapping listens to on its view (the mapping's "event_type", upper-cased). */
public enum MappingEventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
