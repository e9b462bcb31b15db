package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the stand-in server remembers between requests: the one user, the orders, places and cards
 * it has been given, and the wallet balance. Answers are built from these and from the request.
 */
public final class StandInState {
    public final AtomicLong ids = new AtomicLong(1000);
    public final long serverId = ids.incrementAndGet();
    public String userName = "Stand-in Passenger";
    public String userPhone;
    public Long installationId;
    public final Map<Long, String> orders = new LinkedHashMap<>();
    public final List<String> places = new ArrayList<>();
    public final List<String> cards = new ArrayList<>();
    public long walletBalance;
    /** The sign-in codes issued (the phone, digits only with its +, to its code), and the phones signed in by their permit. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final Map<Long, String> permits = new LinkedHashMap<>();
    /** The ids of the permits and sessions granted (apart from ids, which numbers the envelopes in a row). */
    public final AtomicLong grants = new AtomicLong(5000);
    private final java.util.Random random = new java.security.SecureRandom();
    /** The device's push token, as the app last sent it (142). */
    public volatile String pushToken;
    /** Whether the user's first sign-in is completed, as the app last saved its properties (308). */
    public volatile boolean firstSignInCompleted;
    /** The user's image, as the account update (171) last set it. */
    public String userImageUrl;

    /** Issues a new code of the given length for the phone and keeps it. */
    public synchronized String issueCode(String phone, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        codes.put(phone, code.toString());
        return code.toString();
    }

    /** A phone as the requests give it ("+960 777 1234"), kept as its + and digits. */
    public static String phoneKey(String phone) {
        return phone == null ? null : phone.replaceAll("[^+0-9]", "");
    }

    public synchronized long nextId() {
        return ids.incrementAndGet();
    }

    /** The id of the next envelope it sends: one after the last, as the app expects (ids of other things go on apart). */
    public long nextEnvelopeId() {
        return envelopeIds.incrementAndGet();
    }

    private final AtomicLong envelopeIds = new AtomicLong(1000);

