package app.dispatch2;

import app.dispatch7.TaggedDispatcher;
import app.payment.errors.UpdateManager;
import android.content.Context;
import provider.InstanceProvider;

/** Provides the update manager, built on the context that the wrapped provider gives. */
public final class ProviderFactory implements InstanceProvider {
    public final TaggedDispatcher module;
    public final InstanceProvider contextProvider;

    public ProviderFactory(TaggedDispatcher module, InstanceProvider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new UpdateManager((Context) contextProvider.get());
    }
}
