// Written from its caller (app.passenger.TradeSessionController.tariffCatalog): the session's tariffs; nothing reads them yet.
package tariffs;

/** The tariffs a session offers, as TradeSessionController keeps them; no member is read yet. */
public final class TariffCatalog {
}
