/*
 * Callback for transaction list streams: index 0 converts a header pair into ParamsData and shows
 * the transactions. Any other index, used with a Disposable, turns the progress indicator on.
 */
package app.checkout3;

import java.util.Map;

import app.events2.ParamsData;
import app.events2.TransactionAction;
import app.functional.ValueConsumer;
import app.http.HttpHeader;
import app.disposables.Disposable;

public final class TransactionsConsumer implements ValueConsumer {
    public final int index;
    public final RoutePresenter presenter;

    public TransactionsConsumer(RoutePresenter routePresenter, int i) {
        this.index = i;
        this.presenter = routePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                HttpHeader httpHeader = (HttpHeader) obj;
                Map map = (Map) httpHeader.first;
                // True when the second map has entries; e.g. an empty second map gives false.
                boolean isEmpty = ((Map) httpHeader.second).isEmpty() ^ true;
                ParamsData paramsData = new ParamsData(map, isEmpty);
                this.presenter.emitActionWithValue(TransactionAction.SHOW_TRANSACTIONS, paramsData);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                // The disposable is only cast; receiving it is the cue to show progress.
                this.presenter.emitActionWithValue(TransactionAction.SHOW_PROGRESS, Boolean.TRUE);
                return;
        }
    }
}
