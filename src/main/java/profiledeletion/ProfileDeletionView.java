package profiledeletion;

import state.ButtonState;
import states.ProgressState;

/**
 * The profile deletion screen as its presenter sees it: the delete and cancel buttons and the
 * progress shown while the deletion runs.
 */
public interface ProfileDeletionView {
    ButtonState getDeleteButton();

    ButtonState getCancelButton();

    ProgressState getProgress();
}
