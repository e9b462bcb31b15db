package app.dialogs;

/**
 * A screen of a flow that hands out the handler its back navigation goes through.
 */
public interface FlowWrapper {
    /** The handler that back presses on this screen are given to. */
    Object getBackHandler();
}
