// Stand-in for Stripe's PaymentAnalyticsRequestFactory under R8's short name sg.a_2: what analytics requests are built from.
package sg;

import android.content.Context;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public class a_2 {

    public final Context context;
    public final Function0<?> publishableKeyProvider;
    public final Set<?> productUsageTokens;

    public a_2(Context context, Function0<?> publishableKeyProvider, Set<?> productUsageTokens) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageTokens = productUsageTokens;
    }
}
