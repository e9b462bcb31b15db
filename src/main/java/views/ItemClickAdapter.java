package views;

import java.util.function.Consumer;

/** Hears a click on an item of a row's list; kind 0 handles it as a click on the whole row. */
public final class ItemClickAdapter implements Consumer<Object> {
    private final Object owner;
    private final int kind;

    public ItemClickAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // kind 0: app.payment4.DispatchAdapter, the detail lines of an order history row
        ((OrderRowView) owner).getContent().performClick();
    }
}
