// Written from its caller (app.passenger.TradeSessionController.imageCache): the session's image cache; nothing reads it yet.
package images;

/** The images a session keeps, as TradeSessionController holds them; no member is read yet. */
public final class ImageCache {
}
