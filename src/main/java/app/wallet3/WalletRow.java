/*
 * Marker type for wallet diff-list rows, adding no members.
 */
package app.wallet3;

import list.diff.DiffItem;

public interface WalletRow extends DiffItem {
}
