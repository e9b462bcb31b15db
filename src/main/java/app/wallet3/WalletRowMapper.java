/*
 * Another FareListSpec subtype with no members of its own.
 */
package app.wallet3;

import list.diff.FareListSpec;

public interface WalletRowMapper extends FareListSpec {
}
