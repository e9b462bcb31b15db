package app.payment4;

import app.accounts.AccountStore;
import app.api2.PaymentMethod;
import app.background.CallbackAdapter;
import app.messages.PaymentMethodType;
import app.phone2.PhoneCode;
import app.phone2.PhoneDialer;
import app.sms.PhoneNumberHelper;

import events.EventFormatter;

import app.logging.Logger2;

import settings.AppSettingsHolder;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Shared holder whose slots each constructor fills for its own use: a parsed phone number (code and
 * national digits), the phone entry state of sign-in, the payment preselection inputs, the endpoint
 * log, the three builders of a trip text, and the card-key engine of the wallet screens.
 */
public final class PhoneNumberResult {

    // Phone number: source and phoneCode hold the code, nationalNumber the digits.
    // Phone entry state: source and helper hold the helper; code, number and nationalNumber the
    // entered values.
    public Object source;
    public Object phoneCode;
    public Object nationalNumber;
    public PhoneDialer dialer;
    public Object helper;
    public Object code;
    public Object number;

    // Payment preselection.
    public Object accountStore;
    public Object cardsAdapter;
    public Object typePriority;

    // Endpoint log: the last resolved and picked endpoints are logged only when they change.
    public Object logger;
    public String lastResolved;
    public String lastPicked;

    // Trip text builders.
    public Object allStringBuilder;
    public Object primaryStringBuilder;
    public Object secondaryStringBuilder;

    // Card-key engine and phone code screen streams.
    public EventFormatter formatter;
    public AppSettingsHolder settings;
    public ri.h_2 queries;
    public ri.h_2 selections;
    public Object scheduler;

    /** A phone number: the code's country and the national digits as entered. */
    public PhoneNumberResult(PhoneDialer dialer, PhoneCode phoneCode, String digits) {
        this.dialer = dialer;
        this.source = phoneCode;
        this.phoneCode = phoneCode;
        this.nationalNumber = digits;
    }

    /** Phone entry state: empty until the user picks a code and types a number. */
    public PhoneNumberResult(PhoneNumberHelper helper) {
        this.helper = helper;
        this.source = helper;
    }

    /** Payment preselection: saved choice store, card source and the type order to try. */
    public PhoneNumberResult(AccountStore store, CallbackAdapter cardsAdapter) {
        this.accountStore = store;
        this.cardsAdapter = cardsAdapter;
        this.typePriority = PaymentMethodType.values();
    }

    public PhoneNumberResult(Logger2 logger) {
        this.logger = logger;
    }

    /** The three builders of a trip text: all parts, the primary line and the secondary line. */
    public PhoneNumberResult() {
        this.allStringBuilder = new StringBuilder();
        this.primaryStringBuilder = new StringBuilder();
        this.secondaryStringBuilder = new StringBuilder();
    }

    /** The phone code screen's streams: the search texts and the offered codes, looked up on the scheduler. */
    public PhoneNumberResult(Sh.s_2 scheduler) {
        this.queries = new ri.h_2();
        this.selections = new ri.h_2();
        this.scheduler = scheduler;
    }

    public PhoneNumberResult(EventFormatter formatter, AppSettingsHolder settings) {
        this.formatter = formatter;
        this.settings = settings;
    }

    /** The first method of that type, or null when the group is missing or empty. */
    @SuppressWarnings("rawtypes")
    public static PaymentMethod firstOf(Map byType, PaymentMethodType type) {
        Object group = byType.get(type);
        if (group instanceof Collection && !((Collection) group).isEmpty()) {
            return (PaymentMethod) ((Collection) group).iterator().next();
        }
        return null;
    }

    /** Logs a failed endpoint operation, naming it. */
    public void logError(String operation, Throwable error) {
        ((Logger2) logger).error(new IllegalStateException("Some exception occurred on " + operation + ".", error));
    }

    private String countryCode() {
        return String.valueOf(((PhoneCode) phoneCode).getCountryCode());
    }

    private String digits() {
        String raw = (String) nationalNumber;
        if (raw == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** E.164 form, for example "+9607771234". */
    public String fullNumber() {
        return "+" + countryCode() + digits();
    }

    public String getFullNumber() {
        return fullNumber();
    }

    public String toPhoneNumber() {
        return fullNumber();
    }

    /** The national digits as entered. */
    public String nationalNumber() {
        return (String) nationalNumber;
    }

    public String getNationalNumber() {
        return nationalNumber();
    }

    public String national() {
        return nationalNumber();
    }

    /** International display form, for example "+960 7771234". */
    public String international() {
        return "+" + countryCode() + " " + digits();
    }

    public String formattedNumber() {
        return international();
    }

    public String getFormatted() {
        return international();
    }

    @Override
    public String toString() {
        return phoneCode != null && nationalNumber != null ? fullNumber() : "PhoneNumberResult";
    }

    /**
     * The add-account infos of the payment gateways with these ids, asked from the server through
     * the engine's router (an AddPaymentAccountInfoRequest), as one PaymentOptions; the page
     * syncer's account step stores it.
     */
    public app.rx.Observable2 queryByIds(List ids) {
        final app.api2.AddPaymentAccountInfoRequest request = new app.api2.AddPaymentAccountInfoRequest();
        request.paymentGatewayIds = ids == null ? new java.util.ArrayList() : new java.util.ArrayList(ids);
        final app.locale2.MessageRouter router = ((app.locale.RepoSet) this.formatter.source).router;
        return new app.rx.Observable2() {
            @Override
            public void subscribeActual(final app.rx.StreamObserver observer) {
                router.api.request(request).subscribe(new app.rx.SingleObserver() {
                    @Override
                    public void onSubscribe(final app.disposables.Disposable disposable) {
                        observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                            @Override
                            public void dispose() {
                                disposable.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object result) {
                        java.util.List infos = ((app.api2.ApiAddPaymentAccountInfoResponse) result).addPaymentAccountInfos;
                        observer.onNext(new payment2.PaymentOptions(infos == null ? new java.util.ArrayList() : infos));
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /**
     * The add-account infos of these cards' payment gateways (queryByIds), under the name the
     * checkout screen loads a card's encryption key by, as an RxJava stream of one PaymentOptions.
     */
    public io.reactivex.rxjava3.core.Observable<Object> loadKeys(List ids) {
        return io.reactivex.rxjava3.core.Observable.create(emitter -> queryByIds(ids).subscribeObserver(new app.rx.StreamObserver() {
            @Override
            public void onSubscribe(final app.rx.dispose.DisposableResource disposable) {
                emitter.setCancellable(disposable::dispose);
            }

            @Override
            public void onNext(Object value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.tryOnError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }));
    }
}
