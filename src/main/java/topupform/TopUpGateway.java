package topupform;

import api.MerchantRef;
import app.api2.PaymentMethod3;
import app.rx.Single2;

/** The gateway a top-up form pays through: registers a payment method with a merchant before paying. */
public interface TopUpGateway {
    Single2 register(PaymentMethod3 method, MerchantRef merchant);
}
