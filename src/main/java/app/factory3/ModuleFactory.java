/*
 * Serves as one provider binding that chooses what to build from an integer selector fixed at
 * construction. Each get() reads the wrapped InstanceFactory once and casts the result to the type
 * the selected case expects. Most cases then wrap that value in a new object, so each call returns
 * a fresh instance. Cases 19 and 20 instead return an existing object taken from a Processor,
 * after passing it to JsonHelper.requireNonNullProvides. The selector and the runtime type of the
 * dependency must agree, or the cast throws ClassCastException.
 */
package app.factory3;

import app.accounts.AccountStore;
import app.context2.ContextHolder;
import app.core3.DelegateHandler;
import di.provider.InstanceFactory;
import app.document.Preferences;
import app.factory.ProviderFactory;
import app.holder.CancelActionFactory;
import app.icons.IconResourceMapper;
import app.internal.AppComponents;
import app.locale.AccountsState;
import app.locale.PipelineFactory;
import app.locale.ServiceHolder;
import app.locale.UsageState;
import app.locale2.LocalizedStrings;
import app.locale2.MessageRouter;
import app.messages.MessageRegistry2;
import app.notify.NotificationHolder;
import app.processor.Processor;
import app.provider.ServiceProvider;
import app.store.ServiceStore;
import app.util6.JsonHelper;
import app.wallet2.WalletConfig;
import di.provider.ProviderBinding;

public final class ModuleFactory implements ProviderBinding {
    /**
     * Selector read by get(). Values 0 to 25 pick named cases, and any other value, including a
     * negative one, falls through to the DelegateHandler default.
     */
    public final int type;
    public final InstanceFactory provider;

    /**
     * The LocalizedStrings argument is not stored. The ServiceProvider is assigned to an
     * InstanceFactory field, so it must be a subtype of InstanceFactory to compile.
     */
    public ModuleFactory(LocalizedStrings localizedStrings, ServiceProvider serviceProvider, int i) {
        this.type = i;
        this.provider = serviceProvider;
    }

    public ModuleFactory(InstanceFactory dependencyProvider, int i) {
        this.type = i;
        this.provider = dependencyProvider;
    }

    @Override // di.provider.ProviderBinding
    public final Object get() {
        // Every case calls provider.get() exactly once per invocation. Cases 2 and 4 build the
        // same type from the same input.
        switch (this.type) {
            case 0:
                return new StoreCarrier((ServiceStore) this.provider.get());
            case 1:
                return new AppComponents((ServiceStore) this.provider.get());
            case 2:
                return new TrackerProvider((ServiceStore) this.provider.get());
            case 3:
                return new StoreHolder((ServiceStore) this.provider.get());
            case 4:
                return new TrackerProvider((ServiceStore) this.provider.get());
            // Cases 5 to 15 pass the selector minus 5 as ProviderFactory's second argument. For
            // example, type 9 gives new ProviderFactory(registry, 4) and type 15 gives index 10.
            case 5:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 0);
            case 6:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 1);
            case 7:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 2);
            case 8:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 3);
            case 9:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 4);
            case 10:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 5);
            case 11:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 6);
            case 12:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 7);
            case 13:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 8);
            case 14:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 9);
            case 15:
                return new ProviderFactory((MessageRegistry2) this.provider.get(), 10);
            case 16:
                return new PipelineFactory((MessageRouter) this.provider.get());
            case 17:
                return new AccountsState((MessageRouter) this.provider.get());
            case 18:
                return new UsageState((MessageRouter) this.provider.get());
            case 19: {
                // Returns whatever the Processor's app component context provider yields, not a
                // new object, so whether the same instance comes back depends on that provider.
                ContextHolder contextHolder = (ContextHolder) ((Processor) this.provider.get()).appComponent.contextProvider.get();
                JsonHelper.requireNonNullProvides(contextHolder);
                return contextHolder;
            }
            case 20: {
                // Hands out the Processor's existing permissionChecker field rather than building
                // a new mapper.
                IconResourceMapper iconResourceMapper = ((Processor) this.provider.get()).permissionChecker;
                JsonHelper.requireNonNullProvides(iconResourceMapper);
                return iconResourceMapper;
            }
            case 21:
                return new WalletConfig((Preferences) this.provider.get());
            case 22:
                return new AccountStore((Preferences) this.provider.get());
            case 23:
                return new ServiceHolder((MessageRouter) this.provider.get());
            case 24:
                return new NotificationHolder((MessageRouter) this.provider.get());
            case 25:
                return new CancelActionFactory((MessageRouter) this.provider.get());
            // Any selector outside 0 to 25 lands here, so an out-of-range type yields a
            // DelegateHandler instead of failing.
            default:
                return new DelegateHandler((MessageRouter) this.provider.get());
        }
    }
}
