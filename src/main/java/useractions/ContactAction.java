package useractions;

/** A way of contacting someone from the trip screen. */
public enum ContactAction {
    CALL_TO_DRIVER
}
