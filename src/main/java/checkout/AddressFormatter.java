package checkout;

/** Formats an address (a pickup or destination) for display. */
public interface AddressFormatter {
    /** A formatted address; asText gives it as one line. */
    interface Formatted {
        String asText();
    }

    Formatted format(Object address);
}
