/*
 * Packs several unrelated callback bodies into one object. The constructor stores four untyped
 * arguments plus a mode, and accept or apply picks a branch by that mode and casts the arguments
 * to the types that branch needs. The accept branches react to a finished value: they either emit
 * the support e-mail details to the view or cache the chosen places. The apply branches turn an
 * input into a new reactive task: the startup chain, re-adding a payment account, or a wallet
 * top-up. A caller must pair each mode with arguments of matching types and call the matching
 * method, or a cast fails with ClassCastException when the branch runs.
 */
package app.checkout.flow;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.messages.AccountInfo;
import app.messages.EntityId;
import app.messages.FawryAccountRequest;
import app.messages.GeoPoint;
import app.messages.Money;
import app.messages.MpesaPaymentRequest;
import app.messages.MtnPaymentRequestData;
import app.messages.TopUpDetails;
import app.util2.ContactValidation;
import app.email.EmailInfo;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.strings.PlaceStrings;
import app.passenger.TradeSessionController;
import app.cache.CachePair;
import app.cache.MultiTask;
import app.cache.PlaceKey;
import app.document.Session;
import app.payment4.PageSyncer;
import app.payment4.TopUpService;
import payment2.PaymentOptions;
import app.api2.ApiAddPaymentAccountRequest;
import app.api2.DeletePaymentAccountResult;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.PaymentMethod3;
import app.api2.WalletTopUpRequest;
import app.api.PaymentAccountApi;
import payments.PaymentAccountRepository;
import app.crypto.PairEncryptor;
import app.mapping.ResultMapper;
import kh.ErrorHandler;
import app.adapters.FunctionAdapter;
import app.dispatch.IndexedMapper;
import app.money.MoneyFormat;
import app.embedded.EndpointManager;
import app.startup.StartupCoordinator;
import app.startup.StartupFinalStep;
import app.startup.StartupStep;
import app.tasks.IndexedTask;
import app.state.AppState;
import app.settings.SettingsSource;
import app.listeners.StartupListener;
import app.data.DataStep;
import app.data.StartupData;
import app.statesteps.StateDataStep;
import app.statesteps.StateSettingsStep;
import app.view.ViewCommand;
import util.state.ObservableHolder;
import app.flow3.ProfileCatalog;
import completables.ActionCompletable;
import reactive.completable.DeferredCompletable;
import reactive.completable.EmptyCompletable;
import app.rx.Completable;
import reactive.core.SingleTask;
import reactive.disposables.DisposableBag;
import hooks.AssemblyHooks;
import reactive.single.MappedSingle;
import text.MessageFormatter;

/**
 * Implements both interfaces so one instance can be handed on as a consumer or as a mapper. The
 * mode decides which branch of the chosen method runs.
 */
public final class MultiStepAction implements ValueConsumer, ValueMapper {

    /**
     * All four arguments are stored as Object and only given types inside each branch, and their
     * meaning differs per mode. For example, firstArg is the support screen in mode 0 but the
     * startup coordinator in mode 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * In accept, 0 is the e-mail case and every other value is the place-storing case. In apply,
     * 1, 3 and 4 have their own branches and every other value, including 0 and 2, is the
     * payment-method top-up.
     */
    public final int mode;

