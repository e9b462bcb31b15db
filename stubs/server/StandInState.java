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
    public String userImageUrl;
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

    /** The user's wallet (its balance walletBalance, in minor units of walletCurrency, an ISO 4217 numeric code), at its merchant. */
    public final long walletId = ids.incrementAndGet();
    public final long walletMerchantId = ids.incrementAndGet();
    public String walletMerchantName = "Stand-in Taxi";
    public int walletCurrency = 462;
    /** Each change of the wallet counts one generation up. */
    public long walletGeneration = 1;
    /** The coupons the stand-in knows, by code, to the amount (minor units) each adds to the wallet. */
    public final Map<String, Long> coupons = new LinkedHashMap<>();
}
