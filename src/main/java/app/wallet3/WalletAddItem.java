/*
 * Diff row for adding a wallet: any two such rows count as the same item with the same contents,
 * so it never redraws.
 */
package app.wallet3;

import list.diff.DiffItem;

public final class WalletAddItem implements WalletRow {
    @Override
    public final Object getValue() {
        return WalletType.WALLET;
    }

    @Override
    public final boolean isSameItem(DiffItem otherItem) {
        return otherItem instanceof WalletAddItem;
    }

    @Override
    public final boolean hasSameContents(DiffItem otherItem) {
        return true;
    }
}