    /** The ids of the app's envelopes, as they came: the number an answer names the request it answers by. */
    public final List<Long> appEnvelopeIds = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A named place (a point of interest) the stand-in knows: its id, its name, its address line and where it is. */
    public static final class KnownPlace {
        public final String id;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        public KnownPlace(String id, String name, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** The places the address search finds (by id, in the order they were added): a few of Male's, and those saved since. */
    public final Map<String, KnownPlace> knownPlaces = new LinkedHashMap<>();

    {
        addPlace("Velana International Airport", "Hulhule, Male", 4.1918, 73.5291);
        addPlace("Majeedhee Bazaar", "Majeedhee Magu, Male", 4.1727, 73.5094);
        addPlace("Artificial Beach", "Boduthakurufaanu Magu, Male", 4.1766, 73.5165);
        addPlace("Hulhumale Ferry Terminal", "Boduthakurufaanu Magu, Male", 4.1780, 73.5170);
    }

    /** Adds a place to the ones the search finds and gives it. */
    public synchronized KnownPlace addPlace(String name, String address, double latitude, double longitude) {
        KnownPlace place = new KnownPlace("place-" + nextId(), name, address, latitude, longitude);
        knownPlaces.put(place.id, place);
        return place;
    }

    /** The places whose name or address holds the text (any case), at most the given number. */
    public synchronized List<KnownPlace> findPlaces(String text, int limit) {
        List<KnownPlace> found = new ArrayList<>();
        String wanted = text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
        for (KnownPlace place : knownPlaces.values()) {
            if (found.size() < limit && !wanted.isEmpty()
                    && (place.name.toLowerCase(java.util.Locale.ROOT).contains(wanted) || place.address.toLowerCase(java.util.Locale.ROOT).contains(wanted))) {
                found.add(place);
            }
        }
        return found;
    }

    /** The known place nearest to the point within 200 m, or null when none is that near. */
    public synchronized KnownPlace nearestPlace(double latitude, double longitude) {
        KnownPlace nearest = null;
        double nearestKm = 0.2;
        for (KnownPlace place : knownPlaces.values()) {
            // An equirectangular distance, as inArea takes.
            double x = Math.toRadians(place.longitude - longitude) * Math.cos(Math.toRadians((place.latitude + latitude) / 2));
            double km = Math.sqrt(x * x + Math.pow(Math.toRadians(place.latitude - latitude), 2)) * 6371;
            if (km <= nearestKm) {
                nearest = place;
                nearestKm = km;
            }
        }
        return nearest;
    }

    /** The brand's support contacts, which the initialization answer carries (the get-in-touch screen offers them). */
    public String supportPhone = "+9607770000";
    public String supportEmail = "support@stand-in.invalid";

    /** The promo codes the stand-in knows (the code to its coupon's id), and the codes tried in turn. */
    public final Map<String, Long> promoCodes = new LinkedHashMap<>(Map.of("WELCOME", 7001L));
    public final List<String> promoCodesTried = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The user's wallet (its balance walletBalance, in minor units of walletCurrency, an ISO 4217 numeric code), at its merchant. */
    public final long walletId = ids.incrementAndGet();
    public final long walletMerchantId = ids.incrementAndGet();
    public String walletMerchantName = "Stand-in Taxi";
    public int walletCurrency = 462;
    /** Each change of the wallet counts one generation up. */
    public long walletGeneration = 1;
    /** The payment types the stand-in's tariff takes. */
    public final List<app.messages.PaymentMethod> tariffPaymentMethods = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
            app.messages.PaymentMethod.CASH, app.messages.PaymentMethod.CREDIT_CARD, app.messages.PaymentMethod.WALLET));
    /** The coupons the stand-in knows, by code, to the amount (minor units) each adds to the wallet. */
    public final Map<String, Long> coupons = new LinkedHashMap<>();
    /** The coupons already used, and the codes of the coupon top-ups asked for, in turn. */
    public final List<String> couponsUsed = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<String> couponsTried = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The wallet's transactions, oldest first. */
    public final List<app.api2.WalletTransactionInfo> walletTransactions = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds the amount to the wallet's balance (a new generation) and keeps it as a top-up transaction, which it gives. */
    public synchronized app.api2.WalletTransactionInfo topUpWallet(long amount, String comment) {
        walletBalance += amount;
        walletGeneration++;
        app.api2.WalletTransactionInfo transaction = new app.api2.WalletTransactionInfo(
                new app.messages.Money(amount, api.Currency.fromCode(walletCurrency)));
        transaction.transactionId = new app.messages.EntityId(0L, nextId());
        transaction.timestamp = System.currentTimeMillis();
        transaction.category = app.api2.TransactionType.TOP_UP;
        transaction.operation = app.api2.TransactionType2.CREDIT;
        transaction.balance = walletBalance;
        transaction.comment = comment;
        transaction.generation = walletGeneration;
        walletTransactions.add(transaction);
        return transaction;
    }
    /** The id of the one user's profile, which a login answer gives. */
    public final long userProfileId = ids.incrementAndGet();

    /** The service area: where a dropoff address stands in its orders, its distance unit, and where it lies (a centre and a radius in km). */
    public app.api2.Visibility dropoffMode = app.api2.Visibility.OPTIONAL;
    public app.messages.DistanceUnit distanceUnit = app.messages.DistanceUnit.METRIC;
    public double areaLatitude = 4.1755, areaLongitude = 73.5093, areaRadiusKm = 30;

    /** Whether the point lies in the service area (an equirectangular distance to its centre). */
    public boolean inArea(double latitude, double longitude) {
        double x = Math.toRadians(longitude - areaLongitude) * Math.cos(Math.toRadians((latitude + areaLatitude) / 2));
        double y = Math.toRadians(latitude - areaLatitude);
        return Math.sqrt(x * x + y * y) * 6371 <= areaRadiusKm;
    }

