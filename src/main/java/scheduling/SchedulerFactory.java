// Written from its callers: WalletSupplier (static create) and PaymentErrorFactory (the 5-argument constructor).
package scheduling;

import app.scheme.SchemeOptions;

/**
 * Two uses under one name, as the callers have it: {@link #create} builds the ClientHello options
 * one wallet connection chain shares; an instance holds the five providers the runtime component
 * builds its scheduler from (executor, backend registry, work scheduler, event store and the
 * store's synchronization guard), in the order PaymentErrorFactory passes them.
 */
public final class SchedulerFactory {
    public final Object executorProvider;
    public final Object registryProvider;
    public final Object workScheduler;
    public final Object eventStore;
    public final Object guard;

    public SchedulerFactory(Object executorProvider, Object registryProvider, Object workScheduler,
                            Object eventStore, Object guard) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    /** New options for one chain, starting from base's values (null: all unset). */
    public static SchedulerProvider create(SchemeOptions base) {
        SchedulerProvider options = new SchedulerProvider();
        if (base != null) {
            options.useGrease = base.useGrease;
            options.useSessionTicket = base.useSessionTicket;
            options.useEarlyData = base.useEarlyData;
            options.useOcspStapling = base.useOcspStapling;
            options.useSct = base.useSct;
            options.useAlpn = base.useAlpn;
            options.serverName = base.serverName;
            options.minVersion = base.minVersion;
            options.maxVersion = base.maxVersion;
            options.cipherSuites = base.cipherSuites;
            options.supportedGroups = base.supportedGroups;
            options.signatureAlgorithms = base.signatureAlgorithms;
            options.alpnProtocols = base.alpnProtocols;
            options.extensions = base.extensions;
            options.extensionGroup = base.extensionGroup;
        }
        return options;
    }
}
