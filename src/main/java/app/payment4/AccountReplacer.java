package app.payment4;

import java.io.IOException;

import app.functional.ValueMapper;
import app.messages.DocumentType;
import app.messages.EntityId;
import app.messages.MpesaAccountRequestData;
import app.messages.MtnAccountRequest;
import app.messages.OrangeMoneyAccountRequest;
import app.messages.PixAccountRequestData;
import app.api2.ApiAddPaymentAccountRequest;
import app.api2.DeletePaymentAccountResult;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.PaymentMethod3;
import app.rx.Single2;
import app.callbacks2.DispatchingCallback;
import app.background.CallbackAdapter;
import app.util4.StringUtils;
import app.locale.PaymentComponent;
import app.locale.PaymentMapper;
import payment2.PaymentOptions;
import text.appearance.Mapper;
import app.keys.IdGenerator;
import app.flow.FlowUtils;
import app.single.MappedSingle;
import app.transform.ResultTransformer;
import text.MessageFormatter;

/**
 * Runs after an earlier delete of the previous payment account and, only if that delete returned
 * OK, adds the replacement account for the same id. The constructor used sets mode and decides
 * whether type is a PaymentMethod3 or a DocumentType.
 */
public final class AccountReplacer implements ValueMapper {
    public final int mode;
    public final PageSyncer context;
    public final EntityId accountId;
    public final String firstKey;
    public final Enum type;
    public final String secondKey;
    public final String thirdKey;
    public final String fourthKey;

    /**
     * Constructor for the Pix path, mode 1. Here firstKey becomes the document number and type is
     * the document type.
     */
    public AccountReplacer(PageSyncer context, EntityId accountId, String firstKey, DocumentType type, String secondKey, String thirdKey, String fourthKey) {
        this.mode = 1;
        this.context = context;
        this.accountId = accountId;
        this.firstKey = firstKey;
        this.type = type;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
    }

    /**
     * Constructor for the mobile-money path, mode 0. The four keys become first name, last name,
     * email and phone, in that order.
     */
    public AccountReplacer(PageSyncer context, EntityId accountId, PaymentMethod3 type, String firstKey, String secondKey, String thirdKey, String fourthKey) {
        this.mode = 0;
        this.context = context;
        this.accountId = accountId;
        this.type = type;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
    }

