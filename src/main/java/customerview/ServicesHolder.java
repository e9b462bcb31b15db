package customerview;

/**
 * The services section of the customer order summary screen, as its presenter binds it.
 */
public interface ServicesHolder {
}
