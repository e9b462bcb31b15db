package app.resolver;

import app.locale2.LocalizedStrings;
import app.scheduling.CoreSyncScheduler;
import net.garrobex.RequestExecutor;
import payment.checkout.CheckoutFlow;

/** The resolver's services: the request executor, its checkout flow, the scheduler and the strings. */
public final class ResolverService {
    public final RequestExecutor executor;
    public final CheckoutFlow flow;
    public final CoreSyncScheduler scheduler;
    public final LocalizedStrings strings;

    public ResolverService(RequestExecutor executor, CheckoutFlow flow, CoreSyncScheduler scheduler, LocalizedStrings strings) {
        this.executor = executor;
        this.flow = flow;
        this.scheduler = scheduler;
        this.strings = strings;
    }
}
