// Written from its callers: DocumentsStepPresenter.submitDocuments and the profile's documents page (ServicePresenter), on each pending document's save and as the save's completion.
package app.documentcallbacks;

import app.callbacks3.ImageSharePresenter;
import app.events2.DocumentAction;

/**
 * The documents step's (and documents page's) save callbacks. As a consumer it is told of each document save as it
 * starts: the save button is disabled and the progress shown (ActionRunner kind 23 undoes both when
 * all saves are done). As a mapper it turns a document's save (a maybe) into a completable.
 */
public final class DocumentsCallback implements Vh.f_2, Vh.i_2 {
    public final ImageSharePresenter presenter;

    public DocumentsCallback(ImageSharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object save) {
        presenter.emitActionWithValue(DocumentAction.ENABLE_SAVE, Boolean.FALSE);
        presenter.emitActionWithValue(DocumentAction.SHOW_PROGRESS, Boolean.TRUE);
    }

    @Override
    public Object apply(Object save) {
        return ((Sh.g_2) save).i();
    }
}
