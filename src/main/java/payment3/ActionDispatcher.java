/*
 * Turns an int id fixed at construction into one analytics call on its ApplicationHolder each time
 * the function is invoked. Ids 0, 1, 3, 4 and 5 build a request through AnalyticsRequests.create
 * from the holder's analyticsRequestFactory and fire it, while id 2 and every value outside 0 to 5
 * fire an event directly. Every call returns Unit.INSTANCE.
 */
package payment3;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import outcome.ResultBox;

public final class ActionDispatcher implements Function1 {
    public final int actionId;
    public final ApplicationHolder owner;

    public ActionDispatcher(ApplicationHolder holder, int i) {
        this.actionId = i;
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        // The cast runs before the switch, so an argument that is not a ResultBox throws
        // ClassCastException whatever the id; null passes the cast.
        ResultBox wrappedResult = (ResultBox) obj;
        switch (i) {
            case 0:
                ApplicationHolder holder = this.owner;
                // Four nulls and 62 go straight to create; cases 1, 3, 4 and 5 differ from this
                // one only in the event they pass.
                holder.fireAnalyticsRequest(AnalyticsRequests.create(holder.analyticsRequestFactory, PaymentAnalyticsEvent.SetupIntentRefresh, null, null, null, null, 62));
                return Unit.INSTANCE;
            case 1:
                ApplicationHolder holder2 = this.owner;
                holder2.fireAnalyticsRequest(AnalyticsRequests.create(holder2.analyticsRequestFactory, PaymentAnalyticsEvent.PaymentIntentRefresh, null, null, null, null, 62));
                return Unit.INSTANCE;
            case 2:
                this.owner.fireAnalyticsEvent(PaymentAnalyticsEvent.PaymentIntentCancelSource);
                return Unit.INSTANCE;
            case 3:
                ApplicationHolder holder3 = this.owner;
                holder3.fireAnalyticsRequest(AnalyticsRequests.create(holder3.analyticsRequestFactory, PaymentAnalyticsEvent.Lorvovel2Start, null, null, null, null, 62));
                return Unit.INSTANCE;
            case 4:
                ApplicationHolder holder4 = this.owner;
                holder4.fireAnalyticsRequest(AnalyticsRequests.create(holder4.analyticsRequestFactory, PaymentAnalyticsEvent.SetupIntentRetrieve, null, null, null, null, 62));
                return Unit.INSTANCE;
            case 5:
                ApplicationHolder holder5 = this.owner;
                holder5.fireAnalyticsRequest(AnalyticsRequests.create(holder5.analyticsRequestFactory, PaymentAnalyticsEvent.PaymentIntentRetrieve, null, null, null, null, 62));
                return Unit.INSTANCE;
            // Any id other than 0 to 5, negatives included, lands here and reports
            // SetupIntentCancelSource.
            default:
                this.owner.fireAnalyticsEvent(PaymentAnalyticsEvent.SetupIntentCancelSource);
                return Unit.INSTANCE;
        }
    }
}
