/*
 * Marker interface extending FareListSpec, with no members of its own.
 */
package app.wallet3;

import list.diff.FareListSpec;

public interface WalletRowListener extends FareListSpec {
}
