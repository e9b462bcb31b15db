/*
 * Runs the documents page of the booking flow. It shows the save controls, tracks whether any
 * shown document needs a save option, and on each action decides whether to close, ask for
 * personal-data consent or submit. Submission sends the manager's pending documents through a
 * CrashReportHandler filter, a DocumentFunction mapping, two DocumentsCallback stages and an
 * ActionRunner, and adds the resulting subscription to disposables. consentDone, once set by the
 * consent action, lets later save actions skip the consent request.
 */
package app.booking2;

import app.events2.TextToggle;
import app.events2.DocumentAction;

import app.pickup.PickupEvent;
import app.pickup.PickupEffect;

import app.document.CrashReportHandler;
import app.document.DocumentFunction;
import app.document.DocumentManager;

import Sh.l;

import fi.H_2;
import fi.J_2;

import app.documentcallbacks.DocumentsCallback;

import app.tasks.ActionRunner;

import app.map.overlay.ConditionPredicate;

import app.accessor.ScreenPresenter;

import app.presenter2.BaseController;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import app.util4.StringUtils;

import app.callbacks3.ImageSharePresenter;

import app.inapp.FilteredListController;

import events.Cache;

import app.order.CreateOrderStream2;

import java.util.Collection;

public final class DocumentsStepPresenter extends ImageSharePresenter {
    public boolean hasSaveOption;
    public boolean consentDone;
    public final DocumentsStep step;
    public final CreateOrderStream2 documentsFeature;

    /**
     * The order stream arrives third and is stored as documentsFeature; the list controller
     * arrives fourth and goes into the inherited session field, which later casts to
     * FilteredListController rely on.
     */
    public DocumentsStepPresenter(DocumentsStep step, Cache cache, CreateOrderStream2 featureFlags, FilteredListController orderSession) {
        super(cache);
        this.step = step;
        session = orderSession;
        documentsFeature = featureFlags;
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(DocumentAction.SET_SAVE_TITLE, true);
        emitActionWithValue(DocumentAction.SHOW_SAVE_OPTION, true);
    }

    @Override
    public final void initialize() {
        // Calling getClass only forces a NullPointerException when the state holds no documents;
        // nothing else happens here.
        getState().documents.getClass();
    }

    @Override
    public final void showDocuments(Collection documentViews) {
        super.showDocuments(documentViews);
        // Recomputed on every refresh, so hasSaveOption follows the latest document views, not
        // earlier ones.
        hasSaveOption = documentViews.stream().anyMatch(new ConditionPredicate(15));
        emitActionWithValue(DocumentAction.ENABLE_SAVE, ((FilteredListController) session).checkItems(documentsFeature, true));
    }

    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        return new ScreenPresenter(serviceBundle);
    }

    @Override
    public final void handleAction(LabeledValue paymentAction) {
        // Ordinal 0 closes the page, 11 submits or first asks for consent, and 14 records consent
        // and submits; any other ordinal does nothing here before the superclass call.
        int i = ((PickupEvent) ((PickupEffect) paymentAction).event).ordinal();
        if (i != 0) {
            if (i != 11) {
                if (i == 14) {
                    consentDone = true;
                    submitDocuments();
                }
            } else if (hasSaveOption && !consentDone) {
                // The consent request carries the user's name and whether the document list has
                // items.
                boolean cartToastShownForSession = StringUtils.isNotEmpty(getState().documentList.items);
                String userNameOrAnonymousPlaceholder = cache.user.name.get();
                TextToggle consentRequest = new TextToggle(userNameOrAnonymousPlaceholder, cartToastShownForSession);
                emitActionWithValue(DocumentAction.REQUEST_PERSONAL_DATA_CONSENT, consentRequest);
            } else {
                submitDocuments();
            }
        } else {
            close();
        }
        // Every action, close included, is still passed on to the superclass afterwards.
        super.handleAction(paymentAction);
    }

    public final void submitDocuments() {
        DocumentManager documentManager = (DocumentManager) ((FilteredListController) session).documentManager;
        l pending = l.t(documentManager.getPendingDocuments());
        CrashReportHandler filter = new CrashReportHandler(15);
        l filtered = Z2.g_2.v(new fi.d_2(pending, filter, 5));
        DocumentFunction mapper = new DocumentFunction(documentManager, 1);
        l mapped = Z2.g_2.v(new H_2(filtered, mapper, 1));
        DocumentsCallback firstCallback = new DocumentsCallback(this);
        l withCallback = Z2.g_2.v(new fi.d_2(mapped, firstCallback, 4));
        DocumentsCallback secondCallback = new DocumentsCallback(this);
        Sh.a_2 completion = Z2.g_2.t(new J_2(withCallback, secondCallback));
        ActionRunner runner = new ActionRunner(this, 23);
        Th.c_2[] subscriptions = {Z2.g_2.t(new bi.i_2(completion, runner, 0)).k()};
        disposables.d(subscriptions);
    }
}
