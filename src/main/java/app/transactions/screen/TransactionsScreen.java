package app.transactions.screen;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.HeaderListController;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;

/** The wallet transactions screen state: title, filter list, sectioned transaction list, empty label. */
public final class TransactionsScreen extends ScreenController {
    public ValuePresenter titleLabel;
    public ListPresenter2 filterList;
    public HeaderListController transactionList;
    public ValuePresenter emptyLabel;
    /** The list's loading indicator (the screen's progress view, timerState); ScreenBinder shows its refreshing state. */
    public app.presenter3.ViewPresenter refreshLayout = timerState;

    public TransactionsScreen(AttachSource source) {
        super(source);
    }
}
