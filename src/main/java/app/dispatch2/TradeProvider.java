package app.dispatch2;

/** Hands the place and trade code the session controller of the signed-in user ({@code controller}). */
public final class TradeProvider {
    public final Object controller;

    public TradeProvider(Object controller) {
        this.controller = controller;
    }
}
