package app.ride.ui;

/**
 * A single command, which shows the preorder info.
 */
public enum PreorderCommand {

    /**
     * Show preorder info<br>
     */

    SHOW_PREORDER_INFO
}
