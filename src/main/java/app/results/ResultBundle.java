// Written from its user (ValueExtractor kinds 13-17): the analytics libraries, each made on first use.
package app.results;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * profile is AppsFlyer (analytics.AppsFlyerInitializer), payment Firebase Analytics
 * (analytics.FirebaseConsent), refund Crashlytics, card Facebook analytics, token Firebase In-App
 * Messaging (the order LibraryToggleConsumer's kinds give them).
 */
public final class ResultBundle {
    public final Lazy profile;
    public final Lazy payment;
    public final Lazy refund = LazyKt.lazy(RefundResult::new);
    public final Lazy card = LazyKt.lazy(CardResult::new);
    public final Lazy token = LazyKt.lazy(TokenResult::new);

    /** The libraries of the application whose context the AppsFlyer and Firebase ones are set up with. */
    public ResultBundle(Context applicationContext) {
        profile = LazyKt.lazy(() -> new analytics.AppsFlyerInitializer(applicationContext));
        payment = LazyKt.lazy(() -> new analytics.FirebaseConsent(applicationContext));
    }
}