    @Override
    public final Object apply(Object obj) {
        Single2 single;
        switch (this.mode) {
            case 0:
                DeletePaymentAccountResult deletePaymentAccountResult = (DeletePaymentAccountResult) obj;
                PaymentMethod3 paymentMethod = (PaymentMethod3) this.type;
                DeletePaymentAccountResult deletePaymentAccountResult2 = DeletePaymentAccountResult.OK;
                PageSyncer pageSyncer = this.context;
                if (deletePaymentAccountResult == deletePaymentAccountResult2) {
                    // Assumes itemsByKey already holds an entry for accountId. If it doesn't, the
                    // lookup returns null and reading publicKey throws rather than giving an error
                    // Single2.
                    String str = ((PayGateAddPaymentAccountInfo) ((PaymentOptions) pageSyncer.option).itemsByKey.get(this.accountId)).publicKey;
                    IdGenerator idGenerator = (IdGenerator) pageSyncer.state;
                    // The encryption key comes from the account's public key, so it must be built
                    // after that lookup.
                    String generate = idGenerator.generate(idGenerator.seed(), str);
                    CallbackAdapter callbackAdapter = (CallbackAdapter) pageSyncer.tag;
                    // Each key is formatted against the same public key. The argument order
                    // matters because each result is written to a fixed field below.
                    String formatValue = pageSyncer.formatValue(this.firstKey, str);
                    String formatValue2 = pageSyncer.formatValue(this.secondKey, str);
                    String formatValue3 = pageSyncer.formatValue(this.thirdKey, str);
                    String formatValue4 = pageSyncer.formatValue(this.fourthKey, str);
                    EntityId entityId = this.accountId;
                    PaymentComponent paymentComponent = (PaymentComponent) callbackAdapter.target;
                    paymentComponent.getClass();
                    ApiAddPaymentAccountRequest apiAddPaymentAccountRequest = new ApiAddPaymentAccountRequest(entityId);
                    apiAddPaymentAccountRequest.encryptionKey = generate;
                    // Only MTN, M-Pesa and Orange Money fill requestData. Any other PaymentMethod3
                    // still sends the add request, with requestData left unset.
                    if (paymentMethod == PaymentMethod3.BY_MTN) {
                        MtnAccountRequest mtnAccountRequest = new MtnAccountRequest();
                        mtnAccountRequest.firstName = formatValue;
                        mtnAccountRequest.lastName = formatValue2;
                        mtnAccountRequest.email = formatValue3;
                        mtnAccountRequest.phoneNumber = formatValue4;
                        try {
                            apiAddPaymentAccountRequest.requestData = StringUtils.serialize(mtnAccountRequest);
                        } catch (IOException e) {
                            // A serialization failure is returned as an error Single2 and is not
                            // thrown, so the caller's chain still gets a terminal signal.
                            return Single2.error(e);
                        }
                    } else if (paymentMethod == PaymentMethod3.BY_MPESA) {
                        MpesaAccountRequestData mpesaAccountRequestData = new MpesaAccountRequestData();
                        mpesaAccountRequestData.firstName = formatValue;
                        mpesaAccountRequestData.lastName = formatValue2;
                        mpesaAccountRequestData.email = formatValue3;
                        mpesaAccountRequestData.phoneNumber = formatValue4;
                        try {
                            apiAddPaymentAccountRequest.requestData = StringUtils.serialize(mpesaAccountRequestData);
                        } catch (IOException e2) {
                            return Single2.error(e2);
                        }
                    } else if (paymentMethod == PaymentMethod3.BY_ORANGE_MONEY) {
                        OrangeMoneyAccountRequest orangeMoneyAccountRequest = new OrangeMoneyAccountRequest();
                        orangeMoneyAccountRequest.firstName = formatValue;
                        orangeMoneyAccountRequest.lastName = formatValue2;
                        orangeMoneyAccountRequest.email = formatValue3;
                        orangeMoneyAccountRequest.phoneNumber = formatValue4;
                        try {
                            apiAddPaymentAccountRequest.requestData = StringUtils.serialize(orangeMoneyAccountRequest);
                        } catch (IOException e3) {
                            return Single2.error(e3);
                        }
                    }
                    // The add call's result is first mapped, then handed to a DispatchingCallback
                    // along with the payment method.
                    Single2 single2 = FlowUtils.assembleSingle(new MappedSingle(paymentComponent.messageRouter.api.addPaymentAccount(apiAddPaymentAccountRequest), new Mapper(4), 1));
                    single2.getClass();
                    single = FlowUtils.assembleSingle(new MappedSingle(single2, new DispatchingCallback(22, paymentComponent, paymentMethod), 1));
                } else {
                    pageSyncer.getClass();
                    single = Single2.error(new Throwable(MessageFormatter.join("Can't delete previous payment account with ", String.valueOf(deletePaymentAccountResult), " result")));
                }
                return single;
            default:
                // Mode 1 (Pix). It follows the same delete-result check and key derivation as mode
                // 0.
                DocumentType documentType = (DocumentType) this.type;
                DeletePaymentAccountResult deletePaymentAccountResult3 = (DeletePaymentAccountResult) obj;
                DeletePaymentAccountResult deletePaymentAccountResult4 = DeletePaymentAccountResult.OK;
                PageSyncer pageSyncer2 = this.context;
                if (deletePaymentAccountResult3 == deletePaymentAccountResult4) {
                    String str2 = ((PayGateAddPaymentAccountInfo) ((PaymentOptions) pageSyncer2.option).itemsByKey.get(this.accountId)).publicKey;
                    IdGenerator idGenerator2 = (IdGenerator) pageSyncer2.state;
                    String generate2 = idGenerator2.generate(idGenerator2.seed(), str2);
                    CallbackAdapter callbackAdapter2 = (CallbackAdapter) pageSyncer2.tag;
                    String formatValue5 = pageSyncer2.formatValue(this.firstKey, str2);
                    String formatValue6 = pageSyncer2.formatValue(this.secondKey, str2);
                    String formatValue7 = pageSyncer2.formatValue(this.thirdKey, str2);
                    String formatValue8 = pageSyncer2.formatValue(this.fourthKey, str2);
                    EntityId entityId2 = this.accountId;
                    PaymentComponent paymentComponent2 = (PaymentComponent) callbackAdapter2.target;
                    paymentComponent2.getClass();
                    ApiAddPaymentAccountRequest apiAddPaymentAccountRequest2 = new ApiAddPaymentAccountRequest(entityId2);
                    apiAddPaymentAccountRequest2.encryptionKey = generate2;
                    PixAccountRequestData pixAccountRequestData = new PixAccountRequestData();
                    // The first key fills dni. The second fills fullName, not lastName, so the key
                    // mapping differs from mode 0.
                    pixAccountRequestData.dni = formatValue5;
                    pixAccountRequestData.dniType = documentType;
                    pixAccountRequestData.fullName = formatValue6;
                    pixAccountRequestData.email = formatValue7;
                    pixAccountRequestData.phoneNumber = formatValue8;
                    try {
                        apiAddPaymentAccountRequest2.requestData = StringUtils.serialize(pixAccountRequestData);
                        // The whole request chain is built inside the try, so if serialization
                        // fails, addPaymentAccount is never invoked.
                        single = FlowUtils.assembleSingle(new MappedSingle(FlowUtils.assembleSingle(new MappedSingle(paymentComponent2.messageRouter.api.addPaymentAccount(apiAddPaymentAccountRequest2), new PaymentMapper(2), 1)), new ResultTransformer(paymentComponent2.currencyRates, 21), 1));
                    } catch (IOException e4) {
                        single = Single2.error(e4);
                    }
                } else {
                    pageSyncer2.getClass();
                    single = Single2.error(new Throwable(MessageFormatter.join("Can't delete previous payment account with ", String.valueOf(deletePaymentAccountResult3), " result")));
                }
                return single;
        }
    }
}
