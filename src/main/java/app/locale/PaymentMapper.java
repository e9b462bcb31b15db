/*
 * Bundles many small converters in one class. kind, fixed at construction, picks the branch of
 * apply(Object) and test(Object), while the two-argument test and apply ignore kind. Most
 * single-argument branches cast the input to one response or holder type and read one field. Many
 * wrap that field with Optional.ofNullable, so a null field becomes an empty Optional instead of
 * an error. Casts to the wrong type throw ClassCastException, so each instance must be used only
 * where its kind's input type flows.
 */
package app.locale;

import api.Currency;
import app.api2.OrderCostForCustomerApprovalResponse;
import app.api2.ApiAddPaymentAccountInfoResponse;
import app.api2.ApiAddPaymentAccountResponse;
import app.api2.ApiFee;
import app.api2.ApiMoney;
import app.api2.DeletePaymentAccountResult;
import app.api2.PrimaryCustomerOrderDetails;
import app.callbacks3.TopUpPresenter;
import app.checkout.flow.CardAuthController;
import app.connection.IndexFilter;
import app.embedded.EndpointManager;
import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.holders.account.AccountHolder;
import app.holders.card.CardHolder;
import app.holders.endpoint.EndpointHolder;
import app.holders.error.ErrorHolder;
import app.holders.pending.PendingHolder;
import mappers.IndexedMapper;
import app.lazy.Lazies;
import app.account.AccountRecord;
import app.passenger.PassengerOrder;
import app.payment5.CardPayment;
import app.request.PairedStringRequest;
import app.request2.TypedRequest;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import payment2.PaymentOptions;
import payment4.PaymentContext;
import wrapper.WrappedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class PaymentMapper implements ValueMapper, BinaryMapper, ValuePredicate, PairFilter
{
    /**
     * A kind with no case in a method falls to that method's default branch: apply then expects a
     * TypedRequest, and test expects a Boolean.
     */
    public final int kind;

    @Override
    public Object apply(Object obj)
    {
        switch(kind)
        {
            case 0:
            {
                // A null addPaymentAccountInfos list yields Optional.empty() rather than null.
                return Optional.ofNullable(((ApiAddPaymentAccountInfoResponse)(obj)).addPaymentAccountInfos);
            }
            case 1:
            {
                return ((OrderCostForCustomerApprovalResponse)(obj)).costForCustomerApproval;
            }
            case 13:
            {
                // Kinds 13 and 12 split a SimpleEntry: 13 returns the key cast to Currency, and 12
                // returns the value cast to Map.
                return (Currency)(((SimpleEntry)(obj)).key);
            }
            case 3:
            {
                return ((ApiAddPaymentAccountResponse)(obj)).paymentAccount;
            }
            case 12:
            {
                return (Map)(((SimpleEntry)(obj)).value);
            }
            case 10:
            {
                // Kinds 10, 22, 23, 20, 18 and the default read searchService as ApiMoney from
                // different holders. Kinds 21 and 19 read resolverState as ApiFee instead.
                return Optional.ofNullable((ApiMoney)(((EndpointHolder)(obj)).endpoints.searchService));
            }
            case 17:
            {
                // Folds a list of delete results into one: elements with ordinal 1 are skipped,
                // and the first other element decides. For example, [ordinal 1, ordinal 2, ordinal
                // 0] gives CARD_HAS_ACTIVE_PAYMENTS.
                for(DeletePaymentAccountResult result : (List<DeletePaymentAccountResult>)(obj))
                {
                    switch(result.ordinal())
                    {
                        case 1:
                        {
                            continue;
                        }
                        case 2:
                        {
                            return DeletePaymentAccountResult.CARD_HAS_ACTIVE_PAYMENTS;
                        }
                        case 0:
                        {
                            return DeletePaymentAccountResult.ERROR;
                        }
                        default:
                        {
                            // Any ordinal above 2 throws. An empty list, or one with only
                            // ordinal-1 results, reaches OK below.
                            throw new IllegalArgumentException("Unknown type of DeleteCardResult");
                        }
                    }
                }
                return DeletePaymentAccountResult.OK;
            }
            case 6:
            {
                return ((CardAuthController)(obj)).threeDSecureSucceeded;
            }
            case 22:
            {
                return Optional.ofNullable((ApiMoney)(((PendingHolder)(obj)).endpoints.searchService));
            }
            case 23:
            {
                return Optional.ofNullable((ApiMoney)(((ErrorHolder)(obj)).endpoints.searchService));
            }
            case 8:
            {
                return Optional.ofNullable(((TopUpPresenter)(obj)).topUpSucceeded);
            }
            case 9:
            {
                // Kind 9 wraps the whole input list in a new PaymentOptions.
                return new PaymentOptions((List)(obj));
            }
            case 21:
            {
                return Optional.ofNullable((ApiFee)(((CardHolder)(obj)).endpoints.resolverState));
            }
            case 14:
            {
                // Kinds 14 and 24 give the same answer: true for a non-empty collection. A null
                // input throws NullPointerException.
                return !((Collection)(obj)).isEmpty();
            }
            case 7:
            {
                return Optional.ofNullable(((choice.ChoiceScreen)(obj)).dialog);
            }
            case 11:
            {
                return ((PaymentContext)(obj)).paymentMethod;
            }
            case 20:
            {
                return Optional.ofNullable((ApiMoney)(((AccountHolder)(obj)).endpoints.searchService));
            }
            case 19:
            {
                // Kinds 19, 18 and the default reach the EndpointManager through a wrapper's value
                // field, whereas kinds 10, 20, 21, 22 and 23 read the holder's endpoints field.
                return Optional.ofNullable((ApiFee)(((EndpointManager)(((PairedStringRequest)(obj)).value)).resolverState));
            }
            case 24:
            {
                return !((Collection)(obj)).isEmpty();
            }
            case 2:
            {
                // Kinds 2 and 3 are identical: both return the response's paymentAccount as is,
                // null included.
                return ((ApiAddPaymentAccountResponse)(obj)).paymentAccount;
            }
            case 18:
            {
                return Optional.ofNullable((ApiMoney)(((EndpointManager)(((WrappedValue)(obj)).value)).searchService));
            }
            case 4:
            {
                // Kind 4 returns the input unchanged; the cast only checks that it is a
                // PassengerOrder.
                return ((PassengerOrder)(obj));
            }
            case 26:
            {
                // Optional.of throws NullPointerException on a null input, unlike the ofNullable
                // branches.
                return Optional.of((AccountRecord)(obj));
            }
            default:
            {
                return Optional.ofNullable((ApiMoney)(((EndpointManager)(((TypedRequest)(obj)).value)).searchService));
            }
        }
    }

    @Override
    public boolean test(Object p1, Object p2)
    {
        // Ignores kind: every instance compares two order details through Lazies.isSameOrder.
        return Lazies.isSameOrder((PrimaryCustomerOrderDetails)(p1), (PrimaryCustomerOrderDetails)(p2));
    }

    @Override
    public boolean test(Object obj)
    {
        // Unboxing a null Boolean throws NullPointerException. Kind 16 is the only branch not
        // reading a Boolean; it answers true while searching is not paused.
        switch(kind)
        {
            case 25:
            {
                return ((Boolean)(obj)).booleanValue();
            }
            case 16:
            {
                return !((EndpointManager)(((CardPayment)(obj)).value)).searchPaused;
            }
            default:
            {
                return ((Boolean)(obj)).booleanValue();
            }
        }
    }

    @Override
    public Object apply(Object p1, Object p2)
    {
        List entries;
        Collection aliases;
        IndexedMapper observer;
        IndexedMapper eventType;
        ArrayList list;
        entries = (List)(p1);
        aliases = (Collection)(p2);
        // Ignores kind. Both mappers are created before the null check but are used only on the
        // filtering path.
        observer = new IndexedMapper(7);
        eventType = new IndexedMapper(8);
        if(entries == null)
        {
            return null;
        }
        // Filtering works on a copy, so the caller's list is never changed. A null entries list
        // returns null, and an empty aliases collection returns the unfiltered copy.
        list = new ArrayList(entries);
        if(StringUtils.isEmpty(aliases))
        {
            return list;
        }
        else list.removeIf(new IndexFilter(StringUtils.mapToList(aliases, eventType), observer));
        return list;
    }

    public PaymentMapper(int kind)
    {
        super();
        this.kind = kind;
    }
}
