package o5;

/**
 * Stand-in for firebase-inappmessaging's FirebaseInAppMessagingDisplayCallbacks (shortened o5.s_2):
 * what a display reports back about a shown message.
 */
public interface s_2 {
}
