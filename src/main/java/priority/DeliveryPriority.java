package priority;

/** How urgently an event is to be delivered by the transport. */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
