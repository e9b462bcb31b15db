package uievents;

/**
 * What happened on the payment-methods list, in the order the presenter dispatches them: the screen
 * was closed without a choice, or a method was picked (the pair's value is the method).
 */
public enum MethodsItem {
    CLOSE,
    METHOD_SELECTED
}
