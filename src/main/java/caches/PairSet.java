package caches;

import java.util.HashSet;
import java.util.Set;
import kotlin.Pair;

/** A set of pairs (latitude and longitude of points already seen), safe to share between threads. */
public final class PairSet {
    private final Set<Pair<?, ?>> pairs = new HashSet<>();

    public synchronized boolean add(Pair<?, ?> pair) {
        return pairs.add(pair);
    }

    public synchronized boolean contains(Pair<?, ?> pair) {
        return pairs.contains(pair);
    }

    public synchronized int size() {
        return pairs.size();
    }
}
