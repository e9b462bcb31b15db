package cancelorder;

/**
 * The cancel-order screen as its presenter sees it; the screen's reason list rows are
 * ReasonHolders. The customer screen exposes its parts through its lazy views.
 */
public interface CancelOrderView {

    /** A row of the cancellation reason list. */
    interface ReasonHolder {
    }
}
