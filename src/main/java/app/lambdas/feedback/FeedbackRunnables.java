// Written from its caller (screen/flow/ScreenFlow.kt, feedback details screen): the feedback screen's message texts.
package app.lambdas.feedback;

import app.presenter2.BaseController;

import java.util.function.Supplier;

/**
 * Texts the feedback details screen puts in its message bar (DetailsPresenter.scheduler, a
 * RequestQueue), by kind, with the screen's controller as owner: 27 is shown for 3 s once the
 * feedback was sent (MessageSendAction.SHOW_SUCCESS) and says so in the session's language.
 */
public final class FeedbackRunnables implements Supplier<String> {
    public final Object owner;
    public final int kind;

    public FeedbackRunnables(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 27:
            default:
                return ((BaseController) owner).stringsProvider.current().likeDialogMessage();
        }
    }
}
