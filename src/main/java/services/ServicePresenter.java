// Written from its callers (app.navigation2.ScreenFactory kind 12 opens it: the profile's documents, SelectionPresenter's
// InfoKind 1 on NavigationHandler 25, the documents page).
package services;

import app.accessor.ScreenPresenter;
import app.callbacks3.DocumentsState;
import app.callbacks3.ImageSharePresenter;
import app.document.CrashReportHandler;
import app.document.DocumentFunction;
import app.document.DocumentManager;
import app.documentcallbacks.DocumentsCallback;
import app.events2.DocumentAction;
import app.images.ImageRepository;
import app.imageshare.ImageShareInteractor;
import app.logging.Logger2;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.pickup.PickupEffect;
import app.pickup.PickupEvent;
import app.presenter2.BaseController;

import events.Cache;

/**
 * The profile's documents page, opened with nothing but the app's components: it lists the documents
 * the company asks for (the document catalog's list) with the passenger's own (the document manager),
 * and its save sends the passenger's edited documents to the server, as the booking flow's documents
 * step does.
 */
public class ServicePresenter extends ImageSharePresenter {
    public ServicePresenter(Cache cache) {
        super(cache);
    }

    @Override
    public void initialize() {
        DocumentsState state = getState();
        session = new ImageShareInteractor(new ImageRepository(state.documentList), state.documents, Logger2.forClass(ServicePresenter.class));
    }

    @Override
    public BaseController createInteractor(ServiceBundle serviceBundle) {
        return new ScreenPresenter(serviceBundle);
    }

    @Override
    public void handleAction(LabeledValue action) {
        if (((PickupEffect) action).event == PickupEvent.SAVE) {
            submitDocuments();
        }
        super.handleAction(action);
    }

    /** Saves each pending document that is valid (DocumentsStepPresenter.submitDocuments' chain); the save button waits meanwhile. */
    public final void submitDocuments() {
        DocumentManager documentManager = (DocumentManager) session.documentManager;
        Sh.l pending = Sh.l.t(documentManager.getPendingDocuments());
        Sh.l filtered = Z2.g_2.v(new fi.d_2(pending, new CrashReportHandler(15), 5));
        Sh.l mapped = Z2.g_2.v(new fi.H_2(filtered, new DocumentFunction(documentManager, 1), 1));
        Sh.l withCallback = Z2.g_2.v(new fi.d_2(mapped, new DocumentsCallback(this), 4));
        Sh.a_2 completion = Z2.g_2.t(new fi.J_2(withCallback, new DocumentsCallback(this)));
        Vh.a_2 done = () -> {
            setState(DocumentAction.ENABLE_SAVE, Boolean.TRUE);
            setState(DocumentAction.SHOW_PROGRESS, Boolean.FALSE);
        };
        disposables.d(Z2.g_2.t(new bi.i_2(completion, done, 0)).k());
    }
}
