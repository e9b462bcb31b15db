// Written from its callers (the sign-in screens' CodeView.createResendController: AuthActivity, IdentityCodeActivity).
package app.resend;

/**
 * The resend check of a sign-in screen where the device has no check to pass (no reCAPTCHA client
 * in this build): asking for its token fails, and the code presenter reports the failure
 * (CodeViewBinding.onFailure).
 */
public final class UnavailableResendController extends ResendController {
    @Override
    public String requestToken() {
        throw new IllegalStateException("No reCAPTCHA check is available on this device");
    }
}
