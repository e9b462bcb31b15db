package server;

import app.api2.BrandConfig;
import app.api2.ClassRegistry;
import app.api2.Environment;
import app.api2.Passenger;
import app.api2.PassengerProperties;
import app.api2.Visibility;
import app.io.MessageWriter;
import app.messages.AppVersionStatus;
import app.messages.AuthResult;
import app.messages.AuthResultCode;
import app.messages.AuthSucceededResponse;
import app.messages.AuthenticateRequest;
import app.messages.AuthenticateResponse;
import app.messages.AuthenticationPasswordRequest;
import app.messages.AuthenticationPasswordResponse;
import app.messages.BrandContact;
import app.messages.DeliveryChannel;
import app.messages.LoginRequest;
import app.messages.VerificationStatus;
import app.messages.EntityId;
import app.messages.Envelope;
import app.messages.InitializeRequest;
import app.messages.InitializeResponse;
import app.messages.Ping;
import app.messages.Pong;
import app.messages.ResponseMessage;
import app.messages.SessionReadyMessage;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stand-in server's side of one connection: reads each frame with the app's own registry and
 * message classes and answers it. A ping gets a pong; each request in an envelope gets a
 * ResponseMessage under the request's envelope id, wrapped in an envelope of its own; an envelope
 * that awaits no response gets an Ack of its messages' ids.
 */
public final class StandInExchange implements StandInServer.Exchange {
    private final ClassRegistry registry = new ClassRegistry();
    private final StandInState state;
    /** The messages an answer pushes after it. */
    private final List<Message2> pushes = new ArrayList<>();
    /** The messages an answer pushes before it. */
    private final List<Message2> pushesFirst = new ArrayList<>();

    public StandInExchange(StandInState state) {
        this.state = state;
        // The requests it serves that the app's registry lacks (the app sends them, it never reads them).
        registry.factories.put(2088, app.api2.RecentOrdersRequest::new);
        registry.factories.put(962, app.messages.WalletTransactionsRequest::new);
        registry.factories.put(1104, api.PaymentAccountRequest::new);
    }

    @Override
    public List<byte[]> answer(byte[] frame) throws IOException {
        Message2 message = new MessageReader(frame).readRoot(registry);
        List<byte[]> answers = new ArrayList<>();
        switch (message.getId()) {
            case 6: {
                Pong pong = new Pong();
                pong.pingTime = ((Ping) message).time;
                pong.time = System.currentTimeMillis();
                answers.add(encode(pong));
                break;
            }
            case 2: {
                Envelope envelope = (Envelope) message;
                List<Message2> items = envelope.envelopes == null ? Collections.emptyList() : envelope.envelopes;
                long id = envelope.baseId;
                state.appEnvelopeIds.add(id);
                for (Message2 item : items) {
                    Message2 reply = respond(item);
                    if (envelope.isRequest && reply != null) {
                        ResponseMessage response = new ResponseMessage();
                        response.requestId = id;
                        response.message = reply;
                        Envelope out = new Envelope();
                        out.envelopes = Collections.singletonList(response);
                        for (Message2 push : pushesFirst) {
                            answers.add(pushed(push));
                        }
                        pushesFirst.clear();
                        // Numbered after the pushes sent before it, so the ids go up in the order they are sent.
                        out.baseId = state.nextEnvelopeId();
                        answers.add(encode(out));
                        // What the answer changed, pushed after it (a top-up's new balance and transaction).
                        for (Message2 push : pushes) {
                            Envelope pushed = new Envelope();
                            pushed.baseId = state.nextEnvelopeId();
                            pushed.envelopes = Collections.singletonList(push);
                            answers.add(encode(pushed));
                        }
                        pushes.clear();
                        // After a login answer, the session's data: first the user's wallet as the stand-in holds it.
                        if (reply instanceof AuthSucceededResponse) {
                            Envelope wallet = new Envelope();
                            wallet.baseId = state.nextEnvelopeId();
                            wallet.envelopes = Collections.singletonList(walletUpdate());
                            answers.add(encode(wallet));
                            // And the first page of its transactions (oldest first), when it has any: the app asks for the next (962).
                            if (!state.walletTransactions.isEmpty()) {
                                Envelope history = new Envelope();
                                history.baseId = state.nextEnvelopeId();
                                history.envelopes = Collections.singletonList(walletTransactions(
                                        state.walletTransactions.subList(0, Math.min(state.walletTransactions.size(), TRANSACTION_PAGE))));
                                answers.add(encode(history));
                            }
                            // And the user's card accounts, when it keeps any.
                            if (!state.paymentAccounts.isEmpty()) {
                                Envelope cards = new Envelope();
                                cards.baseId = state.nextEnvelopeId();
                                app.api2.ApiUpdatePaymentAccountsMessage update = new app.api2.ApiUpdatePaymentAccountsMessage();
                                update.paymentAccounts = new ArrayList(state.paymentAccounts);
                                cards.envelopes = Collections.singletonList(update);
                                answers.add(encode(cards));
                            }
                            // The session's settings and the user's properties (as the login gave them).
                            app.api2.PassengerProfileExtra settings = new app.api2.PassengerProfileExtra();
                            settings.companyDocuments = new ArrayList<>(state.companyDocuments);
                            settings.maxWaypointsCount = state.maxWaypoints;
                            answers.add(pushed(settings));
                            answers.add(pushed(((AuthSucceededResponse) reply).properties));
                            // The user's documents as saved (145).
                            for (app.messages.ProfileDocument document : state.passengerDocuments.values()) {
                                answers.add(pushed(document));
                            }
                            // The notification center's state: whether the user has unread notifications.
                            app.api2.NotificationCenterUpdateMessage center = new app.api2.NotificationCenterUpdateMessage();
                            center.hasUnreadMessages = state.unreadNotifications;
                            answers.add(pushed(center));
                            // And the user's priority messages, when it has any.
                            if (!state.priorityNotifications.isEmpty()) {
                                app.api2.PrioNotificationsMessage priority = new app.api2.PrioNotificationsMessage();
                                priority.messages = new ArrayList(state.priorityNotifications);
                                answers.add(pushed(priority));
                            }
                            // The orders it holds, each as it is now; from here on each change of one is pushed.
                            for (long order : new ArrayList<>(state.orders.keySet())) {
                                answers.add(pushed(orderUpdate(order)));
                            }
                            if (push != null && !followsOrders) {
                                followsOrders = true;
                                state.orderListeners.add(order -> {
                                    try {
                                        push.accept(pushed(orderUpdate(order)));
                                        // Then where its driver is, once one drives it (31).
                                        if (driverLocation(order) != null) push.accept(pushed(driverLocation(order)));
                                    } catch (IOException e) {
                                        System.err.println("stand-in: order not pushed: " + e);
                                    }
                                });
                                // And the user's card accounts whenever a card's 3-D Secure check is answered (1110).
                                state.paymentAccountListeners.add(() -> {
                                    app.api2.ApiUpdatePaymentAccountsMessage accounts = new app.api2.ApiUpdatePaymentAccountsMessage();
                                    accounts.paymentAccounts = new ArrayList(state.paymentAccounts);
                                    try {
                                        push.accept(pushed(accounts));
                                    } catch (IOException e) {
                                        System.err.println("stand-in: card accounts not pushed: " + e);
                                    }
                                });
                                // And each message its driver writes to the user (799).
                                state.driverMessageListeners.add((order, text) -> {
                                    try {
                                        push.accept(pushed(driverMessage(order, text)));
                                    } catch (IOException e) {
                                        System.err.println("stand-in: chat message not pushed: " + e);
                                    }
                                });
                            }
                            // The user's referral (ClientReferral 269), when the user has a code.
                            if (state.referralCode != null) {
                                answers.add(pushed(referral()));
                            }
                            // The brand's merchant (the wallet's), which the wallet's top-up looks up.
                            answers.add(pushed(brandMerchant()));
                            // The user's coupons (ClientCoupon 271).
                            for (long coupon : state.userCoupons) {
                                answers.add(pushed(coupon(coupon)));
                            }
                            // Wire message 1210 when a test sets feedbackOpen (the side menu then shows its feedback entry).
                            if (state.feedbackOpen) {
                                answers.add(pushed(new app.messages.Type6Message()));
                            }
                        }
                        // The user's account (its name, phone, e-mail, image) after a login and after each accepted update.
                        if (reply instanceof AuthSucceededResponse || reply instanceof app.api2.UpdateAccountResponse
                                && ((app.api2.UpdateAccountResponse) reply).result == app.api2.ProfileUpdateResult.UPDATED) {
                            Envelope account = new Envelope();
                            account.baseId = state.nextEnvelopeId();
                            account.envelopes = Collections.singletonList(accountUpdate());
                            answers.add(encode(account));
                        }
                        // The signed-in user's profile (UpdateProfileMessage 144: the user the login gave, its phone).
                        if (reply instanceof AuthSucceededResponse) {
                            app.api2.UpdateProfileMessage profile = new app.api2.UpdateProfileMessage();
                            profile.user = ((AuthSucceededResponse) reply).user;
                            answers.add(pushed(profile));
                            // The session's data is all sent: the stand-in says the session is ready.
                            answers.add(pushed(new SessionReadyMessage()));
                        }
                    }
                    id++;
                }
                // An envelope that awaits no response is acknowledged up to its last message's id.
                if (!envelope.isRequest && !items.isEmpty()) {
                    app.messages.Ack ack = new app.messages.Ack();
                    ack.ackId = envelope.baseId + items.size() - 1;
                    answers.add(encode(ack));
                }
                // What a message that has no answer changed, pushed after it (a read notice's center state).
                for (Message2 push : pushes) {
                    answers.add(pushed(push));
                }
                pushes.clear();
                break;
            }
            default:
                System.err.println("stand-in: no answer for " + message);
        }
        return answers;
    }

