/*
 * Connects three streams for a ResultPair in the constructor. The service's refresh events go to
 * LoaderMapper 14 with this loader. Delivery events go to ConfigMapper 0, and the sync status goes
 * to ConfigMapper 1. The results are gathered into a local container.
 */
package app.accounts;

import fi.J_2;

import app.holder.ResultPair;
import app.loaders.LoaderMapper;
import app.settings.SettingsContainer;

public final class TaskLoader {
    public final ResultPair source;

    public TaskLoader(SettingsContainer config, ResultPair source, app.document.SyncStatusProvider syncStatusProvider) {
        Th.b_2 disposables = new Th.b_2(0);
        this.source = source;

        Th.c_2 disposable1 = Z2.g_2.t(new J_2(
            config.service.state.refreshEvents,
            new LoaderMapper(this, 14)))
            .k();

        // Throws NullPointerException early if the source is null, before the mappers that use it
        // are built.
        source.getClass();
        Th.c_2 disposable2 = Z2.g_2.t(new J_2(
            config.service.state.deliveryEvents,
            new ConfigMapper(source, 0)))
            .k();

        Th.c_2 disposable3 = Z2.g_2.t(new J_2(
            syncStatusProvider.getStatus(),
            new ConfigMapper(source, 1)))
            .k();

        disposables.d(disposable1, disposable2, disposable3);
    }
}
