// Written from its caller (app.passenger.TradeSessionController.priceFormatter): the session's price formatter; nothing reads it yet.
package common;

/** Formats the session's prices, as TradeSessionController keeps it; no member is read yet. */
public final class PriceFormatter {
}
