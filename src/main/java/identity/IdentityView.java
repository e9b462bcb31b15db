package identity;

import codes.CodeHandler;
import state.TextState;
import states.EditState;

/**
 * The identity code screen as its presenter sees it: the message, the identity (phone or email)
 * the code went to, the code field, and the handler that reads a code arriving by SMS.
 */
public interface IdentityView extends app.events3.Subscriber, app.codeview.CodeView {
    TextState getMessage();

    TextState identity();

    EditState getEditState();

    CodeHandler getCodeHandler();
}
