package app.selector;

import app.extensions.Extensions;
import app.random.BigLcgRandom;
import java.util.List;
import java.util.Random;

/**
 * One choice of ClientHello extensions: the list, its group, how large a share of it may be dropped
 * at random (1 or more drops none), and the generator that picks the order (null keeps the order).
 */
public final class Bucket {
    public final List extensions;
    public final Extensions group;
    public final float dropRatio;
    public final Random random;
    public final BigLcgRandom permutationRandom;

    public Bucket(List extensions, Extensions group, float dropRatio, Random random, BigLcgRandom permutationRandom) {
        this.extensions = extensions;
        this.group = group;
        this.dropRatio = dropRatio;
        this.random = random;
        this.permutationRandom = permutationRandom;
    }
}
