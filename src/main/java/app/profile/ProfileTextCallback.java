package app.profile;

import app.presenter3.TextPresenter;
import app.screen2.StateStore;

/**
 * Runs on each edit of one of the profile screen's text fields, picked by index (0 email, 1
 * emergency phone, 2 name, 3 phone, 4 referral code): the field's error text, if any, is cleared,
 * since it belonged to the text before the edit.
 */
public final class ProfileTextCallback implements Runnable {
    public final StateStore presenter;
    public final int index;

    public ProfileTextCallback(StateStore presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void run() {
        ProfileScreenState state = (ProfileScreenState) presenter.delegate;
        TextPresenter field;
        switch (index) {
            case 0:
                field = state.emailField;
                break;
            case 1:
                field = state.emergencyPhoneField;
                break;
            case 2:
                field = state.nameField;
                break;
            case 3:
                field = state.phoneField;
                break;
            default:
                field = state.referralCodeField;
                break;
        }
        if (field != null) {
            field.updateTexts(null);
        }
    }
}
