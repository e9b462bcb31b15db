// Written from its callers (app.navigation2.ScreenFactory kind 12 opens it: the profile's documents, SelectionPresenter's
// InfoKind 1 on NavigationHandler 25, the documents page).
package services;

import app.accessor.ScreenPresenter;
import app.callbacks3.DocumentsState;
import app.callbacks3.ImageSharePresenter;
import app.images.ImageRepository;
import app.imageshare.ImageShareInteractor;
import app.logging.Logger2;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import events.Cache;

/**
 * The profile's documents page, opened with nothing but the app's components: it lists the documents
 * the company asks for (the document catalog's list) with the passenger's own (the document manager).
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
}
