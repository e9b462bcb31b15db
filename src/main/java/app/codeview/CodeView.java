package app.codeview;

import app.resend.ResendController;

/** A screen where a verification code is entered; it makes the controller that gets a resend token. */
public interface CodeView {
    ResendController createResendController();
}
