/*
 * A single Function class whose behaviour is chosen by the index fixed at construction. apply
 * switches on that index and returns a converted value. Indices 0 to 8 read view objects from the
 * trip total activity, and 9 turns a typed CVV into a payment event. 10 to 17 mostly unwrap
 * optionals, results and lists, and 18 to 20 read wallet activity fields. 26 to 28, and any index
 * no case names, parse a numeric text and look it up in a static table. The input must already
 * have the type the chosen case casts to, or apply throws ClassCastException.
 */
package app.customer.payment;

import app.api2.ApiResult;
import app.api2.ExtendedTariff;
import app.api2.OrderDetails;

import app.lookup.TableFactory;

import app.messages.PaymentMethod;

import app.proto.ActionSupplier;

import app.ride.ui.SettingsTab;

import app.tls.SignatureScheme;

import app.util4.StringUtils;

import app.view.CallbackField;

import app.wallet3.WalletRow;
import app.wallet3.WalletScreenEvents;

import com.lanviren.taxi.customer.view.CustomerTripTotalActivity;
import com.lanviren.taxi.customer.view.CustomerWalletActivity;

import parsing.ConfigParser;

import tls.CipherSuite;
import tls.algorithms.AlgorithmCode;
import tls.protocols.Protocol;

import ui.event.PaymentTypeAction;
import ui.event.ScreenEvent;

