package com.lanviren.taxi.android.presentation.auth;

import androidx.activity.result.ActivityResultLauncher;

import app.activityresult.LaunchRequest;
import app.auth.AuthLazyProvider;
import app.lazy.LazyValue;
import app.logging.Logger2;
import delegates.Lazies;
import presenter.Event;
import presenter.Presenter;
import presenter.ViewState;
import screen.PresenterActivity;

/**
 * Base of the phone sign-in screen (PassengerAuthActivity is the screen): the views the auth
 * binders read, each made on first read by AuthLazyProvider, and the launcher of the phone number
 * hint.
 */
public abstract class AuthActivity extends PresenterActivity<Event<?>, ViewState, Presenter.Callback<?>> {

    public static final int DEFAULT_VALUE = 0;

    /** Request code of the phone number hint started through launcher. */
    public static final int REQUEST_PHONE_HINT = 0x0A07;

    public final Logger2 log = Logger2.forClass(getClass());

    /** The screen's root views (back, action and title): AuthLazyProvider kind 8. */
    public final LazyValue screenViews = Lazies.create(new AuthLazyProvider(this, 8));
    public final LazyValue backView = Lazies.create(new AuthLazyProvider(this, 0));
    public final LazyValue input = Lazies.create(new AuthLazyProvider(this, 1));
    public final LazyValue cardPreview = Lazies.create(new AuthLazyProvider(this, 2));
    public final LazyValue buttonAdd = Lazies.create(new AuthLazyProvider(this, 3));
    public final LazyValue buttonCameraScan = Lazies.create(new AuthLazyProvider(this, 4));
    public final LazyValue buttonScanCard = Lazies.create(new AuthLazyProvider(this, 5));
    public final LazyValue progressView = Lazies.create(new AuthLazyProvider(this, 6));
    public final LazyValue verifyInput = Lazies.create(new AuthLazyProvider(this, 7));
    public final LazyValue verifyButton = Lazies.create(new AuthLazyProvider(this, 9));
    public final LazyValue titleView = Lazies.create(new AuthLazyProvider(this, 10));

    /** Starts the phone number hint's intent sender; its answer comes back to onActivityResult. */
    public final ActivityResultLauncher<LaunchRequest> launcher = new ActivityResultLauncher<LaunchRequest>() {
        @Override
        public void launch(LaunchRequest request, android.os.Bundle options) {
            try {
                startIntentSenderForResult(request.getIntentSender(), REQUEST_PHONE_HINT,
                        request.getFillInIntent(), request.getFlagsMask(), request.getFlagsValues(), 0, options);
            } catch (android.content.IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void unregister() {
        }
    };

    /** The resend check of the code requests sent from this screen (CodeView): none on this device. */
    public app.resend.ResendController createResendController() {
        return new app.resend.UnavailableResendController();
    }
}
