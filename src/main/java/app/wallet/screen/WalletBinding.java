// Written from its callers (app.dispatch8.DispatchingFunction.onEvent): the view a wallet list row is bound to.
package app.wallet.screen;

import list.diff.FareListSpec;

/** The view of one wallet list row, as the list hands it to the row binder (WalletViewHolder is one). */
public interface WalletBinding extends FareListSpec {
}
