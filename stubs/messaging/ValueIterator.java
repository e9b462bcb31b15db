// Stand-in for Firebase In-App Messaging's display callbacks' dependency, the rate limiter client (the name app.payment4.DispatchAdapter2 reads); nothing here calls its members.
package messaging;

/** The display callbacks' dependency: the limit on how many messages are shown. */
public final class ValueIterator {
}
