package com.lanviren.taxi.android.presentation.view;

import base.BaseActivity;
import app.lazy.LazyValue;
import app.presentation.misc.IdentityCodeProvider;
import app.widget.CodeEditBinding;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import delegates.Lazies;
import kotlin.Lazy;
import presentation.Presenter;
import runtime.SyncLazy;
import screen.IdentityCallbacks;

/**
 * Base of the SMS code screen (PassengerIdentityCodeActivity is the screen): the code field and the
 * buttons of the identity_code layout as the code screen's binders read them, each made on first
 * read by IdentityCodeProvider.
 */
public abstract class IdentityCodeActivity extends BaseActivity<Presenter, IdentityCallbacks, Object> {

    public static final int DEFAULT_FLAGS = 0;

    /** "Next": checks the entered code (btn_next). */
    public final LazyValue checkCode = Lazies.create(new IdentityCodeProvider(this, 0));
    /** The legal text under the code (legalText). */
    public final LazyValue page2Body = Lazies.create(new IdentityCodeProvider(this, 1));
    /** Sends the code again (resend_code_btn). */
    public final LazyValue resendCode = Lazies.create(new IdentityCodeProvider(this, 2));
    /** The subtitle row over the code (subtitle). */
    public final LazyValue page2HeaderSection = Lazies.create(new IdentityCodeProvider(this, 3));
    /** The second button (btn_Caes): goes on without the code, or sets the new password. */
    public final LazyValue continueReset = Lazies.create(new IdentityCodeProvider(this, 5));
    public final LazyValue setNewPasswordButton = continueReset;
    /** The reCAPTCHA session the code requests go through. */
    public final LazyValue recaptcha = Lazies.create(new IdentityCodeProvider(this, 6));
    /** The code field itself (code_edit). */
    public final LazyValue codeEdit = Lazies.create(new IdentityCodeProvider(this, 7));
    /** Feeds text (an SMS code) to the code field through the error-handled consumer. */
    public final LazyValue codeInput = Lazies.create(new IdentityCodeProvider(this, 8));
    /** The binding of the code field. */
    public final Lazy<CodeEditBinding> lazyValue =
            new SyncLazy<>(() -> (CodeEditBinding) new IdentityCodeProvider(this, 4).invoke());

    /** The code field of the layout. */
    public CodeEdit getCodeView() {
        return (CodeEdit) codeEdit.getValue();
    }

    /** The resend check of the code requests sent from this screen (CodeView): none on this device. */
    public app.resend.ResendController createResendController() {
        return new app.resend.UnavailableResendController();
    }
}
