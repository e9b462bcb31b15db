// Written from its callers (app.locale2.AppComponent): a provider that combines four sources.
package app.payment.threeds2;

import di.provider.ProvidedValues;
import di.provider.Provider;
import java.util.Arrays;
import java.util.List;

/** Provides the values of its four sources together, as the binding its index names takes them. */
public final class CombinedFactory implements Provider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int index;

    public CombinedFactory(Object first, Object second, Object third, Object fourth, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    /** All four sources are read on every call; the result holds their values in order. */
    @Override
    public final Object get() {
        List<Object> values = Arrays.asList(ProvidedValues.resolve(this.first), ProvidedValues.resolve(this.second),
                ProvidedValues.resolve(this.third), ProvidedValues.resolve(this.fourth));
        return new Values(values);
    }

    /** The four values together, as the component takes them: its notifier (index 4) and its context data (index 5). */
    public static final class Values extends java.util.ArrayList<Object> implements app.flow3.Notifier, app.context.ContextData {
        public Values(List<Object> values) {
            super(values);
        }
    }
}
