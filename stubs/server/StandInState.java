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

    public synchronized long nextId() {
        return ids.incrementAndGet();
    }
}