    /** The ids of the orders prepared (apart from ids, which numbers the envelopes in a row). */
    public final AtomicLong orderIds = new AtomicLong(7000);
    /** The orders prepared and not confirmed yet (1502), by id: the waypoints and time each was prepared for. */
    public final Map<Long, app.api2.PrimaryCustomerOrderDetails> preparedOrders = new java.util.concurrent.ConcurrentHashMap<>();
    /** The user's e-mail address, as an account update last set it. */
    public String userEmail;

    /** The card gateway's name, its key pair (the app encrypts card fields with the public key), and the card accounts added. */
    public String cardGatewayName = "Stand-in Card Gateway";
    public final java.security.KeyPair cardKeys = newKeyPair();
    public final List<app.api2.ApiPaymentAccount> paymentAccounts = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static java.security.KeyPair newKeyPair() {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field the app encrypted with the card gateway's public key (Base64, RSA), as text; null stays null. */
    public String decrypt(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, cardKeys.getPrivate());
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encrypted)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the card number's digits pass the Luhn check. */
    public static boolean luhn(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return digits.length() >= 12 && sum % 10 == 0;
    }

    /** Keeps an accepted card account of the gateway (shown by the number's last four digits), as an added card is kept, and gives it. */
    public synchronized app.api2.ApiPaymentAccount addCard(app.messages.EntityId gateway, String number, String expireMonth, String expireYear) {
        app.api2.ApiPaymentAccount account = new app.api2.ApiPaymentAccount();
        account.paymentAccountId = new app.messages.EntityId(0L, nextId());
        account.createdAt = System.currentTimeMillis();
        account.status = app.api2.CardStatus.ACCEPTED;
        account.paymentGatewayId = gateway;
        account.paymentGatewayName = cardGatewayName;
        account.paymentType = app.api2.PaymentMethod3.BY_CARD;
        account.displayName = number.substring(Math.max(0, number.length() - 4));
        account.expireMonth = expireMonth;
        account.expireYear = expireYear;
        account.isDefault = paymentAccounts.isEmpty();
        paymentAccounts.add(account);
        return account;
    }

