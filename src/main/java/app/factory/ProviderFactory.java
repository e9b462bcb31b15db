/*
 * Builds payment transaction data for an order, and kind2 selects which provider's response is
 * read. Each case wraps a new TransactionData of the order in a subtype and copies one field from
 * the order's response data. The superclass receives the registry and 3. The change hooks are left
 * empty.
 */
package app.factory;

import app.api2.ApiPaymentOrder;
import app.instructions.InstructionPaymentData;
import app.messages.FawryPaymentResponse;
import app.messages.MessageRegistry2;
import app.messages.MpesaPaymentResponse;
import app.messages.MtnPaymentResponseData;
import app.messages.PixPaymentResponseData;
import app.payment5.TransactionData;
import app.qrpayment.QrPaymentData;
import app.request.ExtendedSession;
import util.state.ObservableHolder;

public final class ProviderFactory extends ObservableHolder {
    /**
     * Only 3, 5 and 6 have their own cases. Every other value, 0 included, takes the QR branch.
     */
    public final int kind2;

    public ProviderFactory(MessageRegistry2 registry, int kind2) {
        super(registry, 3);
        this.kind2 = kind2;
    }

    /**
     * The response data must be of the response class the kind expects, or the cast throws
     * ClassCastException.
     */
    public TransactionData createProvider(ApiPaymentOrder paymentOrder) {
        switch (this.kind2) {
            case 3:
                {
                    ExtendedSession session = new ExtendedSession(new TransactionData(paymentOrder));
                    // Kind 3 copies the response's referenceNumber into the session's sessionId.
                    session.sessionId = ((FawryPaymentResponse) unwrapResponse(paymentOrder.responseData)).referenceNumber;
                    return session;
                }
            case 5:
                {
                    // Kinds 5 and 6 both return InstructionPaymentData but read paymentInstruction
                    // from different response classes.
                    InstructionPaymentData fragment = new InstructionPaymentData(new TransactionData(paymentOrder));
                    fragment.instruction = ((MpesaPaymentResponse) unwrapResponse(paymentOrder.responseData)).paymentInstruction;
                    return fragment;
                }
            case 6:
                {
                    InstructionPaymentData fragment = new InstructionPaymentData(new TransactionData(paymentOrder));
                    fragment.instruction = ((MtnPaymentResponseData) unwrapResponse(paymentOrder.responseData)).paymentInstruction;
                    return fragment;
                }
            default:
                {
                    // The default copies qrCodeData from the response into QrPaymentData.
                    QrPaymentData fragment = new QrPaymentData(new TransactionData(paymentOrder));
                    fragment.qrCodeData = ((PixPaymentResponseData) unwrapResponse(paymentOrder.responseData)).qrCodeData;
                    return fragment;
                }
        }
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(fields.ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}
