package address;

/**
 * Which address field of the order form: the pickup or the destination.
 */
public enum AddressField {
    PICKUP,
    DESTINATION
}
