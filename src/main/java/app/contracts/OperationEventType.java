package app.contracts;

/**
 * What an event of the operation screen sets: the operation's title and subtitle, whether its
 * item is selected, or the operation types to offer. The screen switches on the ordinal; no caller
 * names the constants, so the names are chosen here.
 */
public enum OperationEventType {
    SET_OPERATION_INFO,
    SET_ITEM_SELECTED,
    SET_OPERATION_TYPES
}
