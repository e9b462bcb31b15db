/*
 * Bundles many small stream helpers in one class. kind, fixed at construction, selects the branch
 * of apply and test, while mapQuad ignores it. Most apply branches cast the input and read one
 * field, wrapping it in Optional.ofNullable where a null is expected. Kind 11 instead builds a
 * whole reactive chain from a Publisher2, reusing kinds 12 and 13 of this class and kind 13 of
 * PaymentMapper as its steps, so those kinds must keep their current meaning.
 */
package app.locale;

import android.window.OnBackInvokedDispatcher;

import app.account.AccountPresenter;
import app.api2.AddPaymentAccountInfo;
import app.api2.ApiAddPaymentAccountResponse;
import app.api2.ApiDeletePaymentAccountResponse;
import app.api2.ApiFee;
import app.api2.ApiMoney;
import app.api2.PaymentGateway;
import app.api2.SendOrderChatMessageResponse;
import app.callbacks3.PaymentCodePresenter;
import app.callbacks3.VerificationCodePresenter;
import app.embedded.EndpointManager;
import app.flow.FlowUtils;
import app.functional.QuadMapper;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.holders.account.AccountHolder;
import app.holders.endpoint.EndpointHolder;
import mappers.IndexedMapper;
import text.appearance.Mapper;
import app.messages.EntityId;
import app.messages.Payment;
import app.passenger.PassengerOrder;
import app.payment4.ComboWorker;
import app.payment4.OptionalReducer;
import app.payment4.PredicateWorker;
import app.payment4.ResultMapper;
import app.payment5.CardPayment;
import app.places.PlaceResult;
import app.request.PairedStringRequest;
import app.request2.TypedRequest;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.Source;
import app.rx.StreamDefaults;
import app.rx.checks.ArgumentChecks;
import app.rx.empty.EmptyHolder;
import app.rx.ops.BufferingOperator;
import app.rx.ops.Publisher2;
import app.rx.ops.RelayOperator;
import app.rx.ops.SingleOperator;
import app.rx.single.SingleMapOperator;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import payment4.PaymentContext;
import rxutil.SingletonHolder;
import wrapper.WrappedValue;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public final class PaymentOps implements ValueMapper, ValuePredicate, QuadMapper
{
    public final int kind;

    /**
     * A plain cast: it throws ClassCastException for any other type and returns null for null.
     */
    public static OnBackInvokedDispatcher toBackDispatcher(Object obj)
    {
        return (OnBackInvokedDispatcher)(obj);
    }

    @Override
    public Object apply(Object obj)
    {
        switch(kind)
        {
            case 10:
            {
                // Kinds 10, 18, 20 and the default read resolverState as ApiFee. Kind 19 reads
                // searchService as ApiMoney instead.
                return Optional.ofNullable((ApiFee)(((EndpointHolder)(obj)).endpoints.resolverState));
            }
            case 0:
            {
                return ((SendOrderChatMessageResponse)(obj)).orderChatMessageId;
            }
            case 18:
            {
                return Optional.ofNullable((ApiFee)(((EndpointManager)(((WrappedValue)(obj)).value)).resolverState));
            }
            case 19:
            {
                return Optional.ofNullable((ApiMoney)(((EndpointManager)(((PairedStringRequest)(obj)).value)).searchService));
            }
            case 22:
            {
                // Kinds 22 and 21 ignore their input and always answer true.
                return true;
            }
            case 21:
            {
                return true;
            }
            case 20:
            {
                return Optional.ofNullable((ApiFee)(((AccountHolder)(obj)).endpoints.resolverState));
            }
            case 8:
            {
                return app.rx.Maybe2.fromNullable(((PaymentCodePresenter)(obj)).codeResult);
            }
            case 12:
            {
                // Kind 12 reads the currency of a PaymentContext; kind 11 hands this to the
                // buffering step.
                return ((PaymentContext)(obj)).currency;
            }
            case 16:
            {
                // Kind 16 returns the endpoint log cast to EntityId; a value of another type
                // throws ClassCastException.
                return (EntityId)(((EndpointManager)(((CardPayment)(obj)).value)).endpointLog);
            }
            case 13:
            {
                // Kind 13 returns a SimpleEntry's value cast to List; kind 11's combining step
                // uses this.
                return (List)(((SimpleEntry)(obj)).value);
            }
            case 3:
            {
                return ((ApiDeletePaymentAccountResponse)(obj)).result;
            }
            case 26:
            {
                // Kind 26 maps each element of the collection with IndexedMapper(13) into a new
                // list.
                return StringUtils.mapToList((Collection)(obj), new IndexedMapper(13));
            }
            case 6:
            {
                return ((VerificationCodePresenter)(obj)).verified;
            }
            case 24:
            {
                // For example, an empty Optional gives observableOf(EMPTY), while a present value
                // is converted by IndexedMapper(10); either result is cast to Source.
                return (Source)(((Optional)(obj)).map(new IndexedMapper(10)).orElse(FlowUtils.observableOf(EmptyHolder.EMPTY)));
            }
            case 1:
            {
                return ((ApiAddPaymentAccountResponse)(obj)).paymentAccount;
            }
            case 7:
            {
                // A null ready field yields Optional.empty().
                return Optional.ofNullable(((AccountPresenter)(obj)).ready);
            }
            case 15:
            {
                // Kind 15 ignores its input and always returns the shared instance.
                return SingletonHolder.INSTANCE;
            }
            case 2:
            {
                // Kinds 1 and 2 are identical: both return the response's paymentAccount.
                return ((ApiAddPaymentAccountResponse)(obj)).paymentAccount;
            }
            case 4:
            {
                SimpleEntry entry;
                entry = (SimpleEntry)(obj);
                // Rebuilds the entry with the same key and value, so any key that is not a
                // PassengerOrder, or value that is not a Payment, fails here at the cast.
                return new SimpleEntry((PassengerOrder)(entry.key), (Payment)(entry.value));
            }
            case 14:
            {
                // True for a non-empty collection; a null input throws NullPointerException.
                return !((Collection)(obj)).isEmpty();
            }
            case 11:
            {
                Publisher2 target1;
                PaymentOps outcome;
                int bufferSize;
                Observable2 intermediate;
                Mapper mapper;
                Observable2 observable;
                ComboWorker combo;
                Single2 mapped;
                ResultMapper consumer;
                target1 = (Publisher2)(obj);
                outcome = new PaymentOps(12);
                bufferSize = StreamDefaults.BUFFER_SIZE;
                // The default buffer size is checked before the operator is built, so a
                // non-positive setting fails at this point.
                ArgumentChecks.requirePositive(bufferSize, "bufferSize");
                // The buffering step gets PaymentOps(12), which reads a PaymentContext's currency.
                intermediate = FlowUtils.createObservable(new BufferingOperator(target1, outcome, bufferSize, 0));
                mapper = new Mapper(13);
                observable = FlowUtils.createObservable(new RelayOperator(intermediate, mapper, 2));
                // The combining step gets two readers of a SimpleEntry: PaymentOps(13) for the
                // value as a List, and PaymentMapper(13) for the key as a Currency.
                combo = new ComboWorker(5, new PaymentOps(13), new PaymentMapper(13));
                mapped = FlowUtils.createSingle(new SingleOperator(observable, combo, 0));
                consumer = new ResultMapper(target1, 0);
                // The single is finally mapped by a ResultMapper bound to the same Publisher2 that
                // fed the chain.
                return FlowUtils.createSingle(new SingleMapOperator(mapped, consumer, 1));
            }
            default:
            {
                return Optional.ofNullable((ApiFee)(((EndpointManager)(((TypedRequest)(obj)).value)).resolverState));
            }
        }
    }

    @Override
    public boolean test(Object obj)
    {
        switch(kind)
        {
            case 9:
            {
                // True only for the PAY_GATE gateway; the enum is compared by reference.
                return ((AddPaymentAccountInfo)(obj)).paymentGateway == PaymentGateway.PAY_GATE;
            }
            case 27:
            {
                // Kinds 27 and 25 unbox the input, so a null Boolean throws NullPointerException.
                return ((Boolean)(obj)).booleanValue();
            }
            case 17:
            {
                // The opposite of PaymentMapper kind 16: true while searching is paused.
                return ((EndpointManager)(((CardPayment)(obj)).value)).searchPaused;
            }
            case 25:
            {
                return ((Boolean)(obj)).booleanValue();
            }
            default:
            {
                PlaceResult result;
                result = (PlaceResult)(obj);
                // The default branch is true only when both place and region are non-null.
                return !(result.place == null || result.region == null);
            }
        }
    }

    @Override
    public Object mapQuad(Object items, Object firstFilter, Object secondFilter, Object identity)
    {
        // Ignores kind. Keeps the items that pass the first filter, expands each with
        // IndexedMapper(12), and keeps the expanded elements that pass the second filter. It then
        // combines them with OptionalReducer seeded by identity. Single-argument Stream.reduce
        // yields an Optional, which is empty when nothing passes.
        return ((Collection)(items)).stream().filter(new PredicateWorker(1, (Collection)(firstFilter))).flatMap(new IndexedMapper(12)).filter(new PredicateWorker(2, (Collection)(secondFilter))).reduce(new OptionalReducer((Optional)(identity)));
    }

    public PaymentOps(int kind)
    {
        super();
        this.kind = kind;
    }
}
