// Stand-in for Stripe's DefaultAnalyticsRequestExecutor under R8's short name Wf.k: where analytics requests
// would be sent from (nothing is sent here: the analytics host can't be had).
package Wf;

import kotlin.coroutines.CoroutineContext;

public class k {

    public final Of.b_2 logger;
    public final CoroutineContext workContext;

    public k(Of.b_2 logger, CoroutineContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }
}
