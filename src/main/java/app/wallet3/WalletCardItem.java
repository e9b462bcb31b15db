/*
 * Diff row for one balance card, identified by company and currency and redrawn when its title,
 * id, expired flag or default flag changes.
 */
package app.wallet3;

import java.util.Objects;

import app.messages.Currency2;
import app.messages.EntityId;
import app.messages.Money;
import locale.MoneyFormatter;
import list.diff.DiffItem;

public final class WalletCardItem implements WalletRow {
    public final api.Currency cardType;
    public final EntityId company;
    public final String cardId;
    public final boolean isExpired;
    public final boolean isDefault;
    public final String title;

    public WalletCardItem(EntityId entityId, String str, Money money, boolean z, MoneyFormatter moneyFormat, String str2) {
        this.company = entityId;
        this.cardId = str;
        // With money, the title is the formatted amount; without it, str2 is used, isExpired is
        // false and cardType is null.
        this.title = money != null ? moneyFormat.format(money) : str2;
        // A negative amount such as -5 marks the card expired; zero does not.
        this.isExpired = money != null && money.amount < 0;
        this.cardType = money != null ? money.currency : null;
        this.isDefault = z;
    }

    @Override
    public final Object getValue() {
        return WalletType.WALLET;
    }

    @Override
    public final boolean isSameItem(DiffItem otherItem) {
        // cardType is compared by reference, so two rows with the same company and a null currency
        // match.
        if ((otherItem instanceof WalletCardItem) && Objects.equals(this.company, ((WalletCardItem) otherItem).company) && this.cardType == ((WalletCardItem) otherItem).cardType) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasSameContents(DiffItem otherItem) {
        if (otherItem instanceof WalletCardItem) {
            WalletCardItem walletCardItem = (WalletCardItem) otherItem;
            if (Objects.equals(this.title, walletCardItem.title) && Objects.equals(this.cardId, walletCardItem.cardId) && this.isExpired == walletCardItem.isExpired && this.isDefault == walletCardItem.isDefault) {
                return true;
            }
        }
        return false;
    }
}