    /** The answer to one request, from what it carries and the state; null for one not known yet. */
    private Message2 respond(Message2 request) throws IOException {
        switch (request.getId()) {
            case 10: {
                InitializeRequest init = (InitializeRequest) request;
                InitializeResponse response = new InitializeResponse();
                // An installation that has no id yet is given one.
                response.installationId = init.installationId != null ? init.installationId : new EntityId(0L, state.nextId());
                response.keepIdleConnection = init.keepIdleConnection;
                response.status = AppVersionStatus.LATEST;
                response.serverId = new EntityId(0L, state.serverId);
                BrandContact brand = new BrandContact();
                brand.showPoweredBy = false;
                brand.contactPhone = state.supportPhone;
                brand.contactEmail = state.supportEmail;
                brand.termsUrl = state.termsUrl;
                brand.customerSupportLink = state.customerSupportLink;
                response.brandContact = brand;
                return response;
            }
            case 136: {
                // A sign-in code for the phone: a new one is issued and kept.
                AuthenticationPasswordRequest ask = (AuthenticationPasswordRequest) request;
                AuthenticationPasswordResponse response = new AuthenticationPasswordResponse();
                long now = System.currentTimeMillis();
                String phone = StandInState.phoneKey(ask.identity);
                if (phone == null || phone.length() < 8) {
                    response.result = VerificationStatus.INVALID_PHONE;
                    return response;
                }
                state.issueCode(phone, SIGN_IN_CODE_LENGTH);
                response.result = VerificationStatus.SENT;
                response.codeLength = SIGN_IN_CODE_LENGTH;
                response.deliveryChannelType = DeliveryChannel.SMS;
                response.serverTime = now;
                response.sentAt = now;
                response.retryAt = now + 60_000L;
                return response;
            }
            case 140: {
                // "phone:<number>:<code>": a permit when the code is the one issued for that number.
                String token = ((AuthenticateRequest) request).token;
                AuthenticateResponse response = new AuthenticateResponse();
                int first = token == null ? -1 : token.indexOf(':');
                int last = token == null ? -1 : token.lastIndexOf(':');
                if (first < 0 || last <= first) {
                    response.result = AuthResultCode.INVALID_TOKEN;
                    return response;
                }
                String phone = StandInState.phoneKey(token.substring(first + 1, last));
                String issued = state.codes.get(phone);
                if (issued == null) {
                    response.result = AuthResultCode.CODE_NOT_FOUND;
                } else if (!issued.equals(token.substring(last + 1))) {
                    response.result = AuthResultCode.CODE_DOES_NOT_MATCH;
                } else {
                    state.codes.remove(phone);
                    long permit = state.grants.incrementAndGet();
                    state.permits.put(permit, phone);
                    state.userPhone = phone;
                    response.result = AuthResultCode.OK;
                    response.authPermitId = new EntityId(0L, permit);
                }
                return response;
            }
            case 146: {
                // A login with a permit the stand-in granted signs that phone's user in.
                LoginRequest login = (LoginRequest) request;
                if (login.authPermitId == null || !state.permits.containsKey(login.authPermitId.low)) {
                    System.err.println("stand-in: login with an unknown permit " + login.authPermitId);
                    return null;
                }
                AuthSucceededResponse response = new AuthSucceededResponse();
                response.msg = AuthResult.CONTINUE;
                response.authPermitId = login.authPermitId;
                response.sessionId = new EntityId(0L, state.grants.incrementAndGet());
                response.profileId = new EntityId(0L, state.userProfileId);
                // The stand-in's one user (with no name until registered), its profile and the brand's settings.
                Passenger user = new Passenger();
                user.phone = state.permits.get(login.authPermitId.low);
                user.fullName = state.userName;
                user.rating = state.userRating;
                response.user = user;
                PassengerProperties properties = new PassengerProperties();
                properties.enabled = true;
                properties.registered = user.fullName != null;
                // A registered user has signed in before; a new one once the app saved its first sign-in (308).
                properties.firstSignInCompleted = properties.registered || state.firstSignInCompleted;
                properties.emergencyPhone = state.emergencyPhone;
                response.properties = properties;
                BrandConfig config = new BrandConfig();
                config.creditCardSignUp = Visibility.OPTIONAL;
                // The brand's cards are added through the merchant's card gateway.
                config.defaultPaymentGatewayId = new EntityId(0L, state.cardGatewayId);
                config.serviceSpace = Environment.PRODUCTION;
                config.confirmBookingShowETA = true;
                config.confirmBookingShowCostEstimation = true;
                config.becomeDriverLink = state.becomeDriverLink;
                config.becomeDriverLinkEnabled = state.becomeDriverLink != null;
                config.sharePassengerAppName = state.shareAppName;
                config.sharePassengerLink = state.shareAppLink;
                response.config = config;
                return response;
            }
            case 142: {
                // The device's push token: kept, nothing answered (the envelope is acknowledged).
                state.pushToken = ((app.messages.UpdatePushTokenRequest) request).pushToken;
                return null;
            }
            case 308: {
                // The user's properties the app saves: the first sign-in is kept, and the answer says they are saved.
                state.firstSignInCompleted = ((PassengerProperties) request).firstSignInCompleted;
                return new app.api2.ApiResult(true, null, null);
            }
            case 171: {
                // The account's new name (and image): a blank name is refused, another is kept as the user's.
                app.api2.AccountUpdate update = (app.api2.AccountUpdate) request;
                app.api2.UpdateAccountResponse response = new app.api2.UpdateAccountResponse();
                if (update.name != null && update.name.trim().isEmpty()) {
                    response.result = app.api2.ProfileUpdateResult.INVALID_FULL_NAME;
                    return response;
                }
                if (update.name != null) {
                    state.userName = update.name.trim();
                }
                if (update.imageUrl != null) {
                    state.userImageUrl = update.imageUrl;
                }
                response.result = app.api2.ProfileUpdateResult.UPDATED;
                return response;
            }
            case 143: {
                // A logout: the permit it names can sign in no more, and the session it names is ended, and with it
                // the connection that carried it (dropped once the answer is sent).
                app.messages.LogoutRequest logout = (app.messages.LogoutRequest) request;
                if (logout.authPermitId != null) {
                    state.permits.remove(logout.authPermitId.low);
                }
                if (logout.sessionId != null) {
                    state.sessionsEnded.add(logout.sessionId.low);
                    sessionEnded = true;
                }
                return new app.messages.LogoutResponse();
            }
            case 670: {
                // The address search: the known places whose name or address holds the input.
                app.messages.AutocompleteRequest ask = (app.messages.AutocompleteRequest) request;
                app.messages.AutocompleteResponse response = new app.messages.AutocompleteResponse();
                response.succeeded = true;
                response.hints = new ArrayList();
                for (StandInState.KnownPlace place : state.findPlaces(ask.input, PLACE_HINTS)) {
                    app.messages.AutocompleteHint hint = new app.messages.AutocompleteHint();
                    hint.placeId = place.id;
                    hint.displayName = place.name;
                    hint.addressString = place.address;
                    hint.isPoi = Boolean.TRUE;
                    response.hints.add(hint);
                }
                return response;
            }
            case 672: {
                // A hint's place: the known place of that id, or a failure for an unknown one.
                StandInState.KnownPlace place = state.knownPlaces.get(((app.messages.PlaceDetailsRequest) request).placeId);
                app.messages.PlaceDetailsResponse response = new app.messages.PlaceDetailsResponse();
                response.succeeded = place != null;
                if (place == null) {
                    response.reason = "NOT_FOUND";
                    return response;
                }
                app.messages.Address address = new app.messages.Address();
                address.location = new app.messages.GeoPoint(place.latitude, place.longitude);
                address.name = place.name;
                address.title = place.name;
                address.displayName = place.name;
                address.formattedAddress = place.address;
                address.fullAddress = place.name + ", " + place.address;
                response.address = address;
                return response;
            }
            case 311: {
                // A promo code: a known one gives its coupon, which the user then holds; any other is refused as invalid.
                String code = ((app.api2.JoinReferralRequest) request).referralCode;
                state.promoCodesTried.add(code);
                app.api2.JoinReferralResponse response = new app.api2.JoinReferralResponse();
                Long coupon = state.promoCodes.get(code);
                response.status = coupon == null ? app.api2.JoinReferralStatus.INVALID_CODE : app.api2.JoinReferralStatus.SUCCEEDED;
                response.couponId = coupon == null ? null : new EntityId(0L, coupon);
                // The user's coupon from now on, pushed before the answer (ClientCoupon 271), where the app looks it up.
                if (coupon != null) {
                    state.userCoupons.add(coupon);
                    pushesFirst.add(coupon(coupon));
                }
                return response;
            }
            case 1114: {
                // The add-card settings of the asked gateways: each a card gateway that wants the
                // number, expiry and CVV, encrypted with the stand-in's key.
                app.api2.ApiAddPaymentAccountInfoResponse response = new app.api2.ApiAddPaymentAccountInfoResponse();
                response.addPaymentAccountInfos = new ArrayList();
                List ids = ((app.api2.AddPaymentAccountInfoRequest) request).paymentGatewayIds;
                for (Object id : ids == null ? Collections.emptyList() : ids) {
                    app.api2.PayGateAddPaymentAccountInfo info = new app.api2.PayGateAddPaymentAccountInfo();
                    info.paymentGatewayId = (EntityId) id;
                    info.name = state.cardGatewayName;
                    info.paymentGateway = app.api2.PaymentGateway.PAY_GATE;
                    info.sandbox = true;
                    info.publicKey = java.util.Base64.getEncoder().encodeToString(state.cardKeys.getPublic().getEncoded());
                    info.nameRequired = info.emailRequired = info.dniRequired = info.postalCodeRequired = false;
                    info.countryRequired = info.cityRequired = info.streetAddress1Required = info.payerNameRequired = false;
                    info.firstNameRequired = info.lastNameRequired = info.phoneNumberRequired = false;
                    info.cardNumberRequired = info.expirationDateRequired = info.cvvRequired = true;
                    response.addPaymentAccountInfos.add(info);
                }
                return response;
            }
            case 1105: {
                // A card to add: its fields decrypted with the stand-in's key; a number that passes
                // the Luhn check is kept as the user's card account, another is rejected.
                app.api2.ApiAddPaymentAccountRequest add = (app.api2.ApiAddPaymentAccountRequest) request;
                Message2 data = new MessageReader(add.requestData).readRoot(new app.messages.MessageRegistry2());
                if (data instanceof app.messages.MtnAccountRequest || data instanceof app.messages.MpesaAccountRequestData || data instanceof app.messages.OrangeMoneyAccountRequest) {
                    // A mobile-money account (MTN, M-Pesa or Orange Money, through Flocash): its phone, decrypted with the
                    // stand-in's key, is the user's account at the gateway; then the user's payment accounts as they are now.
                    app.api2.PaymentMethod3 method;
                    String encrypted;
                    if (data instanceof app.messages.MtnAccountRequest) {
                        method = app.api2.PaymentMethod3.BY_MTN;
                        encrypted = ((app.messages.MtnAccountRequest) data).phoneNumber;
                    } else if (data instanceof app.messages.MpesaAccountRequestData) {
                        method = app.api2.PaymentMethod3.BY_MPESA;
                        encrypted = ((app.messages.MpesaAccountRequestData) data).phoneNumber;
                    } else {
                        method = app.api2.PaymentMethod3.BY_ORANGE_MONEY;
                        encrypted = ((app.messages.OrangeMoneyAccountRequest) data).phoneNumber;
                    }
                    app.api2.ApiAddPaymentAccountResponse saved = new app.api2.ApiAddPaymentAccountResponse();
                    saved.paymentAccount = state.addMobileMoneyAccount(method, add.paymentGatewayId, state.decrypt(encrypted));
                    app.api2.ApiUpdatePaymentAccountsMessage update = new app.api2.ApiUpdatePaymentAccountsMessage();
                    update.paymentAccounts = new ArrayList(state.paymentAccounts);
                    // Pushed before the answer, where the top-up form looks the gateway's (added) account up.
                    pushesFirst.add(update);
                    return saved;
                }
                if (data instanceof app.messages.FawryAccountRequest) {
                    // A Fawry account: its mobile and e-mail, decrypted with the stand-in's key, are the user's account at
                    // the gateway; the user's payment accounts as they are now are pushed before the answer.
                    app.messages.FawryAccountRequest fawry = (app.messages.FawryAccountRequest) data;
                    app.api2.ApiAddPaymentAccountResponse saved = new app.api2.ApiAddPaymentAccountResponse();
                    saved.paymentAccount = state.addFawryAccount(add.paymentGatewayId, state.decrypt(fawry.customerMobile), state.decrypt(fawry.customerEmail));
                    app.api2.ApiUpdatePaymentAccountsMessage update = new app.api2.ApiUpdatePaymentAccountsMessage();
                    update.paymentAccounts = new ArrayList(state.paymentAccounts);
                    pushesFirst.add(update);
                    return saved;
                }
                if (data instanceof app.messages.RahalAccountRequest) {
                    // A Rahal account: its phone, decrypted with the stand-in's key, is the user's Rahal account.
                    state.rahalPhone = state.decrypt(((app.messages.RahalAccountRequest) data).phoneNumber);
                    app.api2.ApiPaymentAccount rahal = new app.api2.ApiPaymentAccount();
                    rahal.paymentAccountId = new EntityId(0L, state.nextId());
                    rahal.createdAt = System.currentTimeMillis();
                    rahal.status = app.api2.CardStatus.ACCEPTED;
                    rahal.paymentGatewayId = add.paymentGatewayId;
                    rahal.paymentType = app.api2.PaymentMethod3.BY_RAHAL;
                    rahal.displayName = state.rahalPhone;
                    rahal.isDefault = false;
                    // Its details give the phone; it is kept with the user's accounts, which are pushed as they are now, before the answer.
                    app.messages.RahalAccountResponse details = new app.messages.RahalAccountResponse();
                    details.phoneNumber = state.rahalPhone;
                    rahal.responseData = encode(details);
                    state.paymentAccounts.add(rahal);
                    app.api2.ApiAddPaymentAccountResponse saved = new app.api2.ApiAddPaymentAccountResponse();
                    saved.paymentAccount = rahal;
                    app.api2.ApiUpdatePaymentAccountsMessage update = new app.api2.ApiUpdatePaymentAccountsMessage();
                    update.paymentAccounts = new ArrayList(state.paymentAccounts);
                    pushesFirst.add(update);
                    return saved;
                }
                if (data instanceof app.messages.PixAccountRequestData) {
                    // A Pix account: its holder's document (its key, the name it shows), name, e-mail and phone, decrypted
                    // with the stand-in's key, are its details; then the user's payment accounts as they are now.
                    app.messages.PixAccountRequestData pix = (app.messages.PixAccountRequestData) data;
                    app.messages.PixAccountResponseData details = new app.messages.PixAccountResponseData();
                    details.dni = state.decrypt(pix.dni);
                    details.dniType = pix.dniType;
                    details.fullName = state.decrypt(pix.fullName);
                    details.email = state.decrypt(pix.email);
                    details.phoneNumber = state.decrypt(pix.phoneNumber);
                    app.api2.ApiAddPaymentAccountResponse saved = new app.api2.ApiAddPaymentAccountResponse();
                    saved.paymentAccount = state.addPixAccount(add.paymentGatewayId, details.dni);
                    saved.paymentAccount.responseData = encode(details);
                    app.api2.ApiUpdatePaymentAccountsMessage update = new app.api2.ApiUpdatePaymentAccountsMessage();
                    update.paymentAccounts = new ArrayList(state.paymentAccounts);
                    // Pushed before the answer, where the top-up form looks the gateway's (replaced) account up.
                    pushesFirst.add(update);
                    return saved;
                }
                app.messages.CardAccountRequestData card = (app.messages.CardAccountRequestData)
                        new MessageReader(add.requestData).readRoot(new app.messages.MessageRegistry2());
                String number = state.decrypt(card.cardNumber);
                app.api2.ApiPaymentAccount account = new app.api2.ApiPaymentAccount();
                account.paymentAccountId = new EntityId(0L, state.nextId());
                account.createdAt = System.currentTimeMillis();
                account.status = StandInState.luhn(number) ? app.api2.CardStatus.ACCEPTED : app.api2.CardStatus.REJECTED;
                account.paymentGatewayId = add.paymentGatewayId;
                account.paymentGatewayName = state.cardGatewayName;
                account.paymentType = app.api2.PaymentMethod3.BY_CARD;
                // The card is shown by its last four digits.
                account.displayName = number.substring(Math.max(0, number.length() - 4));
                account.expireMonth = state.decrypt(card.expireMonth);
                account.expireYear = state.decrypt(card.expireYear);
                account.isDefault = state.paymentAccounts.isEmpty();
                if (account.status == app.api2.CardStatus.ACCEPTED && state.threeDsCards.contains(number.replaceAll("[^0-9]", ""))) {
                    // A card that asks for 3-D Secure waits for its check, whose page is the card's payment method.
                    account.status = app.api2.CardStatus.PROCESSING_3DS;
                    app.messages.CardAccountResponse check = new app.messages.CardAccountResponse();
                    check.paymentMethod = state.threeDsPageUrl + account.paymentAccountId.low;
                    account.responseData = encode(check);
                    state.threeDsChecks.put(account.paymentAccountId.low, account);
                }
                if (account.status == app.api2.CardStatus.ACCEPTED) {
                    state.paymentAccounts.add(account);
                }
                app.api2.ApiAddPaymentAccountResponse response = new app.api2.ApiAddPaymentAccountResponse();
                response.paymentAccount = account;
                // Then the user's payment accounts as they are now.
                app.api2.ApiUpdatePaymentAccountsMessage update = new app.api2.ApiUpdatePaymentAccountsMessage();
                update.paymentAccounts = new ArrayList(state.paymentAccounts);
                pushes.add(update);
                return response;
            }
            case 965: {
                // A wallet at a merchant: the user's wallet when it is the stand-in's merchant, else refused.
                EntityId merchant = ((app.api2.WalletCreateRequest) request).merchantId;
                app.api2.WalletOperationResponse response = new app.api2.WalletOperationResponse();
                response.success = merchant.low == state.walletMerchantId;
                response.walletId = response.success ? new EntityId(0L, state.walletId) : null;
                response.error = response.success ? null : app.api2.WalletRequestError.GENERAL_ERROR;
                return response;
            }
            case 992: {
                // A coupon top-up: a known, unused coupon adds its amount to the user's wallet (then the
                // new balance and the top-up are pushed); an empty or unknown code is refused, a used one too.
                app.api2.WalletCouponTopUpRequest topUp = (app.api2.WalletCouponTopUpRequest) request;
                state.couponsTried.add(topUp.code);
                app.api2.JoinReferralResponse response = new app.api2.JoinReferralResponse();
                Long amount = topUp.walletId.low == state.walletId ? state.coupons.get(topUp.code) : null;
                if (amount == null) {
                    response.status = state.couponsUsed.contains(topUp.code)
                            ? app.api2.JoinReferralStatus.CODE_ALREADY_USED : app.api2.JoinReferralStatus.INVALID_CODE;
                    response.validationError = response.status == app.api2.JoinReferralStatus.INVALID_CODE
                            ? "Unknown coupon code: " + topUp.code : "Coupon already used: " + topUp.code;
                    return response;
                }
                state.coupons.remove(topUp.code);
                state.couponsUsed.add(topUp.code);
                app.api2.WalletTransactionInfo transaction = state.topUpWallet(amount, "Coupon " + topUp.code);
                response.status = app.api2.JoinReferralStatus.SUCCEEDED;
                response.amount = new app.messages.Money(amount, api.Currency.fromCode(state.walletCurrency));
                pushes.add(walletUpdate());
                pushes.add(walletTransactions(Collections.singletonList(transaction)));
                return response;
            }
            case 1009: {
                // Whether the user's wallet can pay each trip cost asked: a result per cost, for its tariff and the
                // user's wallet, with the amount the balance falls short by (none when it covers the cost).
                app.api2.RegisteredType23 response = new app.api2.RegisteredType23();
                response.selections = new ArrayList();
                for (Object item : ((app.api2.WalletTripAvailabilityRequest) request).params) {
                    app.api2.WalletTripAvailabilityParam trip = (app.api2.WalletTripAvailabilityParam) item;
                    app.api2.WalletTripAvailabilityResult result = new app.api2.WalletTripAvailabilityResult();
                    result.tariffId = trip.tariffId;
                    result.walletId = new EntityId(0L, state.walletId);
                    if (trip.tripCost.amount > state.walletBalance) {
                        result.insufficientMoney = new app.messages.Money(trip.tripCost.amount - state.walletBalance, trip.tripCost.currency);
                    }
                    response.selections.add(result);
                }
                return response;
            }
            case 1118: {
                // A card top-up of the user's wallet with one of the user's cards. Card payment is a
                // billing service: the stand-in's billing declines it (REJECTED) unless the state says
                // it pays (cardTopUpsPaid); a paid one adds the amount to the wallet (then the new
                // balance and the top-up are pushed). Another wallet or an unknown card is rejected.
                app.api2.WalletTopUpRequest topUp = (app.api2.WalletTopUpRequest) request;
                long amount = new java.math.BigDecimal(topUp.amount).movePointRight(2).longValueExact();
                app.api2.ApiPaymentAccount card = null;
                for (app.api2.ApiPaymentAccount account : state.paymentAccounts) {
                    if (account.paymentAccountId.equals(topUp.destinationId)) {
                        card = account;
                    }
                }
                if (card != null && (card.paymentType == app.api2.PaymentMethod3.BY_MTN || card.paymentType == app.api2.PaymentMethod3.BY_MPESA)) {
                    return mobileMoneyTopUp(topUp, card, amount);
                }
                if (card != null && card.paymentType == app.api2.PaymentMethod3.BY_ORANGE_MONEY) {
                    return orangeMoneyTopUp(topUp, card, amount);
                }
                if (card != null && card.paymentType == app.api2.PaymentMethod3.BY_RAHAL) {
                    return rahalTopUp(topUp, card, amount);
                }
                if (card != null && card.paymentType == app.api2.PaymentMethod3.BY_FAWRY) {
                    return fawryTopUp(topUp, card, amount);
                }
                boolean paid = state.cardTopUpsPaid && card != null && topUp.walletId != null && topUp.walletId.low == state.walletId;
                app.api2.ApiPaymentOrder order = topUpOrder(topUp, paid ? app.api2.PaymentStatus.PAID : app.api2.PaymentStatus.REJECTED, app.api2.PaymentMethod2.CREDIT_CARD, topUp.destinationId, amount);
                try {
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    new app.messages.AccountResponseData().writeTo(new MessageWriter(data), true, null);
                    order.responseData = data.toByteArray();
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                if (paid) {
                    order.completedAt = System.currentTimeMillis();
                    app.api2.WalletTransactionInfo transaction = state.topUpWallet(amount, "Card * " + card.displayName);
                    pushes.add(walletUpdate());
                    pushes.add(walletTransactions(Collections.singletonList(transaction)));
                }
                state.cardPaymentOrders.add(order);
                app.api2.WalletTopUpResponse response = new app.api2.WalletTopUpResponse();
                response.paymentOrder = order;
                response.paymentAccount = card;
                return response;
            }
            case 1104: {
                // A payment account to delete (the replacement of the user's account at a gateway deletes the old one
                // first): the user's account with that id is dropped (OK); an unknown one is an ERROR.
                EntityId id = ((api.PaymentAccountRequest) request).accountId;
                app.api2.ApiDeletePaymentAccountResponse deleted = new app.api2.ApiDeletePaymentAccountResponse();
                deleted.result = state.paymentAccounts.removeIf(account -> account.paymentAccountId.equals(id))
                        ? app.api2.DeletePaymentAccountResult.OK : app.api2.DeletePaymentAccountResult.ERROR;
                return deleted;
            }
            case 1196: {
                // A Pix top-up of the user's wallet from one of the user's Pix accounts: a payment order
                // waiting for the payer (PROCESSING_3DS) with the code the payer pays it with, kept in
                // pixCodes; another wallet or an unknown account is rejected.
                app.api2.WalletTopUpRequest topUp = (app.api2.WalletTopUpRequest) request;
                long amount = new java.math.BigDecimal(topUp.amount).movePointRight(2).longValueExact();
                app.api2.ApiPaymentAccount pix = null;
                for (app.api2.ApiPaymentAccount account : state.paymentAccounts) {
                    if (account.paymentAccountId.equals(topUp.destinationId) && account.paymentType == app.api2.PaymentMethod3.BY_PIX) {
                        pix = account;
                    }
                }
                boolean known = pix != null && topUp.walletId != null && topUp.walletId.low == state.walletId;
                app.api2.ApiPaymentOrder order = topUpOrder(topUp, known ? app.api2.PaymentStatus.PROCESSING_3DS : app.api2.PaymentStatus.REJECTED, app.api2.PaymentMethod2.PIX, topUp.destinationId, amount);
                if (known) {
                    // The code names the order, the account's key and the amount.
                    app.messages.PixPaymentResponseData code = new app.messages.PixPaymentResponseData();
                    code.qrCodeData = "PIX" + order.paymentOrderId.low + "-" + pix.displayName + "-" + topUp.amount;
                    order.responseData = encode(code);
                    state.pixCodes.add(code.qrCodeData);
                }
                app.api2.WalletTopUpResponse response = new app.api2.WalletTopUpResponse();
                response.paymentOrder = order;
                response.paymentAccount = pix;
                return response;
            }
            case 913: {
                // The page's return (a top-up paid on its provider's page): a payment order the stand-in keeps that still
                // waits for its payer is given up (REJECTED), a paid one stays paid. The order as it stands is pushed
                // (1140), and for a paid one the wallet's new balance and its top-up; an unknown order is an error.
                EntityId id = ((app.api2.CancelPaymentRequest) request).paymentId;
                app.api2.ApiPaymentChangeResponse response = new app.api2.ApiPaymentChangeResponse();
                app.api2.ApiPaymentOrder order = null;
                for (app.api2.ApiPaymentOrder kept : state.mobileMoneyPaymentOrders) {
                    if (kept.paymentOrderId.equals(id)) {
                        order = kept;
                    }
                }
                if (order == null) {
                    response.error = app.api2.GeneralErrorCode.GENERAL_ERROR;
                    return response;
                }
                synchronized (state) {
                    if (order.paymentOrderStatus == app.api2.PaymentStatus.PROCESSING_3DS) {
                        order.paymentOrderStatus = app.api2.PaymentStatus.REJECTED;
                        order.completedAt = System.currentTimeMillis();
                    }
                }
                app.api2.ApiUpdateTopUpPaymentOrderMessage update = new app.api2.ApiUpdateTopUpPaymentOrderMessage();
                update.paymentOrder = order;
                pushes.add(update);
                app.api2.WalletTransactionInfo transaction = state.pagePaidTransactions.remove(id.low);
                if (transaction != null) {
                    pushes.add(walletUpdate());
                    pushes.add(walletTransactions(Collections.singletonList(transaction)));
                }
                return response;
            }
            case 245: {
                // The region at a point: the service area's settings, and whether the point lies outside the area.
                app.api2.RegionInfoRequest at = (app.api2.RegionInfoRequest) request;
                app.api2.RegionInfoResponse response = new app.api2.RegionInfoResponse();
                response.info = new app.api2.RegionInfo();
                response.info.destinationAddressMode = state.dropoffMode;
                response.info.measurement = state.distanceUnit;
                response.outOfArea = !state.inArea(at.latitude, at.longitude);
                // Its company's service there: the stand-in's tariff, working in its area (a circle).
                app.api2.CompanyServiceInfo service = new app.api2.CompanyServiceInfo();
                service.companyId = new EntityId(0L, state.walletMerchantId);
                service.companyName = state.walletMerchantName;
                service.currency = app.messages.Currency2.fromCode(state.walletCurrency);
                service.tariffs = new ArrayList<>(Collections.singletonList(tariff()));
                // Its tariff's cards are paid through the merchant's card gateway.
                if (state.tariffPaymentMethods.contains(app.messages.PaymentMethod.CREDIT_CARD)) {
                    service.paymentGatewayIds = new ArrayList<>(Collections.singletonList(new EntityId(0L, state.cardGatewayId)));
                }
                app.messages.WorkingZone zone = new app.messages.WorkingZone();
                zone.workingZoneId = new app.messages.AuthPermit(0L, state.walletMerchantId);
                zone.region = new app.messages.Region();
                app.messages.Circle circle = new app.messages.Circle();
                circle.latitude = state.areaLatitude;
                circle.longitude = state.areaLongitude;
                circle.radius = (float) (state.areaRadiusKm * 1000);
                zone.obsoleteCircles = new ArrayList<>(Collections.singletonList(circle));
                service.workingZones = new ArrayList<>(Collections.singletonList(zone));
                // The company takes ride orders there.
                app.api2.BusinessVertical rides = new app.api2.BusinessVertical();
                rides.type = app.api2.BusinessVerticalType.RIDE;
                service.availableBusinessVerticals = new ArrayList<>(Collections.singletonList(rides));
                // And the other verticals it offers there, each with its page.
                state.businessVerticals.forEach((type, url) -> {
                    app.api2.BusinessVertical vertical = new app.api2.BusinessVertical();
                    vertical.type = type;
                    vertical.url = url;
                    service.availableBusinessVerticals.add(vertical);
                });
                response.companyServiceInfos = new ArrayList<>(Collections.singletonList(service));
                return response;
            }
            case 1502: {
                // An order prepared for the waypoints and time sent: the id sent again (or a new one) and the user's id,
                // which the confirmation gives back; the order is kept as prepared.
                app.api2.PrepareOrderCustomerRequest prepare = (app.api2.PrepareOrderCustomerRequest) request;
                long id = prepare.orderId != null ? prepare.orderId.low : state.orderIds.incrementAndGet();
                state.preparedOrders.put(id, prepare.primaryCustomerOrderDetails);
                app.api2.PrepareOrderCustomerResponse response = new app.api2.PrepareOrderCustomerResponse();
                response.orderId = new EntityId(0L, id);
                response.customerId = new EntityId(0L, state.userProfileId);
                response.orderDetails = new app.api2.OrderPreparationData();
                response.orderDetails.createdAt = System.currentTimeMillis();
                // The trip's estimate for the stand-in's tariff, from the route sent and the tariff's fare, with no route drawn.
                app.api2.TripEstimation estimate = new app.api2.TripEstimation();
                estimate.tariffId = tariff().tariffId;
                estimate.cost = new app.messages.Money(state.estimate(prepare.primaryCustomerOrderDetails.waypoints), api.Currency.fromCode(state.walletCurrency));
                estimate.costType = app.api2.PriceEstimateMode.FIXED_ESTIMATED;
                estimate.routeIndex = -1;
                estimate.priceMultiplier = 1.0;
                estimate.paymentMethodTypes = new ArrayList<>(tariff().paymentMethodTypes);
                response.orderDetails.allTariffsTripEstimations = new ArrayList<>(Collections.singletonList(estimate));
                response.orderDetails.estimationRoutes = new ArrayList<>();
                return response;
            }
            case 1507: {
                // A prepared order confirmed by its user becomes an order looking for a driver; any other is refused.
                app.api2.ConfirmOrderCustomerRequest confirm = (app.api2.ConfirmOrderCustomerRequest) request;
                app.api2.ConfirmOrderCustomerResponse response = new app.api2.ConfirmOrderCustomerResponse();
                app.api2.PrimaryCustomerOrderDetails prepared = confirm.confirmationId.low == state.userProfileId ? state.preparedOrders.remove(confirm.orderId.low) : null;
                response.success = prepared != null;
                if (response.success) {
                    state.pickupTimes.put(confirm.orderId.low, prepared.pickupTime);
                    state.orderRoutes.put(confirm.orderId.low, new ArrayList<>(prepared.waypoints));
                    state.orders.put(confirm.orderId.low, app.api2.OrderStatus.SEARCH.name());
                    // With the bonus for its driver the user chose, if any.
                    app.api2.SecondaryCustomerOrderDetails chosen = confirm.secondaryCustomerOrderDetails;
                    if (chosen != null && chosen.bonusAmount != null) {
                        state.orderBonuses.put(confirm.orderId.low, chosen.bonusAmount.amount);
                    }
                    // And the payment method it is paid with.
                    if (chosen != null && chosen.paymentMethod != null) {
                        state.orderPayments.put(confirm.orderId.low, chosen.paymentMethod);
                    }
                    // And the pickup's entrance.
                    if (chosen != null && chosen.premise != null) {
                        state.orderPremises.put(confirm.orderId.low, chosen.premise);
                    }
                    response.orderId = confirm.orderId;
                    // Then the new order as it stands (304).
                    pushes.add(orderUpdate(confirm.orderId.low));
                } else {
                    response.error = app.api2.ConfirmOrderError.UNKNOWN_ERROR;
                }
                return response;
            }
            case 258: {
                // A trip's rating (sent without awaiting an answer): its score, as sent, is kept for its order (0: done without one), with its comment.
                app.api2.RateRequest rate = (app.api2.RateRequest) request;
                state.ratings.put(rate.orderId.low, rate.rating);
                if (rate.comment != null) {
                    state.ratingComments.put(rate.orderId.low, rate.comment);
                }
                return null;
            }
            case 914: {
                // An order's cancellation info: the reasons a passenger may give while the stand-in's order is open, none otherwise.
                app.api2.CancellationInfoResponse response = new app.api2.CancellationInfoResponse();
                String status = state.orders.get(((app.api2.CancellationInfoRequest) request).orderId.low);
                response.allowedReasons = new ArrayList<>(status == null || status.startsWith("CANCELLED") ? Collections.emptyList() : state.cancelReasons);
                return response;
            }
            case 603: {
                // An order's status change (the cancel): an open order the stand-in holds takes the new status (and keeps its comment), another is refused.
                app.api2.UpdateOrderStatusRequest change = (app.api2.UpdateOrderStatusRequest) request;
                app.api2.UpdateOrderStatusResponse response = new app.api2.UpdateOrderStatusResponse();
                String status = state.orders.get(change.orderId.low);
                response.success = status != null && !status.startsWith("CANCELLED");
                if (response.success) {
                    state.orders.put(change.orderId.low, change.orderStatus.name());
                    if (change.comment != null) {
                        state.cancelComments.put(change.orderId.low, change.comment);
                    }
                    // Then the order as it stands, cancelled (304).
                    pushes.add(orderUpdate(change.orderId.low));
                }
                return response;
            }
            case 798: {
                // A chat message to the order's driver: kept in the order's chat, answered with the message's new key.
                app.api2.SendOrderChatMessageRequest message = (app.api2.SendOrderChatMessageRequest) request;
                state.chatMessages.computeIfAbsent(message.orderId.low, order -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message.text);
                app.messages.MessageKey key = new app.messages.MessageKey();
                key.messageId = new EntityId(0L, state.nextId());
                key.externalTime = System.currentTimeMillis();
                app.api2.SendOrderChatMessageResponse response = new app.api2.SendOrderChatMessageResponse();
                response.orderChatMessageId = key;
                return response;
            }
            case 249: {
                // An order's payment (the trip total's Pay by card): an order whose total is due is paid with the method
                // and account it names, which the state keeps; its update, paid, is pushed after the answer.
                app.api2.PaymentRequest payment = (app.api2.PaymentRequest) request;
                long id = payment.orderId.low;
                if (app.api2.OrderStatus.PAYMENT.name().equals(state.orders.get(id))) {
                    state.totalPayments.put(id, payment);
                    state.orders.put(id, app.api2.OrderStatus.FINISHED_PAID.name());
                    pushes.add(orderUpdate(id));
                }
                return new app.api2.UpdatePaymentMessage();
            }
            case 1994: {
                // The link that shares an order (the trip's Route row): the stand-in's order page for an order it holds, none for another.
                long id = ((orderapi.OrderShareLinkRequest) request).orderId.low;
                orderapi.OrderShareLinkResponse response = new orderapi.OrderShareLinkResponse();
                response.link = state.orders.containsKey(id) ? state.orderLinkBase + id : null;
                return response;
            }
            case 1989: {
                // A user's feedback: one with a category and an e-mail to answer to is kept, one without is refused.
                app.messages.MessageRequest feedback = (app.messages.MessageRequest) request;
                if (feedback.time != null) {
                    // A pickup time (a local time and its zone): the server time for each offset the zone has at that
                    // local time (none in a gap, two in an overlap), with the offset in milliseconds.
                    java.time.LocalDateTime local = java.time.LocalDateTime.parse(feedback.time);
                    app.messages.TimestampResponse times = new app.messages.TimestampResponse();
                    times.timestamps = new ArrayList<>();
                    for (java.time.ZoneOffset offset : java.time.ZoneId.of(feedback.text).getRules().getValidOffsets(local)) {
                        app.messages.Timestamp time = new app.messages.Timestamp();
                        time.timestamp = local.toInstant(offset).toEpochMilli();
                        time.offset = offset.getTotalSeconds() * 1000L;
                        times.timestamps.add(time);
                    }
                    return times;
                }
                app.messages.AddAppFeedbackResponse response = new app.messages.AddAppFeedbackResponse();
                response.success = feedback.category != null && feedback.email != null && !feedback.email.trim().isEmpty();
                if (response.success) {
                    state.feedback.add(feedback);
                }
                return response;
            }
            case 167: {
                // The user deletes their profile: it is gone and its sign-ins (permits) with it.
                state.profileDeleted = true;
                state.permits.clear();
                app.messages.DeleteProfileResponse response = new app.messages.DeleteProfileResponse();
                response.success = true;
                return response;
            }
            case 917: {
                // An ETA for the order details sent: a new estimate for a pickup inside the stand-in's area, at the pickup
                // time asked (now when none), with no driver yet; none outside the area.
                app.api2.OrderDetails details = ((app.api2.ClientEtaRequest) request).orderDetails;
                app.messages.Location2 at = details.waypoints == null || details.waypoints.isEmpty() ? null : ((app.messages.Waypoint) details.waypoints.get(0)).location;
                app.api2.ClientEtaResponse response = new app.api2.ClientEtaResponse();
                if (at != null && state.inArea(at.latitude, at.longitude)) {
                    response.eta = new app.api2.ClientEtaMessage();
                    response.eta.etaId = new EntityId(0L, state.nextId());
                    response.eta.arriveTime = details.pickupTime > 0 ? details.pickupTime : System.currentTimeMillis();
                    // The stand-in's driver, free near the pickup.
                    app.api2.DriverSession driver = new app.api2.DriverSession();
                    driver.driver = new app.api2.Driver();
                    driver.driver.driverId = new EntityId(0L, state.driverId);
                    driver.driver.fullName = state.driverName;
                    driver.companyId = new EntityId(0L, state.walletMerchantId);
                    response.eta.driverSessions = new ArrayList<>(Collections.singletonList(driver));
                    // Then the estimate itself under its id, as the search follows it (918).
                    pushes.add(response.eta);
                }
                return response;
            }
            case 1978: {
                // The user's next notifications: up to NOTIFICATION_PAGE of them after the ones the app holds (its page is
                // the count it has, NotificationCenterPresenter.loadCardCount); past the last one, an empty page.
                int size = state.notifications.size();
                int from = Math.min(size, ((app.api2.PageRequest) request).page);
                app.api2.NoAction response = new app.api2.NoAction();
                response.items = new ArrayList(state.notifications.subList(from, Math.min(size, from + NOTIFICATION_PAGE)));
                return response;
            }
            case 1977: {
                // A notification the user read is kept read, one archived is dropped; the app waits for no answer.
                app.api2.ClientUpdateNotificationAction update = (app.api2.ClientUpdateNotificationAction) request;
                for (app.api2.NotificationMessage notification : state.notifications) {
                    if (notification.notificationId.equals(update.notificationId)) {
                        notification.isNew = false;
                        if (update.actionType == app.api2.ReadArchiveMode.ARCHIVE) {
                            state.notifications.remove(notification);
                        }
                    }
                }
                // Then it tells the app the notification center's state that follows: whether any notice is still unread.
                state.unreadNotifications = state.notifications.stream().anyMatch(notification -> notification.isNew);
                app.api2.NotificationCenterUpdateMessage center = new app.api2.NotificationCenterUpdateMessage();
                center.hasUnreadMessages = state.unreadNotifications;
                pushes.add(center);
                return null;
            }
            case 665: {
                // The address at a point: the known place nearest to it within 200 m, at the point sent; none there, no address.
                app.messages.GeoPoint point = ((app.messages.GeocodeRequest) request).point;
                StandInState.KnownPlace place = state.nearestPlace(point.latitude, point.longitude);
                app.messages.GeocodeResponse response = new app.messages.GeocodeResponse();
                response.succeeded = true;
                if (place != null) {
                    app.messages.Address address = new app.messages.Address();
                    // Its address line is "street, city"; the place's name is its display name.
                    int comma = place.address.lastIndexOf(", ");
                    address.location = point;
                    address.displayName = place.name;
                    address.street = comma < 0 ? place.address : place.address.substring(0, comma);
                    address.city = comma < 0 ? null : place.address.substring(comma + 2);
                    address.formattedAddress = place.address;
                    response.address = address;
                }
                return response;
            }
            case 305: {
                // A coupon applied to an order: one of the user's coupons on an order the stand-in holds is kept for it; another is refused.
                // Without a coupon it is a tip: a tip above zero is kept for the order while tips are on (tipsAllowed).
                app.api2.UpdateOrderPassengerRequest update = (app.api2.UpdateOrderPassengerRequest) request;
                app.api2.UpdateOrderPassengerResponse response = new app.api2.UpdateOrderPassengerResponse();
                response.success = state.orders.containsKey(update.orderId.low)
                        && (update.couponId != null ? state.userCoupons.contains(update.couponId.low) : state.tipsAllowed && update.tips > 0);
                if (response.success) {
                    if (update.couponId == null) {
                        state.orderTips.put(update.orderId.low, update.tips);
                    } else {
                        state.orderCoupons.put(update.orderId.low, update.couponId.low);
                    }
                    // Then the order as it stands, with its coupon and tip (304).
                    pushes.add(orderUpdate(update.orderId.low));
                }
                return response;
            }
            case 145: {
                // A passenger's document saved: kept by its code; the saved document is pushed first (145, the app's
                // copy takes its content), then the answer says it is saved.
                app.messages.ProfileDocument document = (app.messages.ProfileDocument) request;
                state.passengerDocuments.put(document.code, document);
                pushesFirst.add(document);
                return new app.api2.ApiResult(true, null, null);
            }
            case 2088: {
                // A page of the user's past orders (finished or cancelled), newest first: the newest for generation -1,
                // else those created at or before it (the app sends its oldest order's creation time, less one).
                long generation = ((app.api2.RecentOrdersRequest) request).generation;
                List<app.api2.UpdateOrderPassengerMessage> past = new ArrayList<>();
                for (long id : new ArrayList<>(state.orders.keySet())) {
                    app.api2.UpdateOrderPassengerMessage order = orderUpdate(id);
                    if (app.trip.state.TripStateSets.closedStates.contains(order.order.orderStatus)
                            && (generation < 0 || order.order.orderLog.createdAt <= generation)) {
                        past.add(order);
                    }
                }
                past.sort((a, b) -> Long.compare(b.order.orderLog.createdAt, a.order.orderLog.createdAt));
                app.api2.PassengerRecentOrdersResponse response = new app.api2.PassengerRecentOrdersResponse();
                response.orders = new ArrayList(past.subList(0, Math.min(past.size(), RECENT_ORDERS_PAGE)));
                return response;
            }
            case 962: {
                // The wallet's next transactions: up to TRANSACTION_PAGE from the generation the app asks for (the one
                // after the newest it holds), pushed after the answer as the sign-in's first page was.
                long from = ((app.messages.WalletTransactionsRequest) request).generation;
                List<app.api2.WalletTransactionInfo> page = new ArrayList<>();
                for (app.api2.WalletTransactionInfo transaction : state.walletTransactions) {
                    if (transaction.generation >= from && page.size() < TRANSACTION_PAGE) {
                        page.add(transaction);
                    }
                }
                if (!page.isEmpty()) {
                    pushes.add(walletTransactions(page));
                }
                return new app.api2.ApiResult(true, null, null);
            }
            default:
                System.err.println("stand-in: request not answered yet: " + request);
                return null;
        }
    }

    /** How many past orders a page of the trips list holds (RecentOrdersRequest 2088). */
    public static final int RECENT_ORDERS_PAGE = 20;
    /** How many wallet transactions a page holds (the sign-in's first page, WalletTransactionsRequest 962). */
    public static final int TRANSACTION_PAGE = 20;
    /** How many notifications a page of the notification center holds. */
    public static final int NOTIFICATION_PAGE = 20;
    /** How many hints the stand-in gives for a query at most. */
    public static final int PLACE_HINTS = 5;
    /** The user's wallet as the state holds it: its id, merchant and balance (UpdateWallet). */
    private app.api2.UpdateWallet walletUpdate() {
        app.api2.UpdateWallet wallet = new app.api2.UpdateWallet();
        wallet.walletId = new EntityId(0L, state.walletId);
        wallet.generationNumber = state.walletGeneration;
        wallet.merchantId = new EntityId(0L, state.walletMerchantId);
        wallet.merchantName = state.walletMerchantName;
        wallet.balance = new ArrayList<>(Collections.singletonList(
                new app.messages.Money(state.walletBalance, api.Currency.fromCode(state.walletCurrency))));
        return wallet;
    }

    /** The user's account as the state holds it (UpdateAccountMessage). */
    private app.api2.UpdateAccountMessage accountUpdate() {
        app.messages.AccountInfo account = new app.messages.AccountInfo();
        account.fullName = state.userName;
        account.phone = state.userPhone;
        account.email = state.userEmail;
        account.imageUrl = state.userImageUrl;
        app.api2.UpdateAccountMessage message = new app.api2.UpdateAccountMessage();
        message.account = account;
        return message;
    }

    /** The given transactions of the user's wallet (UpdateWalletTransactions). */
    private app.api2.UpdateWalletTransactions walletTransactions(List<app.api2.WalletTransactionInfo> transactions) {
        app.api2.UpdateWalletTransactions update = new app.api2.UpdateWalletTransactions();
        update.walletId = new EntityId(0L, state.walletId);
        update.transactions = new ArrayList<>(transactions);
        return update;
    }

    /** The connection's way to send a push of its own (StandInServer.Exchange.attach), and whether order changes go to it. */
    private java.util.function.Consumer<byte[]> push;
    private boolean followsOrders;

    /** A logout ended the connection's session: the connection goes once its answers are sent. */
    private boolean sessionEnded;

    @Override
    public boolean ended() {
        return sessionEnded;
    }

    @Override
    public void attach(java.util.function.Consumer<byte[]> push) {
        this.push = push;
    }

    /** A message the stand-in sends unasked, in an envelope of its own. */
    private byte[] pushed(Message2 message) throws IOException {
        Envelope envelope = new Envelope();
        envelope.baseId = state.nextEnvelopeId();
        envelope.envelopes = Collections.singletonList(message);
        return encode(envelope);
    }

    /**
     * The order as the state holds it (UpdateOrderPassengerMessage): its status; once assigned, the
     * stand-in's driver and car; once payment is due, the trip's total; once paid, its payment (in cash unless the app paid it).
     */
    private app.api2.UpdateOrderPassengerMessage orderUpdate(long id) {
        app.api2.OrderStatus status = app.api2.OrderStatus.valueOf(state.orders.get(id));
        app.api2.UpdateOrderPassengerMessage message = new app.api2.UpdateOrderPassengerMessage();
        app.api2.Order order = new app.api2.Order();
        order.orderId = new EntityId(0L, id);
        order.passengerCompanyId = new EntityId(0L, state.userProfileId);
        order.orderDetails = new app.api2.OrderDetails();
        // Its route: the places it was confirmed with; an order a test put in the state, from the first place the
        // stand-in knows to the second.
        java.util.Iterator<StandInState.KnownPlace> places = state.knownPlaces.values().iterator();
        List<app.messages.Waypoint> route = state.orderRoutes.get(id);
        order.orderDetails.waypoints = route != null ? new ArrayList<>(route) : new ArrayList<>(List.of(waypoint(places.next()), waypoint(places.next())));
        order.orderDetails.pickupTime = state.pickupTimes.getOrDefault(id, 0L);
        // The coupon applied to it (305), if any.
        Long coupon = state.orderCoupons.get(id);
        order.orderDetails.couponId = coupon == null ? null : new EntityId(0L, coupon);
        // The payment method it was confirmed with, if any.
        app.api2.PaymentMethod paidWith = state.orderPayments.get(id);
        order.orderDetails.paymentMethods = paidWith == null ? null : new ArrayList<>(List.of(paidWith));
        order.orderDetails.premise = state.orderPremises.get(id);
        // With tips on, its tariff allows tips, paid by card, and it carries the tip kept for it.
        if (state.tipsAllowed) {
            order.orderDetails.paymentMethodTypes = new ArrayList<>(Collections.singletonList(app.messages.PaymentMethod.CREDIT_CARD));
            order.orderDetails.tips = state.orderTips.getOrDefault(id, 0.0);
        }
        order.orderStatus = status;
        // Its passenger and driver may write to each other in the app.
        order.orderChatEnabled = true;
        order.orderLog = new app.api2.OrderLog();
        // Its creation time: when the stand-in first told of it.
        order.orderLog.createdAt = state.orderCreatedAt.computeIfAbsent(id, created -> System.currentTimeMillis());
        order.tariff = tariff();
        order.tariff.tipsAllowed = state.tipsAllowed;
        message.order = order;
        // The company behind it, with its emergency line.
        message.company = new app.messages.Company();
        message.company.name = state.walletMerchantName;
        message.company.phone = state.sosPhone;
        if (StandInState.ORDER_PROGRESSION.indexOf(status) >= StandInState.ORDER_PROGRESSION.indexOf(app.api2.OrderStatus.ASSIGNED)) {
            app.api2.Car car = new app.api2.Car();
            car.model = state.carModel;
            car.color = state.carColor;
            car.numberPlate = state.carPlate;
            car.maxPassengers = 4;
            car.year = 2021;
            app.api2.Driver driver = new app.api2.Driver();
            driver.driverId = new EntityId(0L, state.driverId);
            driver.fullName = state.driverName;
            driver.phone = state.driverPhone;
            driver.car = car;
            message.driverSession = new app.api2.DriverSession();
            message.driverSession.driver = driver;
            message.driverSession.companyId = new EntityId(0L, state.walletMerchantId);
        }
        app.messages.Money total = new app.messages.Money(state.tripTotal, api.Currency.fromCode(state.walletCurrency));
        if (StandInState.ORDER_PROGRESSION.indexOf(status) >= StandInState.ORDER_PROGRESSION.indexOf(app.api2.OrderStatus.PAYMENT)) {
            order.tripSummary = new app.api2.TripSummary();
            order.tripSummary.time = 0L;
            order.tripSummary.tripCost = order.tripSummary.finalCost = order.tripSummary.grandTotal = total;
        }
        if (status == app.api2.OrderStatus.FINISHED_PAID) {
            app.messages.Payment payment = new app.messages.Payment();
            payment.paymentId = payment.referenceId = new EntityId(0L, id);
            payment.authorProfileId = payment.payerProfileId = new EntityId(0L, state.userProfileId);
            // Paid as the app paid it (PaymentRequest 249), else in cash.
            app.api2.PaymentRequest paid = state.totalPayments.get(id);
            payment.method = paid == null ? app.messages.PaymentMethod.CASH : paid.method;
            payment.cardId = paid == null ? null : paid.paymentAccountId;
            payment.money = total;
            payment.paymentStatus = app.messages.ItemStatus.PAID;
            payment.requestedAt = System.currentTimeMillis();
            order.orderLog.payments = new ArrayList<>(Collections.singletonList(payment));
        }
        return message;
    }

    /** A message from the driver of the order to its passenger, under a new key. */
    private app.api2.OrderChatMessage driverMessage(long orderId, String text) {
        app.api2.OrderChatMessage message = new app.api2.OrderChatMessage();
        message.orderChatMessageId = new app.messages.MessageKey();
        message.orderChatMessageId.messageId = new EntityId(0L, state.nextId());
        // Its time at the server, which the chat orders its messages by.
        message.orderChatMessageId.value = message.orderChatMessageId.externalTime = System.currentTimeMillis();
        message.orderId = new EntityId(0L, orderId);
        message.senderId = new EntityId(0L, state.driverId);
        message.recipientId = new EntityId(0L, state.userProfileId);
        message.text = text;
        return message;
    }

    /** The stand-in's one tariff (an economy car, precise pricing, taking the payment types the state names), which shows the passenger's contact to an assigned driver. */
    private app.api2.Tariff tariff() {
        app.api2.Tariff tariff = new app.api2.Tariff();
        tariff.tariffId = new EntityId(0L, state.walletMerchantId);
        tariff.name = state.walletMerchantName;
        tariff.minimumAmount = state.minimumAmount;
        tariff.perKilometerAmount = state.perKilometerAmount;
        tariff.flagDownAmount = state.flagDownAmount;
        tariff.taximeterMode = app.api2.TimeBasis.TIME_AND_MILEAGE;
        tariff.vehicleType = app.api2.VehicleType.ECONOMY;
        tariff.tariffType = app.api2.PricingMode.PRECISE;
        tariff.calculation = app.api2.AutoMode.AUTO;
        // It takes orders for now, in the stand-in's one working zone.
        tariff.asapBooking = true;
        tariff.workingZoneIds = new ArrayList<>(Collections.singletonList(new EntityId(0L, state.walletMerchantId)));
        tariff.futureBooking = Boolean.FALSE;
        tariff.showPassengerDetailsInScheduledOrder = true;
        tariff.paymentMethodTypes = new ArrayList<>(state.tariffPaymentMethods);
        tariff.tariffDocuments = state.tariffDocuments.isEmpty() ? null : new ArrayList<>(state.tariffDocuments);
        tariff.biddingSteps = state.tariffBonuses.isEmpty() ? null : new ArrayList<>(state.tariffBonuses);
        return tariff;
    }

    /** A known place as a route's stop. */
    private static app.messages.Waypoint waypoint(StandInState.KnownPlace place) {
        app.messages.Waypoint waypoint = new app.messages.Waypoint();
        waypoint.type = app.messages.LocationType.ADDRESS_POINT;
        waypoint.location = new app.messages.Location2(place.latitude, place.longitude, 0L);
        waypoint.address = new app.messages.Address();
        waypoint.address.location = new app.messages.GeoPoint(place.latitude, place.longitude);
        waypoint.address.name = place.name;
        waypoint.address.formattedAddress = place.address;
        waypoint.displayName = place.name;
        return waypoint;
    }

    /** The length of the sign-in codes the stand-in issues. */
    public static final int SIGN_IN_CODE_LENGTH = 4;

    /** A payment order of the wallet top-up from the account, in the wallet's currency, with its status and method. */
    private app.api2.ApiPaymentOrder topUpOrder(app.api2.WalletTopUpRequest topUp, app.api2.PaymentStatus status, app.api2.PaymentMethod2 method, EntityId accountId, long amount) {
        app.api2.ApiPaymentOrder order = new app.api2.ApiPaymentOrder();
        order.paymentOrderId = new EntityId(0L, state.nextId());
        order.referenceId = topUp.walletId;
        order.paymentOrderStatus = status;
        order.authorProfileId = order.payerProfileId = new EntityId(0L, state.userProfileId);
        order.methodType = method;
        order.requestedAt = System.currentTimeMillis();
        order.paymentAccountId = accountId;
        order.money = new app.api2.ApiMoney();
        order.money.amount = amount;
        order.money.currency = api.Currency.fromCode(state.walletCurrency);
        return order;
    }

    /**
     * A mobile-money top-up (MTN or M-Pesa) of the user's wallet from the account: its payment order waits for the
     * payment's approval on the account's phone (AUTHORIZED, kept in mobileMoneyPaymentOrders), and its response data
     * gives the provider's instructions for it.
     */
    private app.api2.WalletTopUpResponse mobileMoneyTopUp(app.api2.WalletTopUpRequest topUp, app.api2.ApiPaymentAccount account, long amount) throws IOException {
        boolean mpesa = account.paymentType == app.api2.PaymentMethod3.BY_MPESA;
        app.api2.ApiPaymentOrder order = topUpOrder(topUp, app.api2.PaymentStatus.AUTHORIZED, mpesa ? app.api2.PaymentMethod2.MPESA : app.api2.PaymentMethod2.MTN, account.paymentAccountId, amount);
        String instruction = "<p>Approve the payment of " + topUp.amount + " " + api.Currency.fromCode(state.walletCurrency).currencyCode + " on " + account.displayName + ".</p>";
        if (mpesa) {
            app.messages.MpesaPaymentResponse data = new app.messages.MpesaPaymentResponse();
            data.paymentInstruction = instruction;
            order.responseData = encode(data);
        } else {
            app.messages.MtnPaymentResponseData data = new app.messages.MtnPaymentResponseData();
            data.paymentInstruction = instruction;
            order.responseData = encode(data);
        }
        return awaitingPayer(order, account);
    }

    /** The answer to a wallet top-up whose order waits for the payer: the order is kept in mobileMoneyPaymentOrders. */
    private app.api2.WalletTopUpResponse awaitingPayer(app.api2.ApiPaymentOrder order, app.api2.ApiPaymentAccount account) {
        state.mobileMoneyPaymentOrders.add(order);
        app.api2.WalletTopUpResponse response = new app.api2.WalletTopUpResponse();
        response.paymentOrder = order;
        response.paymentAccount = account;
        return response;
    }

    /**
     * An Orange Money top-up of the user's wallet from the account: its payment order waits for the payer on the
     * provider's page (PROCESSING_3DS, kept in mobileMoneyPaymentOrders), whose address its response data gives
     * (orangeMoneyPageUrl and the order's id).
     */
    private app.api2.WalletTopUpResponse orangeMoneyTopUp(app.api2.WalletTopUpRequest topUp, app.api2.ApiPaymentAccount account, long amount) throws IOException {
        app.api2.ApiPaymentOrder order = topUpOrder(topUp, app.api2.PaymentStatus.PROCESSING_3DS, app.api2.PaymentMethod2.ORANGE_MONEY, account.paymentAccountId, amount);
        app.messages.AccountResponseData data = new app.messages.AccountResponseData();
        data.paymentLink = state.orangeMoneyPageUrl + order.paymentOrderId.low;
        order.responseData = encode(data);
        return awaitingPayer(order, account);
    }

    /**
     * A Rahal top-up of the user's wallet from the account: its payment order waits for the payer on Rahal's page
     * (PROCESSING_3DS, kept in mobileMoneyPaymentOrders), whose address its response data gives (rahalPageUrl and the
     * order's id).
     */
    private app.api2.WalletTopUpResponse rahalTopUp(app.api2.WalletTopUpRequest topUp, app.api2.ApiPaymentAccount account, long amount) throws IOException {
        app.api2.ApiPaymentOrder order = topUpOrder(topUp, app.api2.PaymentStatus.PROCESSING_3DS, app.api2.PaymentMethod2.RAHAL, account.paymentAccountId, amount);
        app.messages.RahalPaymentResponseData data = new app.messages.RahalPaymentResponseData();
        data.paymentLink = state.rahalPageUrl + order.paymentOrderId.low;
        order.responseData = encode(data);
        return awaitingPayer(order, account);
    }

    /**
     * A Fawry top-up of the user's wallet from the account: its payment order waits for the payer (PROCESSING_3DS, kept
     * in mobileMoneyPaymentOrders), who pays at Fawry with the reference its response data gives (kept in fawryCodes).
     */
    private app.api2.WalletTopUpResponse fawryTopUp(app.api2.WalletTopUpRequest topUp, app.api2.ApiPaymentAccount account, long amount) throws IOException {
        app.api2.ApiPaymentOrder order = topUpOrder(topUp, app.api2.PaymentStatus.PROCESSING_3DS, app.api2.PaymentMethod2.FAWRY, account.paymentAccountId, amount);
        app.messages.FawryPaymentResponse data = new app.messages.FawryPaymentResponse();
        data.referenceNumber = String.valueOf(9_000_000_000L + order.paymentOrderId.low);
        order.responseData = encode(data);
        state.fawryCodes.add(data.referenceNumber);
        return awaitingPayer(order, account);
    }

    private static byte[] encode(Message2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.writeTo(new MessageWriter(bytes), true, null);
        return bytes.toByteArray();
    }

    /** Starts the stand-in: {@code java server.StandInExchange [port]}. */
    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, StandInExchange::new);
        System.out.println("stand-in server listening at " + server.url());
        System.out.println("point the app at it with -Dapp.api.hosts=" + server.url());
        Thread.currentThread().join();
    }

    /** The user's referral as the state holds it: its code, company and unlimited invites (ClientReferral). */
    private app.api2.ClientReferral referral() {
        app.api2.ClientReferral referral = new app.api2.ClientReferral();
        referral.referralId = new EntityId(0L, state.walletMerchantId);
        referral.referralCode = state.referralCode;
        referral.createdAt = 0L;
        referral.invitesLimited = false;
        referral.invitesCounter = state.referralInvites;
        referral.status = app.api2.SubscriptionStatus.ACTIVE;
        referral.serviceSpace = Environment.PRODUCTION;
        referral.companyName = state.referralCompany;
        referral.companyLocation = new app.messages.GeoPoint(state.areaLatitude, state.areaLongitude);
        return referral;
    }

    /** One of the user's coupons: the brand's (its merchant's), active, unlimited and unused, with its terms (couponTerms). */
    private app.api2.ClientCoupon coupon(long id) {
        app.api2.ClientCoupon coupon = new app.api2.ClientCoupon();
        coupon.couponId = new EntityId(0L, id);
        coupon.companyId = new EntityId(0L, state.walletMerchantId);
        coupon.companyName = state.walletMerchantName;
        coupon.createdAt = 0L;
        coupon.usagesLimited = false;
        coupon.usagesCounter = 0;
        coupon.newCustomerOnly = false;
        coupon.status = app.api2.ItemStatus.ACTIVE;
        StandInState.CouponTerms terms = state.couponTerms.get(id);
        if (terms != null) {
            coupon.cashBonus = terms.cashBonus == 0 ? null : new app.messages.Money(terms.cashBonus, api.Currency.fromCode(state.walletCurrency));
            coupon.discountBonus = terms.discount;
            coupon.expiresAt = terms.expiresAt;
        }
        return coupon;
    }

    /**
     * The brand's merchant as the state holds it (ApiUpdateBrandMerchant): the wallet's merchant, its
     * name, its card gateway and the further gateways the state names in the wallet's currency, and its
     * sub-merchants (each gateway's account and the coupons' one).
     */
    private app.api2.ApiUpdateBrandMerchant brandMerchant() {
        app.api2.ApiUpdateBrandMerchant merchant = new app.api2.ApiUpdateBrandMerchant();
        merchant.merchantId = new EntityId(0L, state.walletMerchantId);
        merchant.merchantName = state.walletMerchantName;
        app.api2.ApiPaymentGateway card = new app.api2.ApiPaymentGateway();
        card.paymentGatewayId = new EntityId(0L, state.cardGatewayId);
        card.paymentType = app.api2.PaymentMethod3.BY_CARD;
        app.api2.ApiPaymentMethods methods = new app.api2.ApiPaymentMethods();
        methods.currency = api.Currency.fromCode(state.walletCurrency);
        methods.methods = new java.util.ArrayList<>(List.of(card));
        synchronized (state.merchantGateways) {
            state.merchantGateways.forEach((method, id) -> {
                app.api2.ApiPaymentGateway gateway = new app.api2.ApiPaymentGateway();
                gateway.paymentGatewayId = new EntityId(0L, id);
                gateway.paymentType = method;
                methods.methods.add(gateway);
            });
        }
        merchant.currencyPaymentGatewaysEntries = new java.util.ArrayList<>(List.of(methods));
        merchant.brandMerchants = new java.util.ArrayList<>();
        List<Long> subMerchants = new ArrayList<>(List.of(state.couponMerchantId, state.cardGatewayId));
        subMerchants.addAll(state.merchantGateways.values());
        for (long id : subMerchants) {
            app.api2.ApiUpdateBrandMerchant subMerchant = new app.api2.ApiUpdateBrandMerchant();
            subMerchant.merchantId = new EntityId(0L, id);
            merchant.brandMerchants.add(subMerchant);
        }
        return merchant;
    }

    /** Where the driver of the order is (PartyLocationNotification 31), once one is assigned; none before. */
    private app.messages.PartyLocationNotification driverLocation(long id) {
        if (StandInState.ORDER_PROGRESSION.indexOf(app.api2.OrderStatus.valueOf(state.orders.get(id))) < StandInState.ORDER_PROGRESSION.indexOf(app.api2.OrderStatus.ASSIGNED)) {
            return null;
        }
        app.messages.PartyLocationNotification location = new app.messages.PartyLocationNotification();
        location.partyId = new EntityId(0L, state.driverId);
        location.location = new app.messages.Location2(state.driverLatitude, state.driverLongitude, System.currentTimeMillis());
        location.referenceIds = new ArrayList(Collections.singletonList(new EntityId(0L, id)));
        return location;
    }
}
