// Written from its caller (app.checkout3.ResultDispatcher kind 0): the wallet's server calls, sent through the wallet repository's session router.
package mappers;

import app.api2.WalletCouponTopUpRequest;
import app.data.WalletRepository;

/**
 * The wallet calls: each request goes to the server through the router of the wallet repository
 * (as the wallet create request does). client and service are this same object, under the names
 * the top-up step reads it by.
 */
public final class WalletApi {
    public final WalletRepository repository;
    public final WalletApi client = this;
    public final WalletApi service = this;

    public WalletApi(WalletRepository repository) {
        this.repository = repository;
    }

    /** Tops the wallet up with a coupon code; the single gives the server's answer. */
    public Sh.t_2 topUpWithCoupon(WalletCouponTopUpRequest request) {
        return repository.holder.controller.execute(request);
    }
}
