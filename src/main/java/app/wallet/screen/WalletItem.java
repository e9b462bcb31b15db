// Written from its callers (app.dispatch8.DispatchingFunction.onEvent): one row of a wallet list, its button text and whether it shows.
package app.wallet.screen;

/** A wallet list row: the text its button shows and whether the row is visible. */
public class WalletItem {
    public final String text;
    public final boolean visible;

    public WalletItem(String text, boolean visible) {
        this.text = text;
        this.visible = visible;
    }
}
