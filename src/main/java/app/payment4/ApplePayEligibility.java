package app.payment4;

import app.messages.EntityId;
import app.flow3.CredentialRepository;
import app.api2.PaymentMethod3;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.functional.ValueMapper;

/**
 * Fetches a credential for an EntityId. The boolean flag is true only when methodType is
 * BY_NATIVE_APPLE_PAY.
 */
public final class ApplePayEligibility
implements ValueMapper {
    public final int mode;
    public final TypedHolder service;
    public final PaymentMethod3 methodType;

    public ApplePayEligibility(TypedHolder typedHolder, PaymentMethod3 paymentMethod3, int n) {
        this.mode = n;
        this.service = typedHolder;
        this.methodType = paymentMethod3;
    }

    @Override
    public final Object apply(Object object) {
        // Mode 0 falls through to the PaymentOps mapping. Any other mode maps with PaymentMapper.
        switch (this.mode) {
            default: {
                return ((CredentialRepository)this.service.target).fetchCredential((EntityId)object, this.methodType == PaymentMethod3.BY_NATIVE_APPLE_PAY).map(new PaymentMapper(10));
            }
            case 0: 
        }
        return ((CredentialRepository)this.service.target).fetchCredential((EntityId)object, this.methodType == PaymentMethod3.BY_NATIVE_APPLE_PAY).map(new PaymentOps(10));
    }
}
