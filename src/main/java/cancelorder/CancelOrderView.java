package cancelorder;

import state.OptionListState;
import state.TextState;

/**
 * The cancel-order screen as its presenter sees it; the screen's reason list rows are
 * ReasonHolders. The customer screen exposes its parts through its lazy views.
 */
public interface CancelOrderView {

    /** A row of the cancellation reason list. */
    interface ReasonHolder {
        /** The reason's title; rows without one give null. */
        default TextState getReasonTitle() {
            return null;
        }
    }

    // The view states the passenger screen offers; hooks returning nothing where a screen has none.
    default OptionListState getReasonsList() {
        return null;
    }

    default TextState getPageTitle() {
        return null;
    }

    default void sendEmail(String email, String subject, String body) {
    }
}
