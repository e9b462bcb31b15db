package payment3;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.Map;
import java.util.TreeSet;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the analytics request an event is reported with: a GET to the analytics host carrying the
 * event name, the publishable key, the product usage tokens and the optional fields given.
 */
public final class AnalyticsRequests {
    public static final String ANALYTICS_URL = "https://q.stripe.com";

    private AnalyticsRequests() {
    }

    /**
     * factory is the ApplicationHolder the request is made for. flags marks which of the optional
     * values are left out (bit 1 paymentMethodCode, 2 paymentMethodType, 3 sourceType, 4 extra
     * params), as the callers' defaults; a value left out or null adds no field.
     */
    public static Request create(Object factory, PaymentAnalyticsEvent event, String paymentMethodCode,
                                 String paymentMethodType, String sourceType, Map<String, ?> extraParams, int flags) {
        ApplicationHolder holder = (ApplicationHolder) factory;
        HttpUrl.Builder url = HttpUrl.get(ANALYTICS_URL).newBuilder()
                .addQueryParameter("event", event.getEventName())
                .addQueryParameter("analytics_ua", "analytics.stripe_android-1.0");
        String key = holder.publishableKey();
        if (key != null) {
            url.addQueryParameter("publishable_key", key);
        }
        if (holder.productUsageTokens != null && !holder.productUsageTokens.isEmpty()) {
            url.addQueryParameter("product_usage", String.join(",", new TreeSet<String>(holder.productUsageTokens)));
        }
        addIfGiven(url, flags, 1, "payment_method_code", paymentMethodCode);
        addIfGiven(url, flags, 2, "payment_method_type", paymentMethodType);
        addIfGiven(url, flags, 3, "source_type", sourceType);
        if ((flags & (1 << 4)) == 0 && extraParams != null) {
            for (Map.Entry<String, ?> entry : extraParams.entrySet()) {
                if (entry.getValue() != null) {
                    url.addQueryParameter(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return new Request.Builder().url(url.build()).get().build();
    }

    private static void addIfGiven(HttpUrl.Builder url, int flags, int bit, String name, String value) {
        if ((flags & (1 << bit)) == 0 && value != null) {
            url.addQueryParameter(name, value);
        }
    }
}
