package transactions;

import controllers.BaseItemController;
import formatting.Formatters;

/** The controller of a wallet transaction's detail screen; its rows are bound with its formatters. */
public class TransactionDetailsController extends BaseItemController {
    public TransactionDetailsController(Formatters formatters) {
        super(formatters);
    }
}
