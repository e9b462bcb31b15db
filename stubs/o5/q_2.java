package o5;

/** Stand-in for firebase-inappmessaging's InAppMessagingDismissType (shortened o5.q_2). */
public enum q_2 {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
