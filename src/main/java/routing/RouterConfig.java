// Written from its caller (app.passenger.TradeSessionController.routerConfig): the session's routing settings; nothing reads them yet.
package routing;

/** The routing settings of a session, as TradeSessionController keeps them; no member is read yet. */
public final class RouterConfig {
}