    /**
     * Keeps the user's accepted mobile-money account (MTN, M-Pesa or Orange Money, through Flocash) at the gateway, paying from the
     * phone (its response data names it, as the provider gives it), and gives it.
     */
    public synchronized app.api2.ApiPaymentAccount addMobileMoneyAccount(app.api2.PaymentMethod3 method, app.messages.EntityId gateway, String phone) {
        app.api2.ApiPaymentAccount account = new app.api2.ApiPaymentAccount();
        account.paymentAccountId = new app.messages.EntityId(0L, nextId());
        account.createdAt = System.currentTimeMillis();
        account.status = app.api2.CardStatus.ACCEPTED;
        account.paymentGatewayId = gateway;
        account.paymentType = method;
        account.displayName = phone;
        account.isDefault = paymentAccounts.isEmpty();
        app.messages.PaymentAccountResponseData details;
        if (method == app.api2.PaymentMethod3.BY_ORANGE_MONEY) {
            // An Orange Money account's details are its holder's (ContactAccountResponse): its second contact line is the phone.
            app.messages.ContactAccountResponse contact = new app.messages.ContactAccountResponse();
            contact.address2 = phone;
            details = contact;
        } else if (method == app.api2.PaymentMethod3.BY_MPESA) {
            app.messages.MpesaAccountResponse mpesa = new app.messages.MpesaAccountResponse();
            mpesa.phoneNumber = phone;
            details = mpesa;
        } else {
            app.messages.MtnAccountResponse mtn = new app.messages.MtnAccountResponse();
            mtn.phoneNumber = phone;
            details = mtn;
        }
        try {
            java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
            details.writeTo(new app.io.MessageWriter(data), true, null);
            account.responseData = data.toByteArray();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        paymentAccounts.add(account);
        return account;
    }

    /** Keeps the user's accepted Fawry account at the gateway, of the mobile and e-mail (its response data names them), and gives it. */
    public synchronized app.api2.ApiPaymentAccount addFawryAccount(app.messages.EntityId gateway, String mobile, String email) {
        app.api2.ApiPaymentAccount account = new app.api2.ApiPaymentAccount();
        account.paymentAccountId = new app.messages.EntityId(0L, nextId());
        account.createdAt = System.currentTimeMillis();
        account.status = app.api2.CardStatus.ACCEPTED;
        account.paymentGatewayId = gateway;
        account.paymentType = app.api2.PaymentMethod3.BY_FAWRY;
        account.displayName = mobile;
        account.isDefault = paymentAccounts.isEmpty();
        app.messages.FawryAccountResponse details = new app.messages.FawryAccountResponse();
        details.customerMobile = mobile;
        details.customerEmail = email;
        try {
            java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
            details.writeTo(new app.io.MessageWriter(data), true, null);
            account.responseData = data.toByteArray();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        paymentAccounts.add(account);
        return account;
    }

    /** The mobile-money top-ups' payment orders (1118), in turn: each waits for the payment's approval on the phone. */
    public final List<app.api2.ApiPaymentOrder> mobileMoneyPaymentOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The wallet transaction of each top-up paid on its provider's page, by its order's id (until its page's return tells the app). */
    public final java.util.Map<Long, app.api2.WalletTransactionInfo> pagePaidTransactions = new java.util.concurrent.ConcurrentHashMap<>();

    /** Links a Pix account (its key the name it shows) at the gateway, kept among the user's payment accounts. */
    public synchronized app.api2.ApiPaymentAccount addPixAccount(app.messages.EntityId gateway, String key) {
        app.api2.ApiPaymentAccount account = new app.api2.ApiPaymentAccount();
        account.paymentAccountId = new app.messages.EntityId(0L, nextId());
        account.createdAt = System.currentTimeMillis();
        account.status = app.api2.CardStatus.ACCEPTED;
        account.paymentGatewayId = gateway;
        account.paymentType = app.api2.PaymentMethod3.BY_PIX;
        account.displayName = key;
        account.isDefault = false;
        paymentAccounts.add(account);
        return account;
    }

    /** Whether the stand-in's billing pays card top-ups (1118); it declines them until a test says it pays. */
    public volatile boolean cardTopUpsPaid;
    /** The card top-ups' payment orders the billing answered, in turn. */
    public final List<app.api2.ApiPaymentOrder> cardPaymentOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The trips rated (RateRequest): each order's id to its score. */
    public final Map<Long, Integer> ratings = new java.util.concurrent.ConcurrentHashMap<>();
    /** The comments the trips were rated with, by the order's id (a rating without one keeps none). */
    public final Map<Long, String> ratingComments = new java.util.concurrent.ConcurrentHashMap<>();
    /** The reasons a passenger may give for cancelling an open order (the orders map holds each order's status name). */
    public final List<app.api2.CancellationReason> cancelReasons = List.of(app.api2.CancellationReason.CHANGED_MY_MIND,
            app.api2.CancellationReason.DRIVER_IS_TOO_FAR_AWAY, app.api2.CancellationReason.FARE_IS_TOO_HIGH, app.api2.CancellationReason.CUSTOM_REASON);
    /** Where an order's page is shared from: the order's id follows it (the trip's Route row). */
    public String orderLinkBase = "https://standin.invalid/orders/";
    /** The chat messages sent to each order's driver (SendOrderChatMessageRequest), by the order's id, in order. */
    public final Map<Long, List<String>> chatMessages = new java.util.concurrent.ConcurrentHashMap<>();
    /** Who hears the driver write to the passenger of an order (each signed-in connection pushes it, OrderChatMessage 799). */
    public final List<java.util.function.BiConsumer<Long, String>> driverMessageListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The driver of the order writes the text to its passenger: the listeners are told. */
    public void driverWrites(long orderId, String text) {
        for (java.util.function.BiConsumer<Long, String> listener : driverMessageListeners) {
            listener.accept(orderId, text);
        }
    }

    /**
     * The card numbers whose cards ask for 3-D Secure (Stripe's test card that always does), and
     * the address their check pages are given under (the card account's id follows it): the
     * stand-in's own, which its server sets as it starts.
     */
    public final java.util.Set<String> threeDsCards = java.util.Collections.singleton("4000002760003184");
    public volatile String threeDsPageUrl;
    /** Where an Orange Money top-up's payer pays (the order's id follows): the stand-in's own page. */
    public volatile String orangeMoneyPageUrl;
    /** Where a Rahal top-up's payer pays (the order's id follows): the stand-in's own page. */
    public volatile String rahalPageUrl;
    /** The cards waiting for or done with their 3-D Secure check, by the card account's id. */
    public final Map<Long, app.api2.ApiPaymentAccount> threeDsChecks = new java.util.concurrent.ConcurrentHashMap<>();
    /** Who hears the user's card accounts change (each signed-in connection pushes them, 1110). */
    public final List<Runnable> paymentAccountListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The answer given on a card's 3-D Secure check page: a passed check makes the card accepted
     * (one of the user's cards from now on), a failed one rejected; the listeners are told. False
     * for a card with no check waiting.
     */
    public boolean answerThreeDs(long accountId, boolean passed) {
        app.api2.ApiPaymentAccount account = threeDsChecks.get(accountId);
        if (account == null || account.status != app.api2.CardStatus.PROCESSING_3DS) {
            return false;
        }
        account.status = passed ? app.api2.CardStatus.ACCEPTED : app.api2.CardStatus.REJECTED;
        if (passed) {
            account.isDefault = paymentAccounts.isEmpty();
            paymentAccounts.add(account);
        }
        for (Runnable listener : paymentAccountListeners) {
            listener.run();
        }
        return true;
    }

    /** The feedback the users sent (MessageRequest 1989), in order. */
    public final List<app.messages.MessageRequest> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Set once the user deleted their profile (DeleteProfileRequest 167); their sign-ins are then void. */
    public volatile boolean profileDeleted;
    /** The sessions the app logged out of (143), by id. */
    public final List<Long> sessionsEnded = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The driver and car the stand-in assigns to the orders it moves on (advanceOrder), and what a finished trip costs (minor units of walletCurrency). */
    public String driverName = "Ibrahim Stand-in";
    public String driverPhone = "+9607775555";
    public final long driverId = ids.incrementAndGet();
    public String carModel = "Toyota Prius";
    public String carColor = "White";
    public String carPlate = "P 4417";
    public long tripTotal = 12_500;
    /** The company's emergency line, the phone of the company its orders carry (the trip's SOS button calls it). */
    public String sosPhone = "+960119";
    /** The user's emergency contact, sent with the user's properties at login (null: none). */
    public String emergencyPhone;
    /**
     * The statuses an open order goes through in turn: a driver is assigned, drives to the pickup, arrives, takes the
     * passenger, the trip's total is due, and the trip ends paid.
     */
    public static final List<app.api2.OrderStatus> ORDER_PROGRESSION = List.of(app.api2.OrderStatus.SEARCH, app.api2.OrderStatus.ASSIGNED,
            app.api2.OrderStatus.STARTED, app.api2.OrderStatus.ARRIVED, app.api2.OrderStatus.TRANSFERRING, app.api2.OrderStatus.PAYMENT,
            app.api2.OrderStatus.FINISHED_PAID);
    /** Who hears that an order changed (each signed-in connection pushes the order to its app). */
    public final List<java.util.function.LongConsumer> orderListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Moves the order on to the next status of ORDER_PROGRESSION (the last one stays), tells the listeners and gives the new status. */
    public String advanceOrder(long id) {
        String next;
        synchronized (this) {
            int at = ORDER_PROGRESSION.indexOf(app.api2.OrderStatus.valueOf(orders.get(id)));
            next = ORDER_PROGRESSION.get(Math.min(at + 1, ORDER_PROGRESSION.size() - 1)).name();
            orders.put(id, next);
        }
        for (java.util.function.LongConsumer listener : orderListeners) {
            listener.accept(id);
        }
        return next;
    }

    /** The payment each order was paid with from the trip total (PaymentRequest 249: its method and account), by the order's id. */
    public final Map<Long, app.api2.PaymentRequest> totalPayments = new java.util.concurrent.ConcurrentHashMap<>();

    /** The comment each order was cancelled with (UpdateOrderStatusRequest 603), by the order's id. */
    public final Map<Long, String> cancelComments = new java.util.concurrent.ConcurrentHashMap<>();

    /** The user's rating, sent with the user at login (0: none). */
    public float userRating;
    /** The brand's become-a-driver link, sent in the login's brand config (null: none). */
    public String becomeDriverLink;
    /** Whether the user has unread notifications (the notification center's state, pushed after login). */
    public boolean unreadNotifications;

    /** The brand's passenger-app share name and link, sent in the login's brand config. */
    public String shareAppName = "Stand-in Taxi", shareAppLink = "https://standin.example/app";
    /** The user's referral code (ClientReferral, pushed after login; null: none), its company and invites used. */
    public String referralCode;
    public String referralCompany = "Stand-in Taxi";
    public int referralInvites;
    /** The user's notifications, newest first (the notification center's pages, PageRequest 1978). */
    public final List<app.api2.NotificationMessage> notifications = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The user's priority messages (PrioNotificationsMessage 1980, pushed after login when there are any). */
    public final List<app.api2.NotificationMessage> priorityNotifications = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The pickup time each confirmed order was prepared for (0 or none: an order for now), by the order's id. */
    public final Map<Long, Long> pickupTimes = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * The wallet merchant's sub-merchants: the card gateway's account (its gateway takes cards in the
     * wallet's currency) and the one coupons top up through, which has no gateway.
     */
    public final long cardGatewayId = ids.incrementAndGet(), couponMerchantId = ids.incrementAndGet();
    /** The wallet merchant's further gateways (in the wallet's currency), by their method, each with its id: none unless a test puts them. */
    public final Map<app.api2.PaymentMethod3, Long> merchantGateways = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** The codes of the Pix top-ups asked (ApiWalletPixTopUpRequest), in order, each a pending payment the user pays with it. */
    public final List<String> pixCodes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The references of the Fawry top-ups (1118 from a Fawry account), in turn, which the payer pays at Fawry with. */
    public final List<String> fawryCodes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The user's coupons (their ids), each pushed after a login as the brand's coupon (ClientCoupon 271). */
    public final List<Long> userCoupons = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * What each coupon gives, by its id: a cash bonus (minor units of walletCurrency) or a discount (a fraction: 0.1 is 10%), and the
     * time it ends (epoch milliseconds; 0: none). The promo code's coupon takes 10% off and ends in 30 days; a coupon
     * with no terms gives nothing.
     */
    public final Map<Long, CouponTerms> couponTerms = new java.util.concurrent.ConcurrentHashMap<>(Map.of(
            7001L, new CouponTerms(0, 0.1, System.currentTimeMillis() + java.time.Duration.ofDays(30).toMillis())));

    /** A coupon's terms (couponTerms). */
    public static final class CouponTerms {
        public final long cashBonus;
        public final double discount;
        public final long expiresAt;

        public CouponTerms(long cashBonus, double discount, long expiresAt) {
            this.cashBonus = cashBonus;
            this.discount = discount;
            this.expiresAt = expiresAt;
        }
    }
    /** The phone of the user's Rahal account (ApiAddPaymentAccountRequest's request data; null: none). */
    public String rahalPhone;
    /** Whether it pushes wire message 1210 after a login (the side menu then shows its feedback entry). */
    public boolean feedbackOpen;
    /** The coupon applied to each order (UpdateOrderPassengerRequest 305), by the order's id. */
    public final Map<Long, Long> orderCoupons = new java.util.concurrent.ConcurrentHashMap<>();
    /** The documents the company asks its passengers for (the session settings' companyDocuments, sent after a login). */
    public final List<app.messages.ProfileDocument> companyDocuments = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Where the assigned driver is, as the stand-in pushes it with each change of an order it drives (PartyLocationNotification 31). */
    public double driverLatitude = 4.1702, driverLongitude = 73.5151;
    /** Whether its orders take tips (their tariff allows tips, paid by card; UpdateOrderPassengerRequest 305 keeps a tip). */
    public volatile boolean tipsAllowed;
    /** The tip kept for each order (305 without a coupon), by the order's id. */
    public final Map<Long, Double> orderTips = new java.util.concurrent.ConcurrentHashMap<>();
    /** The bonuses for the driver (minor units) its tariff offers before booking (Tariff.biddingSteps; empty: none). */
    public final List<Long> tariffBonuses = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The bonus for the driver (minor units) each confirmed order was made with, by the order's id. */
    public final Map<Long, Long> orderBonuses = new java.util.concurrent.ConcurrentHashMap<>();
    /** The payment method each confirmed order was made with (its type: card, cash, wallet), by the order's id. */
    public final Map<Long, app.api2.PaymentMethod> orderPayments = new java.util.concurrent.ConcurrentHashMap<>();
    /** The pickup's entrance (premise) each order was confirmed with, by the order's id. */
    public final Map<Long, String> orderPremises = new java.util.concurrent.ConcurrentHashMap<>();
    /** How many places (pickup, stops and destination) an order may have, as the session settings carry it (0: none given). */
    public volatile int maxWaypoints;
    /** The documents the stand-in's tariff asks its passengers for (Tariff.tariffDocuments; empty: none). */
    public final List<app.messages.ProfileDocument> tariffDocuments = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The passenger's documents as saved (ProfileDocument 145), by their code. */
    public final Map<String, app.messages.ProfileDocument> passengerDocuments = new java.util.concurrent.ConcurrentHashMap<>();
    /** The brand's terms of use page, which the initialization answer carries when a test sets it (the get-in-touch screen's legal entries). */
    public volatile String termsUrl;
    /** The brand's customer support page, which the initialization answer carries when a test sets it (the documents page's help opens it). */
    public volatile String customerSupportLink;
    /** The business verticals besides rides the company offers in its area (the region answer 245), each with its page's address, in the order given. */
    public final Map<app.api2.BusinessVerticalType, String> businessVerticals = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Each order's creation time (its order log's createdAt), by the order's id: when the stand-in first told of it. */
    public final Map<Long, Long> orderCreatedAt = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each confirmed order's route, the waypoints it was prepared with, by the order's id. */
    public final Map<Long, List<app.messages.Waypoint>> orderRoutes = new java.util.concurrent.ConcurrentHashMap<>();
    /** The tariff's fare, in the wallet currency's minor units: its flag-down, per-kilometre and minimum amounts. */
    public volatile long flagDownAmount = 2_500, perKilometerAmount = 1_000, minimumAmount = 5_000;

    /**
     * A route's estimate for the tariff: the flag-down and the kilometres between its located stops (straight,
     * equirectangular) at the per-kilometre amount, at least the minimum, in whole currency units.
     */
    public long estimate(List<app.messages.Waypoint> waypoints) {
        double km = 0;
        app.messages.Location2 last = null;
        for (app.messages.Waypoint waypoint : waypoints) {
            if (waypoint == null || waypoint.location == null) {
                continue;
            }
            if (last != null) {
                double x = Math.toRadians(waypoint.location.longitude - last.longitude) * Math.cos(Math.toRadians((waypoint.location.latitude + last.latitude) / 2));
                km += Math.sqrt(x * x + Math.pow(Math.toRadians(waypoint.location.latitude - last.latitude), 2)) * 6371;
            }
            last = waypoint.location;
        }
        return Math.round(Math.max(minimumAmount, flagDownAmount + perKilometerAmount * km) / 100.0) * 100;
    }
}
