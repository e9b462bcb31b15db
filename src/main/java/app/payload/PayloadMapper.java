/*
 * Base for the payment-account mappers. convert deserializes an account's raw response data with
 * the subclass's registry, gathers the account's shared fields into an EndpointManager, and lets
 * the subclass's build turn both into a typed ObservableHolder. apply and map route to convert, so
 * a mapper can be passed wherever a java.util.function.Function is taken.
 */
package app.payload;

import java.io.IOException;
import java.util.function.Function;

import app.embedded.EndpointManager;
import app.api2.ApiPaymentAccount;
import app.logging.Logger2;
import app.logging.LogLevel;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import app.wire.Message2;
import app.util4.StringUtils;

import util.state.ObservableHolder;

public abstract class PayloadMapper implements Function {
    public final MessageRegistry2 registry;
    
    public PayloadMapper(MessageRegistry2 registry) {
        this.registry = registry;
    }
    
    public final ObservableHolder convert(ApiPaymentAccount account) {
        ObservableHolder result;
        try  {
            // A ParseException raised in the try block is logged and makes convert return null;
            // other exceptions reach the caller.
            Message2 jsonObject = StringUtils.deserialize(account.responseData, this.registry);
            // A null message becomes a null payload, which build must handle; a non-null message
            // of another type fails this cast.
            PaymentAccountResponseData responseData = jsonObject != null ? 
                    (PaymentAccountResponseData)jsonObject : null;
            
            // isDefault is unboxed, so a null value throws NullPointerException.
            EndpointManager adapter = new EndpointManager(
                account.paymentAccountId, account.status, account.paymentGatewayId, account.errors,
                account.minimumPaymentAmount, account.transactionalFee, account.paymentType,
                account.isDefault.booleanValue(), account.accountType, account.displayName,
                account.cvvRequired, account.expireYear, account.expireMonth
            );
            
            ObservableHolder output = this.build(adapter, responseData);
            result = output;
        } catch (app.wire.ParseException e) {
            log.write(LogLevel.ERROR, null, 
                "Issue during deserialization pay-gate payload", 
                new Object[]{e});
            result = null;
        }
        return result;
    }
    
    /** convert, under the name the mobile-money account step calls it (DispatchingCallback kind 22). */
    public final ObservableHolder map(ApiPaymentAccount account) {
        return convert(account);
    }

    @Override
    public final Object apply(Object value) {
        // Input that is not an ApiPaymentAccount throws ClassCastException.
        return this.convert((ApiPaymentAccount)value);
    }
    
    public abstract ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData responseData);
 
    public static final Logger2 log = Logger2.forClass(PayloadMapper.class);

}
