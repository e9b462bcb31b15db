// Stand-in for Firebase In-App Messaging's display callbacks' dependency, the campaign cache client (the name app.payment4.DispatchAdapter2 reads); nothing here calls its members.
package messages;

/** The display callbacks' dependency: the cached campaigns a triggered message is checked against. */
public final class MessageTrigger {
}
