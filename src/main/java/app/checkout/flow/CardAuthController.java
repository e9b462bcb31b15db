/*
 * Drives a card authentication step. The constructor picks what the screen gets first: a page body
 * decrypted from the encrypted metadata, a challenge request for a service URL, or the URL itself
 * to open. Challenge requests run through the request executor and report back through
 * CardAuthCallback, and authSubscription holds at most one of them. The screen's effects then ask
 * for the cancel dialog, finish with success, restart the challenge with a new request, or
 * subscribe to the source observable once a view is available, tracked in challengeSubscription.
 */
package app.checkout.flow;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.actions.CardAuthAction;
import app.actions.CardAuthEvent;
import app.analytics.Analytics;
import app.config4.EndpointLoader;
import app.cache.ConsumerTask;
import app.crypto.AesKeyStore;
import app.events3.CardScanResult;
import app.intents.CardAuthEffect;
import app.intents.CardAuthState;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import rx.Subscriptions;
import app.url.UrlParser;
import app.util.Lazies;
import events.Cache;
import net.garrobex.RequestExecutor;
import net.rentarex.NetworkRequest2;

public final class CardAuthController extends BaseLocationScreen {
    public ai.f_2 challengeSubscription;
    public ai.f_2 authSubscription;
    public boolean threeDSecureSucceeded;
    public final RequestExecutor sessionStore;
    public final Sh.s_2 scheduler;
    public final CardScanResult transitionDirection;
    public final Sh.a_2 sourceObservable;

    public CardAuthController(final Cache cache, final String queryParamValue, final String stripeMetadata,
            final CardScanResult transitionDirection, final Sh.a_2 sourceObservable) {
        super(cache);
        this.sessionStore = (RequestExecutor) scope.component.requestExecutorProvider.get();
        this.scheduler = scheduler();
        this.transitionDirection = transitionDirection;
        this.sourceObservable = sourceObservable;
        // Encrypted metadata wins over the URL; when it is null, queryParamValue must be non-null
        // or the match below throws.
        if (stripeMetadata != null) {
            // The first 32 characters carry the IV, the rest the ciphertext.
            final byte[] iv = Lazies.toBytes(stripeMetadata.substring(0, 32));
            // The split needs at least 32 characters, otherwise substring throws before decryption
            // starts.
            final byte[] cipherText = Lazies.toBytes(stripeMetadata.substring(32));
            final var keyStore = (AesKeyStore) scope.component.keyProvider.get();
            final byte[] decrypted;
            try {
                final var cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // GCM checks the 128-bit tag, so a wrong key or altered text makes doFinal throw,
                // and construction fails with the wrapped RuntimeException.
                cipher.init(Cipher.DECRYPT_MODE, keyStore.key.get(), new GCMParameterSpec(128, iv));
                decrypted = cipher.doFinal(cipherText);
            } catch (final Exception e) {
                throw new RuntimeException("Decryption with AES exception", e);
            }
            emit(new CardAuthEvent(CardAuthAction.OPEN_PAGE_BODY, new String(decrypted)));
            return;
        }
        if (queryParamValue.matches(".*\\bapi(-\\w+|\\w+)?\\.service\\.example\\b.*")) {
            final var request = UrlParser.parseUrl(queryParamValue, EndpointLoader.getInstance().current);
            // A URL that does not parse leaves the screen without any first action.
            if (request != null) {
                startChallenge(request);
            }
            return;
        }
        emit(new CardAuthEvent(CardAuthAction.OPEN_URL, queryParamValue));
    }

    public final void startChallenge(final NetworkRequest2 request) {
        // A new challenge first drops the previous one, so only the latest request's callbacks
        // reach the controller.
        Subscriptions.dispose(authSubscription);
        final Sh.t_2 response = sessionStore.execute(request).j(qi.NetworkResponseMappers.c).g(scheduler);
        final var onSuccess = new CardAuthCallback(this, 1);
        final var onError = new CardAuthCallback(this, 2);
        final var observer = new ai.f_2(1, onSuccess, onError);
        response.h(observer);
        authSubscription = observer;
        // It is also kept in disposables, so completing the controller disposes a request still in
        // flight.
        disposables.d(new Th.c_2[] {observer});
    }

    @Override
    public final BaseController createInteractor(final ServiceBundle inherited) {
        return attachInteractor(new ScreenFactory(0, this, inherited));
    }

    @Override
    public final CardScanResult transitionDirectionOf() {
        return transitionDirection;
    }

    @Override
    public final void handleAction(final LabeledValue interaction) {
        final LabeledValue effect = (CardAuthEffect) interaction;
        switch (((CardAuthState) effect.label).ordinal()) {
            case 0:
                // Back does nothing while a challenge subscription is held and its a() is false;
                // otherwise the success flag is cleared and the cancel dialog is asked for.
                if (challengeSubscription != null && !challengeSubscription.a()) {
                    return;
                }
                threeDSecureSucceeded = false;
                if (challengeSubscription != null && !challengeSubscription.a()) {
                    return;
                }
                emit(new CardAuthEvent(CardAuthAction.SHOW_CANCEL_3DS_DIALOG, null));
                return;
            case 1:
                // The isFinished guard stops a late success from being tracked again after the
                // controller has completed.
                if (!isFinished) {
                    threeDSecureSucceeded = true;
                    Analytics.track("Card_3dSecure_Success");
                    onComplete();
                }
                return;
            case 2:
                if (!isFinished) {
                    startChallenge((NetworkRequest2) effect.value);
                }
                return;
            case 3:
                if (challengeSubscription != null && !challengeSubscription.a()) {
                    return;
                }
                emit(new CardAuthEvent(CardAuthAction.SHOW_BACK_BUTTON, Boolean.FALSE));
                // Runs the consumer at once if a view is attached, else when one next attaches.
                whenResultAvailable(new ConsumerTask(1));
                final var task = new CardAuthTask(this, 0);
                final Sh.a_2 deferred = Z2.g_2.t(new bi.i_2(sourceObservable, task, 0));
                final var onComplete = new CardAuthTask(this, 1);
                final var onError = new CardAuthCallback(this, 0);
                final var subscription = new ai.f_2(0, onError, onComplete);
                deferred.l(subscription);
                // Storing it lets cases 0 and 3 see that a subscription is held and ignore
                // repeats.
                challengeSubscription = subscription;
                return;
            default:
                return;
        }
    }

    @Override
    public final void initialize() {
    }
}
