// Written from its user (ValueExtractor kinds 13-17): the analytics libraries, each made on first use.
package app.results;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * profile is AppsFlyer, payment Firebase Analytics, refund Crashlytics, card Facebook analytics,
 * token Firebase In-App Messaging (the order LibraryToggleConsumer's kinds give them).
 */
public final class ResultBundle {
    public final Lazy profile = LazyKt.lazy(ProfileResult::new);
    public final Lazy payment = LazyKt.lazy(PaymentResult::new);
    public final Lazy refund = LazyKt.lazy(RefundResult::new);
    public final Lazy card = LazyKt.lazy(CardResult::new);
    public final Lazy token = LazyKt.lazy(TokenResult::new);
}
