/*
 * Supplies the per-step callbacks of the wallet top-up chain built in
 * WalletTopUpPresenter.handleAction, as one class switched on kind. As mappers, kinds 0 to 3 are
 * chained in that order, each taking a PaymentSelection: ensure the wallet, resolve top-up
 * methods, filter by card, then open the page that fits the payment type. As consumers, kind 4
 * takes the final Boolean and kind 5 logs the error. Every branch reads the presenter's
 * walletService or navContext, so the presenter's bindViewModel must have run first.
 */
package app.checkout3;

import app.api2.PaymentType;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.navigation2.NavigationHandler;
import app.navigation2.PageFactory;
import app.payment4.TopUpProcessor;
import app.connection.IndexFilter;
import app.rx.Observable;
import app.navigation2.Context2;
import app.pipeline.FetchStep;
import app.pipeline.TransportStep;
import app.flow.FlowUtils;
import operators.ItemConcatOperator;
import payment4.PaymentSelection;

public final class WalletTopUpHandler implements ValueMapper, ValueConsumer {
    public final int kind;
    public final WalletTopUpPresenter presenter;

    public WalletTopUpHandler(WalletTopUpPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object arg) {
        // Kind 4 is the success consumer. Any other kind, 5 in the presenter, takes the argument
        // as a Throwable and only logs it.
        switch (this.kind) {
            case 4:
                Boolean pending = (Boolean) arg;
                WalletTopUpPresenter presenter = this.presenter;
                // The flag is stored before the check, so a false result still overwrites an
                // earlier true one. Only true closes the screen.
                presenter.topUpPending = pending;
                if (pending.booleanValue()) {
                    this.presenter.finish();
                    return;
                }
                return;
            default:
                Throwable e = (Throwable) arg;
                this.presenter.logger.error("Error on topUp wallet.", e);
                return;
        }
    }

    @Override
    public Object apply(Object arg) {
        TopUpProcessor topUpProcessor;
        int i = this.kind;
        // The cast runs before the switch for every kind, so an input that is not a
        // PaymentSelection fails with ClassCastException whichever branch would run.
        PaymentSelection paymentSelection = (PaymentSelection) arg;
        switch (i) {
            case 0:
                topUpProcessor = this.presenter.walletService;
                return topUpProcessor.ensureWallet(paymentSelection);
            case 1:
                WalletTopUpPresenter walletTopUpPresenter = this.presenter;
                topUpProcessor = walletTopUpPresenter.walletService;
                return topUpProcessor.resolveTopUpMethods(paymentSelection, new WalletRequestMapper(walletTopUpPresenter, 0));
            case 2:
                WalletTopUpPresenter walletTopUpPresenter2 = this.presenter;
                TopUpProcessor topUpProcessor2 = walletTopUpPresenter2.walletService;
                IndexFilter indexFilter = new IndexFilter(walletTopUpPresenter2, 4);
                WalletRequestMapper walletRequestMapper = new WalletRequestMapper(walletTopUpPresenter2, 1);
                // filterByCard is static, so this call only dereferences walletService, making a
                // null service fail here rather than later.
                topUpProcessor2.getClass();
                return TopUpProcessor.filterByCard(paymentSelection, indexFilter, walletRequestMapper);
            default:
                // Kind 3 and any other value reach here. Coupon payments get page mode 1 with a
                // fetch step, and all other types get page mode 0 with a transport step.
                if (paymentSelection.paymentType.equals(PaymentType.BY_COUPON)) {
                    WalletTopUpPresenter walletTopUpPresenter3 = this.presenter;
                    Context2 context2 = walletTopUpPresenter3.navContext;
                    context2.getClass();
                    PageFactory viewFactory = new PageFactory(context2, paymentSelection, 1);
                    NavigationHandler navigationHandler = new NavigationHandler(context2, 3);
                    Observable obs = context2.pipeline.run(walletTopUpPresenter3, viewFactory, navigationHandler);
                    FetchStep fetchStep = new FetchStep(8);
                    obs.getClass();
                    ItemConcatOperator itemConcatOperator = new ItemConcatOperator(obs, fetchStep, 0);
                    return FlowUtils.wrap(itemConcatOperator);
                }
                WalletTopUpPresenter walletTopUpPresenter4 = this.presenter;
                Context2 context22 = walletTopUpPresenter4.navContext;
                context22.getClass();
                PageFactory viewFactory2 = new PageFactory(context22, paymentSelection, 0);
                NavigationHandler navigationHandler2 = new NavigationHandler(context22, 2);
                Observable obs2 = context22.pipeline.run(walletTopUpPresenter4, viewFactory2, navigationHandler2);
                TransportStep transportStep = new TransportStep(7);
                obs2.getClass();
                ItemConcatOperator itemConcatOperator2 = new ItemConcatOperator(obs2, transportStep, 0);
                return FlowUtils.wrap(itemConcatOperator2);
        }
    }
}
