// Written from its callers (app.dispatch8.DispatchingFunction.onEvent): the views of one wallet list row.
package app.wallet.view;

import app.wallet.screen.WalletBinding;
import app.widget.AuthButton;
import app.widget.BaseHolder;

/** A wallet list row: the row itself (view, shown or hidden) and its button (authButton, labelled). */
public class WalletViewHolder implements WalletBinding {
    public final BaseHolder view;
    public final AuthButton authButton;

    public WalletViewHolder(BaseHolder view, AuthButton authButton) {
        this.view = view;
        this.authButton = authButton;
    }
}
