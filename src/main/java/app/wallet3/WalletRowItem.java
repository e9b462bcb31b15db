/*
 * Settings row whose icon, caption and value text are picked by the ordinal of its SettingsTab,
 * with the value object cast according to that ordinal. Identity is the tab kind, and contents
 * compare only the value text, so a change to the caption or icon alone is not seen as a change.
 */
package app.wallet3;

import java.util.Objects;

import app.ride.ui.SettingsTab;
import app.payment3.StringSource;
import app.localization.MessageSource;
import app.messages.Money;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import list.diff.DiffItemBase;

public final class WalletRowItem extends DiffItemBase {
    public final String iconName;
    public final SettingsTab kind;
    public final String valueText;
    public final String caption;

    public WalletRowItem(SettingsTab settingsTab, Object obj, StringSource stringsSource, MessageSource messageSource, NumberFormatter numberFormat, MoneyFormatter moneyFormat) {
        this.kind = settingsTab;
        int ordinal = settingsTab.ordinal();
        String str = null;
        // Ordinals 0 to 3 map to the card, coins, round-arrow and history icons; any other ordinal
        // gives null.
        this.iconName = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : "IC_HISTORY" : "IC_ROUND_ARROW" : "IC_COINS" : "IC_CARD_SMALL";
        int ordinal2 = settingsTab.ordinal();
        // Ordinal 2 has no caption (null), and neither does any ordinal above 3.
        this.caption = ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 3 ? null : stringsSource.getHistoryCaption() : messageSource.getCoinsCaption() : messageSource.getCardCaption();
        int ordinal3 = settingsTab.ordinal();
        // obj must match the ordinal: a String for 0, a Double for 1 and Money for 2; other
        // ordinals ignore it and leave the text null.
        if (ordinal3 != 0) {
            if (ordinal3 == 1) {
                double doubleValue = ((Double) obj).doubleValue();
                // Exactly 0.0 uses the zero-percent text; any other value, such as 0.05, goes
                // through formatPercent.
                if (doubleValue != 0.0d) {
                    str = numberFormat.formatPercent(doubleValue);
                } else {
                    str = messageSource.getZeroPercentText();
                }
            } else if (ordinal3 == 2) {
                str = moneyFormat.format((Money) obj);
            }
        } else {
            str = (String) obj;
        }
        this.valueText = str;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase diffItemBase) {
        if (diffItemBase instanceof WalletRowItem) {
            return Objects.equals(this.valueText, ((WalletRowItem) diffItemBase).valueText);
        }
        return false;
    }

    @Override
    public final boolean identityMatch(DiffItemBase diffItemBase) {
        if ((diffItemBase instanceof WalletRowItem) && this.kind == ((WalletRowItem) diffItemBase).kind) {
            return true;
        }
        return false;
    }
}
