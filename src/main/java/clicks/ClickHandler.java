package clicks;

/** A click action bound to its owner and item; kind 19 opens the receipt of an order history row. */
public final class ClickHandler implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object item;

    public ClickHandler(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        ((history.OrderHistoryPresenter) owner).openReceipt((history.OrderItem) item);
    }
}
