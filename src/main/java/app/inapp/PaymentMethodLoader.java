package app.inapp;

import app.accounts.ErrorHandler;
import app.document.CrashReportHandler;
import app.locale.PipelineFactory;
import app.logging.Logger2;
import text.appearance.Mapper;
import app.messages.EntityId;
import app.writers.MessageWriter;
import app.payment4.ComboWorker;
import app.payment4.DispatchAdapter2;
import app.payment4.TopUpProcessor;
import app.tracking.ObjectHandler;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/** Loads saved payment methods for an account or the default holder option. */
public final class PaymentMethodLoader {
    public static final Logger2 LOG = Logger2.forClass(PaymentMethodLoader.class);

    public final MessageWriter client;
    public final ComboWorker methodStore;
    public final TopUpProcessor configStore;

    public PaymentMethodLoader(final MessageWriter client, final ComboWorker methodStore,
            final TopUpProcessor configStore) {
        this.client = client;
        this.methodStore = methodStore;
        this.configStore = configStore;
    }

    /**
     * A null entity id falls back to the holder default combined with the saved methods.
     */
    public final Sh.l loadMethodsFor(final EntityId entityId) {
        if (entityId == null) {
            return loadDefaultMethods();
        }
        final Sh.g_2 allCombosForAccount = configStore.findWallet(entityId).p();
        final Sh.g_2 mappedCombos = Z2.g_2.u(new Zh.b_2(allCombosForAccount, new Mapper(26), 0));
        // Errors from the account lookup are logged and handled here, so the collected list below
        // still gets built.
        final Sh.g_2 guardedCombos = mappedCombos.e(new ErrorHandler(LOG, 5));
        // An account with no wallet entries produces an empty list rather than completing with
        // nothing.
        final Sh.t_2 collected = Z2.g_2.u(new di.q_2(guardedCombos, Xh.f_2.f, 1)).c(Collections.EMPTY_LIST);
        return Z2.g_2.v(new ei.a_2(2, collected, new DispatchAdapter2(this, 15)));
    }

    /** The methods of the wallet with the id (loadMethodsFor), under the name the wallet screen asks by; a null id gives the default methods. */
    public final Sh.l forWallet(final EntityId walletId) {
        return loadMethodsFor(walletId);
    }

    /**
     * The methods of the wallet with the id (loadMethodsFor) as an Observable2, under the name the
     * home screen's balance reload flat-maps a loaded account's merchant by; a null id gives the
     * default methods.
     */
    public final app.rx.Observable2 loadMap(final EntityId entityId) {
        return app.rx.Observable2.from(loadMethodsFor(entityId));
    }

    /** Combines the holder default with the saved methods. */
    public final Sh.l loadDefaultMethods() {
        // A failed holder pipeline becomes Optional.empty, so the combination below still emits.
        final Sh.l holderDefault = Z2.g_2.v(new fi.H_2(
                client.pipelines.buildPipeline(), new ObjectHandler(25), 3))
                .C(Optional.empty());

        // A failed load of saved methods falls back to one empty list.
        final Sh.l savedMethods = Z2.g_2.v(new fi.H_2(
                methodStore.loadItems(), new CrashReportHandler(8), 3))
                .B(new List[]{Collections.EMPTY_LIST});

        return Sh.l.e(holderDefault, savedMethods,
                new CancelActionFactory(1))
                .k(Xh.f_2.a);
    }

    /** The same as loadDefaultMethods, under the name the account lookup calls when an account has no methods. */
    public final Sh.l load() {
        return loadDefaultMethods();
    }
}
