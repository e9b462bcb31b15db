/*
 * Order action menu choices: exit, cancel, delete, report, call, message, remove, handle
 * cancellation.
 */
package ui.event;

public enum OrderActionMenu {

    EXIT,
    CANCEL_ORDER,
    DELETE_ORDER,
    REPORT_PROBLEM,
    CALL_TO_COMPANY,
    MESSAGE_DRIVER,
    REMOVE_RECENT_ORDER,
    HANDLE_ORDER_CANCELLATION

}
