package profiledeletionconfirmation;

import state.ButtonState;
import state.TextState;
import states.CodeFieldState;

/**
 * The profile deletion confirmation screen as its presenter sees it: the confirm button, the field
 * the confirmation code is entered in, and the text about that code.
 */
public interface ProfileDeletionConfirmationView {
    ButtonState getConfirmButton();

    CodeFieldState getCodeTextField();

    TextState getCodeText();
}
