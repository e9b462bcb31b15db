/*
 * Draws pseudo-random ints from 0 to an inclusive bound. It uses a linear congruential step
 * reduced modulo a power of two and seeded from the wall clock, rejects values above the bound,
 * and restarts from the seed after modulus steps.
 */
package app.random;

public final class LcgRandom
{
    public final long seed;
    public final long modulus;
    public long state;
    public final int upperBound;
    /**
     * The number of steps since the last restart from seed; next() resets it to 1 when it would
     * exceed modulus.
     */
    public int calls;
    public static final long[] POWERS_OF_TWO = new long[] {
            1L, 2L, 4L, 8L, 16L, 32L, 64L, 128L,
            256L, 512L, 1024L, 2048L, 4096L, 8192L, 16384L, 32768L,
            65536L, 131072L, 262144L, 524288L, 1048576L, 2097152L, 4194304L, 8388608L,
            16777216L, 33554432L, 67108864L, 134217728L, 268435456L, 536870912L, 1073741824L, 2147483648L,
            4294967296L
    };

    /**
     * Bound 10 gives modulus 16, and bound 0 gives modulus 1, so next() then always returns 0;
     * Integer.MAX_VALUE stops at 2^31, inside the 33-entry table.
     */
    public LcgRandom(int i) {
        long now = System.currentTimeMillis();
        this.calls = 0;
        if(i >= 0)
        {
            this.seed = now;
            this.state = this.seed;
            this.upperBound = i;
            int index = 0;
            // smallest power of two above the bound
            while(index < POWERS_OF_TWO.length && this.upperBound >= POWERS_OF_TWO[index])
            {
                index = index + 1;
            }
            this.modulus = POWERS_OF_TWO[index];
            return;
        }
        throw new IllegalArgumentException("toInclusive cannot be < 0");
    }

    /**
     * Rejection sampling: with bound 10 and modulus 16, results 11 to 15 are discarded and another
     * step is taken, so each result lies in 0..10.
     */
    public final int next()
    {
        long i = 0;
        do
        {
            this.calls = this.calls + 1;
            if(this.calls > this.modulus)
            {
                this.state = this.seed;
                this.calls = 1;
            }
            i = (this.state * 1664525L + 1013904223L) % this.modulus;
            this.state = i;
        }
        while(i > (long) this.upperBound);
        return (int) i;
    }
}
