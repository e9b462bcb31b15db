package paymentapi;

import app.api2.ApiPaymentAccount;
import app.rx.Single2;

/** The services that load a payment account after a top-up: M-Pesa's own, and the default for the rest. */
public final class ServiceBundle {
    /** Loads the full account the server named in its answer. */
    public interface AccountService {
        Single2 fetchAccount(ApiPaymentAccount account);
    }

    public final AccountService mpesaService;
    public final AccountService defaultService;

    public ServiceBundle(AccountService mpesaService, AccountService defaultService) {
        this.mpesaService = mpesaService;
        this.defaultService = defaultService;
    }
}
