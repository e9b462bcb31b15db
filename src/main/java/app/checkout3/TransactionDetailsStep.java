// Written from its caller (app.checkout.flow.DialogBuilder kind 23, the transaction list's details step): the screen of one wallet transaction.
package app.checkout3;

import app.callbacks2.DispatchingCallback;
import app.checkout.flow.BaseLocationScreen;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment.model.Transaction;
import app.presenter2.BaseController;
import app.transactions.events.ControllerEvent2;
import app.transactions.events.ControllerKind;
import app.wallet.ControllerPresenter;
import events.Cache;
import formatting.Formatters;
import screen.flow.ScreenFlow;
import transactions.TransactionDetailsController;

import java.util.function.BiFunction;

/**
 * The details screen opened for a transaction of the wallet's transaction list: its screen is
 * ScreenFlow's controller screen (any index past 6), which it tells to show the transaction; the
 * screen's one action, EXIT, closes it.
 */
public final class TransactionDetailsStep extends BaseLocationScreen {
    /** The transaction shown. */
    public final Transaction transaction;

    public TransactionDetailsStep(Cache cache, Transaction transaction) {
        super(cache);
        this.transaction = transaction;
        this.actionFactory = (BiFunction<Enum, Object, ControllerEvent2>) ControllerEvent2::new;
    }

    @Override
    public void initialize() {
    }

    /** Its screen, whose detail rows are bound with the session's formatters and texts (DispatchingCallback's row binder). */
    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        ScreenFlow flow = new ScreenFlow(bundle, 7);
        Formatters formatters = new Formatters(serviceActor.moneyFormatter(), serviceActor.numberFormatter(), serviceActor.dateFormats());
        // Its toolbar's back arrow, as the other ScreenFlow screens' steps give theirs (MessageSendController, TopicsController).
        ((ControllerPresenter) flow.delegate).statusLoader.setValue(flow.iconMapper.resolveIcon("ARROW_LEFT"));
        ((ControllerPresenter) flow.delegate).detailRows.setListener(new DispatchingCallback(14, new TransactionDetailsController(formatters), serviceActor.current()));
        return flow;
    }

    @Override
    public void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(ControllerKind.SHOW_TRANSACTION, transaction);
    }

    @Override
    public void handleAction(LabeledValue action) {
        onComplete();
    }
}
