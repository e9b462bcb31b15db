package app.messages;

import java.util.List;
import java.util.Objects;

/** One priced fare option of an order: its title, id, price and the extras it includes. */
public final class PriceOption {
    public String title;
    public EntityId id;
    public Money price;
    public List extras;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceOption)) {
            return false;
        }
        PriceOption that = (PriceOption) other;
        return Objects.equals(title, that.title) && Objects.equals(id, that.id)
                && Objects.equals(price, that.price) && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, id, price, extras);
    }
}
