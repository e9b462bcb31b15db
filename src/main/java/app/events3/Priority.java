package app.events3;

/** The priority an event posted for later is tagged with. */
public enum Priority {
    PRIMARY
}
