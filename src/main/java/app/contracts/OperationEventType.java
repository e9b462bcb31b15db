package app.contracts;

/**
 * What an event of the operation screen sets: the operation's title and subtitle, whether its
 * item is selected, the operation types to offer, a third line of text, whether review (and so
 * confirming) is on, or the demo or production mode shown. The screen switches on the ordinal; no
 * caller names the constants, so the names are chosen here.
 */
public enum OperationEventType {
    SET_OPERATION_INFO,
    SET_ITEM_SELECTED,
    SET_OPERATION_TYPES,
    SET_THIRD_TEXT,
    SET_REVIEW_ENABLED,
    SET_DEMO_MODE,
    SET_PROD_MODE
}
