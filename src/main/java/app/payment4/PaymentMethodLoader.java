package app.payment4;

import observables.EmptySource;
import app.rx.ops.RelayOperator;
import app.rx.ops.BufferingOperator;
import app.rx.ops.SingleOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.messages.EntityId;
import app.api2.ApiUpdateBrandMerchant;
import app.api2.ApiPaymentMethods;
import app.flow3.MessageBinder;
import app.reactive.Completable2;
import rx.Flowable2;
import app.rx.Maybe2;
import app.rx.Observable2;
import app.rx.Single2;
import app.internal.Helpers;
import app.weather.ActionRunnable;
import app.tasks.StateStore;
import app.functional.ValueMapper;
import app.callbacks2.DispatchingCallback;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import payment4.GatewayRegistry;
import app.completable.FunctionWrapper;
import app.completable.SupplierWrapper;
import app.single.MappedSingle;
import app.flow.FlowUtils;
import text.appearance.Mapper;

/**
 * Builds the stages for loading and caching payment gateways. mode selects the stage.
 */
public final class PaymentMethodLoader
implements ValueMapper {
    public final int mode;
    public final PageSyncer context;

    public PaymentMethodLoader(PageSyncer pageSyncer, int n) {
        this.mode = n;
        this.context = pageSyncer;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            case 0: {
                ApiPaymentMethods apiPaymentMethods = (ApiPaymentMethods)object;
                ArrayList methods = apiPaymentMethods.methods;
                Observable2 result;
                // If methods is null, the result is an empty stream and not an error.
                if (methods == null) {
                    result = FlowUtils.assembleObservable(EmptySource.INSTANCE);
                } else {
                    Observable2 source = Observable2.fromIterable(methods);
                    DispatchingCallback callback = new DispatchingCallback(26, this.context, apiPaymentMethods);
                    result = FlowUtils.assembleObservable(new RelayOperator(source, callback, 1));
                }
                return result;
            }
            case 1: {
                GatewayRegistry registry = (GatewayRegistry)object;
                // Mode 1 saves the registry into the state store and then emits that same registry
                // once the save completes.
                Single2 single = Single2.just(registry);
                StateStore source = ((MessageBinder)this.context.label).handler;
                ActionRunnable action = new ActionRunnable(25, source, registry);
                Completable2 saved = FlowUtils.assembleCompletable(new FunctionWrapper(action, 2));
                Completable2 completed = FlowUtils.assembleCompletable(new SupplierWrapper(3, saved, Helpers.EMPTY_ACTION));
                DispatchAdapter2 adapter = new DispatchAdapter2(completed, 27);
                return FlowUtils.assembleSingle(new MappedSingle(single, adapter, 0));
            }
            case 2: {
                // Mode 2 expands each id through mode 3 with unbounded concurrency and collects
                // everything into one list. The list's order follows completion order, not input
                // order.
                return Observable2.fromIterable((Collection)object).flatMap(new PaymentMethodLoader(this.context, 3), Integer.MAX_VALUE).toList().toObservable();
            }
            default: {
                ApiUpdateBrandMerchant apiUpdateBrandMerchant = (ApiUpdateBrandMerchant)object;
                PageSyncer pageSyncer = this.context;
                MessageBinder binder = (MessageBinder)pageSyncer.label;
                EntityId entityId = apiUpdateBrandMerchant.merchantId;
                // The stored registry, if any, wins over the one built from the update
                Maybe2 cached = Maybe2.fromNullable((GatewayRegistry)binder.handler.sessionsById.get(entityId));
                ArrayList entries = apiUpdateBrandMerchant.currencyPaymentGatewaysEntries;
                // The merchant takes each currency it has gateways in (the top-ups look it up by currency).
                for (Object entry : entries != null ? entries : Collections.emptyList()) {
                    merchants.MerchantLookup.register(new api.MerchantRef(entityId, ((ApiPaymentMethods) entry).currency.currencyCode));
                }
                Single2 gateways;
                // With no gateway entries, the result is an empty map, so the later steps still
                // run and store a registry.
                if (entries != null && !entries.isEmpty()) {
                    Observable2 flattened = Observable2.fromIterable(entries).flatMap(new PaymentMethodLoader(pageSyncer, 0), Integer.MAX_VALUE);
                    PaymentMapper keyMapper = new PaymentMapper(11);
                    int bufferSize = Flowable2.BUFFER_SIZE;
                    // Fails fast if the buffer size is not positive, before the grouping operator
                    // is built.
                    Helpers.verifyPositive(bufferSize, "bufferSize");
                    Observable2 grouped = FlowUtils.assembleObservable(new BufferingOperator(flattened, keyMapper, bufferSize, 0));
                    PaymentOps groupMapper = new PaymentOps(11);
                    Observable2 mapped = FlowUtils.assembleObservable(new RelayOperator(grouped, groupMapper, 2));
                    Mapper mapper = new Mapper(12);
                    PaymentMapper paymentMapper = new PaymentMapper(12);
                    gateways = FlowUtils.assembleSingle(new SingleOperator(mapped, new ComboWorker(5, paymentMapper, mapper), 0));
                } else {
                    gateways = Single2.just(Collections.EMPTY_MAP);
                }
                Single2 dispatched = FlowUtils.assembleSingle(new MappedSingle(gateways, new DispatchingCallback(28, pageSyncer, apiUpdateBrandMerchant), 0));
                Single2 adapted = FlowUtils.assembleSingle(new MappedSingle(dispatched, new DispatchAdapter2(apiUpdateBrandMerchant, 3), 1));
                Single2 stored = FlowUtils.assembleSingle(new MappedSingle(adapted, new PaymentMethodLoader(pageSyncer, 1), 0));
                // The cached registry is used when present. Otherwise the fetch, build and save
                // chain is subscribed to and run.
                return cached.switchIfEmpty(stored).toObservable();
            }
        }
    }
}
