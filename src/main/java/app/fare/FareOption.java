package app.fare;

import java.util.List;
import java.util.Objects;

import app.messages.EntityId;
import app.messages.Money;
import app.messages.PriceOption;

/**
 * The fare option chosen for an order (title, id, price, extras); {@link #EMPTY} stands for "none
 * chosen", so readers never get a null.
 */
public final class FareOption {
    public static final FareOption EMPTY = new FareOption(null, null, null, null);

    public final String title;
    public final EntityId id;
    public final Money price;
    public final List extras;

    public FareOption(String title, EntityId id, Money price, List extras) {
        this.title = title;
        this.id = id;
        this.price = price;
        this.extras = extras;
    }

    /** The option as the priced entry gives it. */
    public FareOption(PriceOption option) {
        this(option.title, option.id, option.price, option.extras);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FareOption)) {
            return false;
        }
        FareOption that = (FareOption) other;
        return Objects.equals(title, that.title) && Objects.equals(id, that.id)
                && Objects.equals(price, that.price) && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, id, price, extras);
    }
}
