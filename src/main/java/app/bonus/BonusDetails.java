// Written from its caller app.checkout.flow.ScreenFactory (kind 17): the bonus a bonus screen shows, its title, description and amount.
package app.bonus;

import app.messages.Money;

public final class BonusDetails {
    public final String title;
    public final String description;
    public final Money amount;

    public BonusDetails(String title, String description, Money amount) {
        this.title = title;
        this.description = description;
        this.amount = amount;
    }
}
