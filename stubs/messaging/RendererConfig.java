// Stand-in for Firebase In-App Messaging's display callbacks' dependency, the impression storage client (the name app.payment4.DispatchAdapter2 reads); nothing here calls its members.
package messaging;

/** The display callbacks' dependency: where a shown message's impression is stored. */
public final class RendererConfig {
}
