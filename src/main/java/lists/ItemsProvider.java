package lists;

import java.util.List;
import java.util.function.Supplier;

/** Supplies the items of a list from its owner; kind 4 gives an order history item's detail lines. */
public final class ItemsProvider implements Supplier<List<?>> {
    private final Object owner;
    private final int kind;

    public ItemsProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public List<?> get() {
        return ((history.OrderItem) owner).getDetails();
    }
}
