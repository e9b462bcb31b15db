// The sign-in screen as its presenter drives it: the phone input, the terms, the code buttons, the helper and the progress.
package auth;

import helper.HelperView;
import state.ButtonState;
import state.CheckboxState;
import state.ControlState;
import state.ImageState;
import state.PhoneInputState;

public interface AuthView extends app.events3.Subscriber, app.codeview.CodeView {
    CheckboxState getCheckboxPresenter();

    ImageState getTermsPresenter();

    ButtonState getRequestCodePresenter();

    PhoneInputState getPhoneInputPresenter();

    HelperView getHelperView();

    ControlState getProgressView();

    ButtonState getCompanyInfoPresenter();

    ButtonState getSendCodePresenter();

    ButtonState getTermsButtonPresenter();

    /** Opens a link (the terms, the company info) outside the app. */
    void openUrl(String url);
}
