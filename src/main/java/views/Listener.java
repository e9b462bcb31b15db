// Written from its caller (app.checkout3.RoutePresenter, the transaction list): the binder of that list's rows.
package views;

import app.adapter.ItemBinder;
import app.adapter.ItemView;
import app.api2.TransactionType2;
import app.emergency.ImageTextChipViewHolder;
import app.emergency.TransactionViewHolder;
import app.history.TransactionRow;
import app.payment.model.Transaction;
import app.payment3.StringSource;
import app.transactions.screen.FilterItem;
import app.ui.Status2;
import app.wallet.screen.ScreenBinder;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the transaction list screen's rows: kind 0 a filter chip (the filter list's rows), kind 1
 * a transaction of the history (the sectioned list's rows).
 */
public final class Listener implements ItemBinder, ResultCallback {
    public final ScreenBinder binder;
    public final int kind;

    public Listener(ScreenBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    /** A filter chip shows its kind's label and is selected while it is the filter in use. */
    @Override
    public void bind(Object item, ItemView view) {
        FilterItem filter = (FilterItem) item;
        ImageTextChipViewHolder chip = (ImageTextChipViewHolder) view;
        StringSource strings = binder.settings();
        String label;
        switch (filter.kind) {
            case TOP_UP:
                label = strings.getTopUpsLabel();
                break;
            case PAYMENT:
                label = strings.getPaymentsLabel();
                break;
            case FINE:
                label = strings.getFinesLabel();
                break;
            default:
                label = ((app.payment3.RideTextSource) strings).getAll();
                break;
        }
        chip.getLabelView().setText(label);
        chip.a.setSelected(filter.selected);
    }

    /** A transaction row shows its date and its amount, signed and coloured by its direction. */
    @Override
    public void onEvent(Object item, FareListSpec spec) {
        TransactionRow row = (TransactionRow) item;
        TransactionViewHolder holder = (TransactionViewHolder) spec;
        Transaction transaction = row.transaction;
        holder.getTitleView().setText(row.dateFormats.mediumDate.format(transaction.timeoutMillis));
        boolean credit = transaction.strategy == TransactionType2.CREDIT;
        holder.getStatusView().setText(row.moneyFormatter.formatDelta(transaction.lookup, credit));
        holder.getStatusView().setModel(credit ? Status2.SUCCESS : transaction.strategy == TransactionType2.DEBIT ? Status2.ERROR : Status2.NORMAL);
    }
}
