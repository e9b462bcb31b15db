package history;

/** The view an order history row is bound to. */
public interface OrderRow {
}
