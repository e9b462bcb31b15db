/*
 * Builds one of four objects each time get() is called, from three injected providers, choosing
 * the recipe by the kind fixed at creation. Each branch calls its providers' get() in argument
 * order and passes the results to a constructor or setup, so the wiring code must place providers
 * where the chosen kind reads them. Every call creates a new instance. Whether the dependencies
 * are shared depends on the providers.
 */
package app.weather;

import app.chart.Chart;
import app.chart.Layout;
import app.context.ViewContext;
import app.di.DelegateProvider;
import provider.InstanceProvider;
import app.di.SwitchingProvider;
import app.document.ConfigAccess;
import app.document.SyncStatusProvider;
import app.filter.LocalStore;
import app.flow3.MessageBinder;
import app.flow.ServiceBundle;
import app.presenter3.CodePresenter;
import app.provider.ServiceProvider;
import app.remote.Api;
import app.locale.PipelineFactory;
import lookupservice.LookupService;
import appcore.ScheduleHelper;
import app.storage.StoreProvider;
import app.subscribers.MessageHandlerSubscriber;
import app.tasks.StateStore;
import app.util4.ServerClock;
import app.widget.Header;

import javax.inject.Provider;

public final class ComponentProvider implements dagger.internal.Factory, di.provider.ProviderBinding {
    /**
     * 0 builds a ForecastRepository, 1 a Layout and 2 a MessageBinder. Any other value builds a
     * ServiceBundle.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * kind is the last parameter but is stored first. Most branches cast the providers to concrete
     * provider types, so passing other types fails with ClassCastException at get().
     */
    public ComponentProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Api api = (Api) ((DelegateProvider) this.firstProvider).get();
                    SyncStatusProvider syncStatusProvider = (SyncStatusProvider) ((SwitchingProvider) secondProvider).get();
                    LocalStore localStore = (LocalStore) ((StoreProvider) thirdProvider).get();
                    return new ForecastRepository(api, syncStatusProvider, localStore);
                }
            case 1:
                {
                    ViewContext context = (ViewContext) ((SwitchingProvider) this.firstProvider).get();
                    // The toolbar back icon, the localized back label and a badge value of 4 are
                    // set up first. Only then are the message handler and server clock from the
                    // second and third providers attached.
                    Layout layout = new Layout(context);
                    layout.scheduleHelper = new ScheduleHelper();
                    Chart chart = (Chart) layout.chart;
                    chart.toolbar.setNavigationIcon(layout.icons.get("ARROW_LEFT"));
                    chart.toolbar.setTitle(layout.strings.current().backLabel());
                    Header header = chart.header;
                    Integer integer = 4;
                    header.badge.setValue(integer);
                    layout.messageHandler = (MessageHandlerSubscriber) ((SwitchingProvider) secondProvider).get();
                    layout.serverClock = (ServerClock) ((SwitchingProvider) thirdProvider).get();
                    return layout;
                }
            case 2:
                {
                    StateStore store = (StateStore) this.firstProvider.get();
                    PipelineFactory bindingService = (PipelineFactory) ((ServiceProvider) secondProvider).get();
                    SyncStatusProvider syncStatusProvider = (SyncStatusProvider) thirdProvider.get();
                    return new MessageBinder(store, bindingService, syncStatusProvider);
                }
            default:
                {
                    CodePresenter presenter = (CodePresenter) this.firstProvider.get();
                    LookupService lookupService = (LookupService) ((InstanceProvider) secondProvider).get();
                    ConfigAccess configAccess = (ConfigAccess) ((SwitchingProvider) thirdProvider).get();
                    return new ServiceBundle(presenter, lookupService, configAccess);
                }
        }
    }
}
