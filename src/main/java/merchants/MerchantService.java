package merchants;

import app.messages.EntityId;

/** Loads a merchant by id; nativePayment asks for the native (Google Pay) variant. */
public interface MerchantService {
    Sh.t_2 loadMerchant(EntityId merchantId, boolean nativePayment);
}