import vi.ScreenLazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class StateMapper
        implements
        Function {

    /**
     * Selects the case in apply. It is set once, so one instance always performs the same
     * conversion.
     */
    private final int index;

    /**
     * There is no range check here: any int is accepted, and it only decides the branch when apply
     * runs.
     */
    public StateMapper( int index ) {
        this.index = index;
    }

    @Override
    public final Object apply( Object value ) {
        switch( index ) {
            case 0: {
                // Cases 0 to 8 accept only a CustomerTripTotalActivity, reached through the
                // PaymentView cast; another PaymentView implementation fails the second cast. Most
                // of them return the object held by one ScreenLazy field of that activity, and
                // TripPaymentPresenter binds its presenters through these indices.
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.discountLazy;

                value = field2.getValue();

                break;
            }
            case 1: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.taxLazy;

                value = field2.getValue();

                break;
            }
            case 2: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.grandTotalLazy;

                value = field2.getValue();

                break;
            }
            case 3: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.paidLazy;

                value = field2.getValue();

                break;
            }
            case 4: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.payButtonLazy;

                value = field2.getValue();

                break;
            }
            case 5: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.receiptLazy;

                value = field2.getValue();

                break;
            }
            case 6: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                CallbackField stream = new CallbackField();

                value = stream;

                break;
            }
            case 7: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.doneLazy;

                value = field2.getValue();

                break;
            }
            case 8: {
                CustomerTripTotalActivity owner = (CustomerTripTotalActivity) ((PaymentView) value);

                ScreenLazy field2 = (ScreenLazy) owner.totalLazy;

                value = field2.getValue();

                break;
            }
            case 9: {
                String cvv = (String) value;

                // StateMapper 9 is the mapper of the CVV form in TripPaymentPresenter. The entered
                // digits, passed through StringUtils.format, become the payload of a
                // MAKE_PAYMENT_WITH_CVV event.
                ScreenEvent event = new ScreenEvent( PaymentTypeAction.MAKE_PAYMENT_WITH_CVV, StringUtils.format( cvv ));

                value = event;

                break;
            }
            case 10: {
                Optional optional = (Optional) value;

                // Optional.get throws NoSuchElementException on an empty Optional, so this case
                // expects a present value.
                value = optional.get();

                break;
            }
            case 11: {
                value = ((OrderDetails) value).data;

                break;
            }
            case 12: {
                value = ((ApiResult) value).data;

                break;
            }
            case 13: {
                PaymentMethod paymentMethod = (PaymentMethod) value;

                ArrayList result = new ArrayList();

                value = result;

                break;
            }
            case 14: {
                value = ((ExtendedTariff) value).entries;

                break;
            }
            case 15: {
                value = ((ApiResult) value).data;

                break;
            }
            case 16: {
                List list = (List) value;
                // A stream can be consumed only once, so each apply call gives a new one over the
                // same list.
                value = list.stream();

                break;
            }
            case 17: {
                List list = (List) value;
                // The result is a read-only view, not a copy. Writes through it throw
                // UnsupportedOperationException, while later changes to the source list still show
                // through.
                value = Collections.unmodifiableList( list );

                break;
            }
            case 18: {
                WalletScreenEvents owner = (WalletScreenEvents) value;

                // Cases 18 to 20 require the WalletScreenEvents to be a CustomerWalletActivity, or
                // the second cast fails. Each returns the value of one of that activity's lazy
                // fields.
                ScreenLazy field2 = (ScreenLazy) ((CustomerWalletActivity) owner).balanceLazy;

                value = field2.getValue();

                break;
            }
            case 19: {
                WalletScreenEvents owner = (WalletScreenEvents) value;

                ScreenLazy field2 = (ScreenLazy) ((CustomerWalletActivity) owner).transactionsLazy;

                value = field2.getValue();

                break;
            }
            case 20: {
                WalletScreenEvents owner = (WalletScreenEvents) value;

                ScreenLazy field2 = (ScreenLazy) ((CustomerWalletActivity) owner).cardsLazy;

                value = field2.getValue();

                break;
            }
            case 21: {
                // Only checks the type: a non-SettingsTab input throws ClassCastException,
                // otherwise the value passes through unchanged.
                value = (SettingsTab) value;
                break;
            }
            case 22: {
                Optional optional = (Optional) value;

                value = optional;

                break;
            }
            case 23: {
                WalletRow item = (WalletRow) value;
                value = null;
                break;
            }
            case 24: {
                Map.Entry entry = (Map.Entry) value;
                value = entry.toString();
                break;
            }
            case 25: {
                CipherSuite cipherSuite = (CipherSuite) value;

                // Gives the decimal text of the suite id; for example an id of 47 becomes "47".
                String text = String.valueOf( cipherSuite.suiteId );

                value = text;

                break;
            }
            case 26: {
                String text = (String) value;

                // Cases 26 to 28 and the default share one pattern. They parse the text to an
                // Integer and unbox it, which throws NullPointerException if the parse result is
                // null. They then look the number up, and a number with no entry yields null from
                // Map.get.
                Integer code = ConfigParser.parse( text );

                int code1 = code.intValue();

                // the lookup table is built on first use
                Map values = CipherSuite.byId = (Map) StringUtils.initIfNull( CipherSuite.byId, new TableFactory( 7 ));
                value = values.get( Integer.valueOf( code1 ));
                break;
            }
            case 27: {
                String text = (String) value;

                Integer code = ConfigParser.parse( text );

                int code1 = code.intValue();

                // The assignment writes the table returned by initIfNull back into the static
                // field. That table is therefore shared by every StateMapper and every later call,
                // not rebuilt per call.
                Map values = AlgorithmCode.byCode = (Map) StringUtils.initIfNull( AlgorithmCode.byCode, new TableFactory( 6 ));
                value = values.get( Integer.valueOf( code1 ));
                break;
            }
            case 28: {
                String text = (String) value;

                Integer code = ConfigParser.parse( text );

                int code1 = code.intValue();

                Map values = SignatureScheme.byCode = (Map) StringUtils.initIfNull( SignatureScheme.byCode, new ActionSupplier( 1 ));
                value = values.get( Integer.valueOf( code1 ));
                break;
            }
            // Reached by every index not matched above, including negative ones and anything past
            // 28. An unexpected index is therefore treated as protocol text rather than rejected.
            default: {
                String text = (String) value;

                Integer code = ConfigParser.parse( text );

                int code1 = code.intValue();

                Map values = Protocol.byCode = (Map) StringUtils.initIfNull( Protocol.byCode, new TableFactory( 8 ));
                value = values.get( Integer.valueOf( code1 ));
                break;
            }
        }
        // The parameter is reused as the result, so a case that only casts hands back the input
        // object itself.
        return( value );
    }
}
