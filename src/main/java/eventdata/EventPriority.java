package eventdata;

/** The weight of a link or action shown with an event: PRIMARY is the screen's main one. */
public enum EventPriority {
    PRIMARY
}