    /**
     * The mode comes last in the parameter list. The order of the four arguments must match the
     * casts in the branch that mode selects.
     */
    public MultiStepAction(Object first, Object second, Object third,
                           Object fourth, int caseMode) {
        this.mode      = caseMode;
        this.firstArg  = first;
        this.secondArg = second;
        this.thirdArg  = third;
        this.fourthArg = fourth;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        switch (this.mode) {

            case 0: // Sends the support e-mail once the system info has been loaded.
                {
                SupportScreen        supportScreen = (SupportScreen)            this.firstArg;
                MenuItem2            selectedItem  = (MenuItem2)                this.secondArg;
                AccountInfo          accountInfo   = (AccountInfo)             this.thirdArg;
                TradeSessionController controller  = (TradeSessionController) this.fourthArg;
                // The loaded system info arrives as a pair whose key and value are both cast to
                // String and passed, in that order, as the last two parts of the body text.
                SimpleEntry pair    = (SimpleEntry) result;

                // The recipient is the value stored in the chosen menu item, exactly as the
                // support screen built it.
                String resolvedEmail = selectedItem.value;
                PlaceStrings s = supportScreen.serviceActor.strings();
                Pattern emailPattern = ContactValidation.EMAIL_PATTERN;
                // A signed-in account is described by name and phone. A null account falls back to
                // the guest wording, so this branch also works without a logged-in user.
                String user = accountInfo != null
                    ? s.describeUser(accountInfo.fullName, accountInfo.phone)
                    : s.describeGuest();
                // The body combines the account, which may be null, with the controller's two keys
                // and the two strings from the loaded pair.
                String text = ContactValidation.buildSystemInfo(
                    accountInfo, controller.pendingKey, controller.cancelledKey,
                    (String) pair.key, (String) pair.value);
                EmailInfo emailInfo = new EmailInfo(resolvedEmail, user, text);
                // Nothing is sent from here. The address, user line and body are handed to the
                // view as a SEND_EMAIL command.
                supportScreen.emitActionWithValue(
                    ViewCommand.SEND_EMAIL, emailInfo);
                }
                break;

            default: // Stores the selected places under the given key.
                {
                Session p     = (Session)    this.firstArg;
                String    key   = (String)       this.secondArg;
                GeoPoint  latLng = (GeoPoint)    this.thirdArg;
                Float     price  = (Float)       this.fourthArg;
                // The accepted value is the list of selected places. It is stored under a key
                // built from the string key, the position and the price.
                List selectedPlaces = (List) result;
                DisposableBag compositeDisposable = p.disposables;
                    CachePair placeRepository = p.store;
                    PlaceKey placeKey = new PlaceKey(key, latLng, price);
                    MultiTask aTask = new MultiTask(placeRepository, placeKey, selectedPlaces, 1);
                    // The cache write is wrapped in a completable and subscribed at once. The
                    // subscription is added to the session's disposable bag, so its lifetime
                    // follows that bag.
                    compositeDisposable.add(AssemblyHooks.onCompletable(new ActionCompletable(aTask, 2)).subscribe());
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        switch (this.mode) {

            case 1: // Runs the startup steps one after another.
                {
                StartupCoordinator coordinator = (StartupCoordinator) this.firstArg;
                AppState           appState    = (AppState)           this.secondArg;
                SettingsSource     settings    = (SettingsSource)     this.thirdArg;
                StartupListener    listener    = (StartupListener)    this.fourthArg;
                StartupData        data        = (StartupData)        input;
                // Starting from an empty completable lets every step be appended the same way with
                // andThen, each joining the chain behind the previous one.
                Completable steps = AssemblyHooks.onCompletable(EmptyCompletable.INSTANCE);
                // The order here matters. The indexed task and the state data step run before the
                // first startup step, settings are applied between the second and third startup
                // steps, and the two final steps close the chain.
                IndexedTask initialTask = new IndexedTask(10, coordinator, appState);
                steps = steps.andThen(AssemblyHooks.onCompletable(new ActionCompletable(initialTask, 2)));
                StateDataStep stateDataStep = new StateDataStep(appState, data, 1);
                steps = steps.andThen(AssemblyHooks.onCompletable(new ActionCompletable(stateDataStep, 2)));
                StartupStep firstStep = new StartupStep(coordinator, data, appState, 0);
                steps = steps.andThen(AssemblyHooks.onCompletable(new DeferredCompletable(firstStep, 0)));
                StartupStep secondStep = new StartupStep(coordinator, data, appState, 1);
                steps = steps.andThen(AssemblyHooks.onCompletable(new DeferredCompletable(secondStep, 0)));
                StateSettingsStep settingsStep = new StateSettingsStep(appState, settings, 1);
                steps = steps.andThen(AssemblyHooks.onCompletable(new ActionCompletable(settingsStep, 2)));
                StartupStep thirdStep = new StartupStep(coordinator, data, appState, 2);
                steps = steps.andThen(AssemblyHooks.onCompletable(new DeferredCompletable(thirdStep, 0)));
                DataStep listenerStep = new DataStep(coordinator, listener, appState, 2);
                steps = steps.andThen(AssemblyHooks.onCompletable(new DeferredCompletable(listenerStep, 0)));
                StartupFinalStep beforeLastStep = new StartupFinalStep(coordinator, appState, 1);
                steps = steps.andThen(AssemblyHooks.onCompletable(new DeferredCompletable(beforeLastStep, 0)));
                StartupFinalStep lastStep = new StartupFinalStep(coordinator, appState, 0);
                // The chain is only built and returned here. This method subscribes to none of the
                // steps, so the caller decides when the sequence starts.
                return steps.andThen(AssemblyHooks.onCompletable(new DeferredCompletable(lastStep, 0)));
                }

            case 3: // After the old payment account is deleted, adds the new one with encrypted data.
                {
                PageSyncer pageSyncer = (PageSyncer)   this.firstArg;
                EntityId       old      = (EntityId)   this.secondArg;
                String    initialId  = (String)     this.thirdArg;
                String    series     = (String)     this.fourthArg;
                DeletePaymentAccountResult deletePaymentAccountResult = (DeletePaymentAccountResult) input;
                SingleTask result;
                // Only an OK delete result continues. Any other result yields a failed task whose
                // message embeds that result, so no new account is added after a failed delete.
                if (deletePaymentAccountResult == DeletePaymentAccountResult.OK) {
                    // The public key comes from the options entry stored under the same id that
                    // was just deleted.
                    String publicKey = ((PayGateAddPaymentAccountInfo) ((PaymentOptions) pageSyncer.option).itemsByKey.get(old)).publicKey;
                    PairEncryptor pairEncryptor = (PairEncryptor) pageSyncer.state;
                    // A freshly generated key is encrypted with the public key and sent as the
                    // request's encryption key. The two account fields are each formatted
                    // separately with the same public key.
                    String encrypted = pairEncryptor.encrypt(pairEncryptor.generateKey(), publicKey);
                    PaymentAccountRepository repository = (PaymentAccountRepository) pageSyncer.tag;
                    String formattedId = pageSyncer.formatValue(initialId, publicKey);
                    String formattedSeries = pageSyncer.formatValue(series, publicKey);
                    PaymentAccountApi accountApi = (PaymentAccountApi) repository.api;
                    ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(old);
                    request.encryptionKey = encrypted;
                    FawryAccountRequest accountRequest = new FawryAccountRequest();
                    accountRequest.initialId = formattedId;
                    accountRequest.series = formattedSeries;
                    // A serialization failure is returned as a failed task rather than thrown, so
                    // callers receive it the same way as any other failure of the returned task.
                    try {
                        request.requestData = StringUtils.serialize(accountRequest);
                    } catch (IOException e) {
                        return SingleTask.failed(e);
                    }
                    // The response passes through two mapping steps: first a fixed result mapper,
                    // then one built around the API's error handler.
                    SingleTask response = accountApi.client.transport.execute(request);
                    text.appearance.Mapper resultMapper = new text.appearance.Mapper(2);
                    SingleTask mapped = AssemblyHooks.onSingle(new MappedSingle(response, resultMapper, 1));
                    ErrorHandler errorHandler = accountApi.errorHandler;
                    FunctionAdapter pairMapper = new FunctionAdapter(errorHandler, 20);
                    result = AssemblyHooks.onSingle(new MappedSingle(mapped, pairMapper, 1));
                } else {
                    result = SingleTask.failed(new Throwable(MessageFormatter.concat("Can't delete previous payment account with ", String.valueOf(deletePaymentAccountResult), " result")));
                }
                return result;
                }

            case 4: // Tops up the wallet with an optional reference.
                {
                TopUpService topUpService = (TopUpService)   this.firstArg;
                EntityId      wallletIdMaybe     = (EntityId)      this.secondArg;
                ObservableHolder orderRepuest      = (ObservableHolder)  this.thirdArg;
                Money amount   = (Money)        this.fourthArg;
                // An empty optional becomes a null reference, and that null is still serialized
                // into the details payload.
                Optional<String> optional = (Optional<String>) input;
                    ProfileCatalog walletActions = topUpService.walletClient;
                    // The destination id is read from the holder's current value when apply runs,
                    // so the holder must already hold an endpoint manager.
                    EntityId destinationId = (EntityId) ((EndpointManager) orderRepuest.value).endpointLog;
                    String reference = optional.orElse(null);
                    app.locale.ServiceBundle walletApi = walletActions.store;
                    // The amount is converted to its text form with MoneyFormat before it goes
                    // into the request.
                    WalletTopUpRequest request = new WalletTopUpRequest(new WalletTopUpRequest(wallletIdMaybe, destinationId, MoneyFormat.format(amount)));
                    TopUpDetails details = new TopUpDetails();
                    details.reference = reference;
                    try {
                        request.payload = StringUtils.serialize(details);
                    } catch (IOException e) {
                        return SingleTask.failed(e);
                    }
                    // execute is called while apply runs. The reply is then converted by a
                    // response mapper bound to the same wallet API.
                    SingleTask response = walletApi.client.transport.execute(request);
                    app.locale.ResponseMapper responseMapper = new app.locale.ResponseMapper(walletApi, 2);
                return AssemblyHooks.onSingle(new MappedSingle(response, responseMapper, 1));
                }

            default: // Tops up the wallet with the chosen mobile payment method.
                {
                TopUpService topUpService = (TopUpService)   this.firstArg;
                PaymentMethod3 paymentMethod   = (PaymentMethod3) this.secondArg;
                EntityId         walletId = (EntityId)         this.thirdArg;
                Money money    = (Money)              this.fourthArg;
                // Here the input is the holder itself rather than an optional, and the destination
                // id is taken from its value in the same way as mode 4.
                ObservableHolder  orderRepository = (ObservableHolder)   input;
                    ProfileCatalog walletActions = topUpService.walletClient;
                    EntityId entityId = (EntityId) ((EndpointManager) orderRepository.value).endpointLog;
                    app.locale.ServiceBundle walletApi = walletActions.store;
                    WalletTopUpRequest request = new WalletTopUpRequest(walletId, entityId, MoneyFormat.format(money));
                    // Only the two listed payment methods get a method-specific payload. Any other
                    // method reaches execute with no payload set in this branch.
                    if (paymentMethod == PaymentMethod3.BY_MPESA) {
                        try {
                            request.payload = StringUtils.serialize(new MpesaPaymentRequest());
                        } catch (IOException e) {
                            return SingleTask.failed(e);
                        }
                    } else if (paymentMethod == PaymentMethod3.BY_MTN) {
                        try {
                            request.payload = StringUtils.serialize(new MtnPaymentRequestData());
                        } catch (IOException e) {
                            return SingleTask.failed(e);
                        }
                    }
                    SingleTask response = walletApi.client.transport.execute(request);
                    // The payment method is handed to the result mapper along with the wallet API,
                    // so the reply is mapped with knowledge of which method was used.
                    IndexedMapper resultMapper = new IndexedMapper(23, walletApi, paymentMethod);
                return AssemblyHooks.onSingle(new MappedSingle(response, resultMapper, 1));
                }
        }
    }
}
