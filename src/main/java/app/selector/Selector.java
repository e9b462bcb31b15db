package app.selector;

import java.util.List;
import java.util.Random;

/** Picks one of its extension buckets for each new connection. */
public final class Selector {

    /** Gives the index of the next bucket to use. */
    public interface Picker {
        int nextIndex();
    }

    public final List buckets;
    public final Picker picker;

    public Selector(List buckets, Picker picker) {
        if (buckets == null || buckets.isEmpty()) {
            throw new IllegalArgumentException("A selector needs at least one bucket");
        }
        this.buckets = buckets;
        this.picker = picker;
    }

    /** A selector picking its buckets uniformly at random. */
    public static Selector uniform(List buckets, Random random) {
        final int size = buckets.size();
        return new Selector(buckets, () -> random.nextInt(size));
    }
}
