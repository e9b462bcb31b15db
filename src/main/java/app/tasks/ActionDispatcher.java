/*
 * Bundles four unrelated two-argument callbacks behind one BiConsumer, with kind chosen at
 * construction. context and key are captured at construction, and each accept call supplies the
 * other two values. Kinds 0 and 1 prune a MapHolder, kind 2 updates a wallet presenter's merchant
 * choice, and every other kind starts a captcha task and routes its result to an emitter. Each
 * branch casts its four values to fixed types, so a caller must pair each kind with matching
 * objects or accept throws ClassCastException.
 */
package app.tasks;


import requests.RequestHolder;
import app.analytics.AnalyticsEventBase;
import app.checkout3.WalletPresenter;
import app.core3.CaptchaClient;
import app.core3.ReCaptchaV3Manager;
import app.core3.ResultForwarder;
import disposal.DisposableHelper;
import app.embedded.EndpointManager;
import app.messages.EntityId;
import app.observers.ResultObserver;
import payment4.PaymentSelection;
import app.flow.FlowUtils;
import app.request2.TypedRequest;
import app.ride.ui.ItemsWithFlag;
import app.ride.ui.WalletPaymentCommand;
import app.rx.ResultEmitter;
import app.rx.SingleResult;
import app.sources.CallableSource;
import app.sources.CreateEmitter;
import app.analytics.Analytics;
import payment.checkout.TaskFactory;
import util.state.ObservableHolder;

import java.util.Collection;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class ActionDispatcher implements BiConsumer {
    /**
     * Picks the branch in accept: 0, 1 and 2 have their own cases, and any other value runs the
     * captcha branch.
     */
    public final int kind;
    public final Object context;
    public final Object key;

    public ActionDispatcher(int i, Object context, Object key) {
        this.kind = i;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void accept(Object param1, Object param2) {
        switch(this.kind)
        {
            // Removes param1 from the holder's items when the endpointLog of the endpoint held by
            // param2 equals the captured key; otherwise the map is unchanged. requireNonNull makes
            // a null context fail even when the ids do not match.
            case 0:
                final MapHolder holder = (MapHolder) this.context;
                final EntityId keyOwnerId = (EntityId) this.key;
                final EntityId itemId = (EntityId) param1;
                final ObservableHolder observableHolder = (ObservableHolder) param2;
                Objects.requireNonNull(holder);
                if(((EntityId) ((EndpointManager) observableHolder.value).endpointLog).equals(keyOwnerId))
                {
                    holder.items.remove(itemId);
                }
                return;

            // Does the same pruning as kind 0 but reads the endpoint from a TypedRequest; the
            // getClass() call acts as the null check on the context.
            case 1:
                final MapHolder result = (MapHolder) this.context;
                final EntityId stepIndex = (EntityId) this.key;
                final EntityId flowId = (EntityId) param1;
                final TypedRequest request = (TypedRequest) param2;
                result.getClass();
                if(((EntityId) ((EndpointManager) request.value).endpointLog).equals(stepIndex))
                {
                    result.items.remove(flowId);
                }
                return;

            // Stores the selection as the pending order, then chooses which list to show. Example:
            // with 2 offered out of 5 transactions, it shows the 2 with flag true and keeps all 5
            // in merchants. An empty offered list, or one as large as transactions, shows every
            // transaction with flag false and clears merchants.
            case 2:
                final WalletPresenter presenter = (WalletPresenter) this.context;
                final PaymentSelection selection = (PaymentSelection) this.key;
                final Collection offered = (Collection) param1;
                final Collection transactions = (Collection) param2;
                presenter.getClass();
                int version = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.track("Wallet_Create_ChooseCompany");
                presenter.pendingOrder = selection;
                if(!offered.isEmpty() && offered.size() < transactions.size())
                {
                    presenter.merchants = transactions;
                    presenter.setState(WalletPaymentCommand.REQUEST_MERCHANT, new ItemsWithFlag(offered, true));
                    return;
                }
                else
                {
                    presenter.merchants = null;
                    presenter.setState(WalletPaymentCommand.REQUEST_MERCHANT, new ItemsWithFlag(transactions, false));
                    return;
                }

            // Builds the captcha task from the captured manager and client plus the token, and
            // runs it through a wrapped callable source. The observer forwards outcomes to the
            // emitter through two ResultForwarder instances and is then passed to
            // DisposableHelper.set with the emitter. The emitter is null-checked first, so a null
            // target fails before the source is subscribed.
            default:
                final ReCaptchaV3Manager scope = (ReCaptchaV3Manager) this.context;
                final CaptchaClient component = (CaptchaClient) this.key;
                final String token = (String) param1;
                final ResultEmitter target = (ResultEmitter) param2;
                TaskFactory factory = new TaskFactory(scope, component, token, 8);
                SingleResult source = FlowUtils.wrap(new CallableSource(factory, 0));
                Objects.requireNonNull(target);
                ResultObserver observer = new ResultObserver(1, new ResultForwarder(target, 1), new ResultForwarder(target, 0));
                source.subscribe(observer);
                DisposableHelper.set((CreateEmitter) target, observer);
                return;
        }
    }
}
