/*
 * Builds an empty message instance for an index chosen at construction. Indices 0 to 28 map to
 * fixed message classes, and every other value maps to a company manager user message. Each build
 * call returns a new object, so one factory can yield many independent instances of the same type.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageBuilder;

public final class MessageFactory3 implements MessageBuilder {
    public MessageFactory3(int cid)
    {
        // The index is stored as given with no range check, so an out-of-range value only shows up
        // as the default type in build.
        this.messageId = cid;
    }

    @Override
    public final Message2 build()
    {
        Message2 result;
        // The index picks a row of this table. For example, index 3 yields a new
        // WalletTopUpRequest, while 29 or -1 fall through to the default.
        switch (this.messageId) {
            case 0:
            result = new ApiWalletPixTopUpRequest();
            break;
            case 1:
            result = new ApiWalletSettings();
            break;
            case 2:
            result=new ApiWalletTopUpBonusEntry();
            break;
            case 3:
            result=new WalletTopUpRequest();
            break;
            case 4:
            result=new WalletTopUpResponse();
            break;
            case 5:
            result=new ApplePayInfo();
            break;
            case 6:
            result=new AddCardRequest();
            break;
            case 7:
            result=new AssignOrderRequest();
            break;
            case 8:
            result=new BaseCoupon();
            break;
            case 9:
            result=new BaseReferral();
            break;
            case 10:
            result=new BeginViewOrderMessage();
            break;
            case 11:
            result=new BraintreeAddCardInfo();
            break;
            case 12:
            result=new BrandConfig();
            break;
            case 13:
            result=new BusinessVertical();
            break;
            case 14:
            result=new CancelAddCardRequest();
            break;
            case 15:
            result=new CancelPaymentRequest();
            break;
            case 16:
            {
            // Case 16 is the only entry that presets fields. Both thresholds start at -1 instead
            // of the default 0, so a message that never receives them keeps -1.
            CancellationFeePolicy policy = new CancellationFeePolicy();
            policy.firstThreshold = -1L;
            policy.secondThreshold = -1L;
            result=policy;
            }
            break;
            case 17:
            result=new CancellationInfoRequest();
            break;
            case 18:
            result=new CancellationInfoResponse();
            break;
            case 19:
            result=new Car();
            break;
            case 20:
            result=new CardDataTuple();
            break;
            case 21:
            result=new ClientCoupon();
            break;
            case 22:
            result=new ClientEtaMessage();
            break;
            case 23:
            result=new ClientEtaRequest();
            break;
            case 24:
            result=new ClientEtaResponse();
            break;
            case 25:
            result=new NoAction();
            break;
            case 26:
            result=new ClientReferral();
            break;
            case 27:
            result=new ClientUpdateNotificationAction();
            break;
            case 28:
            result=new ClosedPolyline();
            break;
            default:
            // Any unlisted index, negative ones included, lands here instead of failing.
            result=new CompanyManagerUser();
            break;
        }
        return result;
    }

    public final int messageId;
}
