/*
 * Holds the state of a linear congruential generator over BigInteger values from 0 up to an
 * inclusive bound. The constructor seeds it from System.nanoTime, records the bound and picks a
 * power-of-two modulus from the precomputed POWERS table. MULTIPLIER and INCREMENT are the step
 * constants. The state, current and seed fields are public, and only seed is final, so any code
 * that steps the generator works on these fields directly.
 */
package app.random;

import java.math.BigInteger;

public final class BigLcgRandom
{
    /**
     * The clock reading taken at construction. current starts at the same value, while state
     * starts at zero.
     */
    public final BigInteger seed;
    public BigInteger state;
    public BigInteger current;
    public final BigInteger upperBound;
    /**
     * The smallest power of two strictly greater than upperBound, so reducing modulo it gives
     * 0..modulus-1, a range that covers the whole bound.
     */
    public final BigInteger modulus;
    public static final BigInteger MULTIPLIER = BigInteger.valueOf(1664525L);
    public static final BigInteger INCREMENT = BigInteger.valueOf(1013904223L);
    public static final BigInteger[] POWERS;

    /**
     * A negative bound throws IllegalArgumentException before any field is set. The clock is read
     * first, so seed and current always hold the same reading.
     */
    public BigLcgRandom(long inclusive) {
        long nowNanos = System.nanoTime();
        if(inclusive < 0L)
        {
            throw new IllegalArgumentException("toInclusive cannot be < 0");
        }
        else
        {
            this.state = BigInteger.ZERO;
            this.seed = BigInteger.valueOf(nowNanos);
            this.current = BigInteger.valueOf(nowNanos);
            this.upperBound = BigInteger.valueOf(inclusive);
            // Example: bound 10 passes 1, 2, 4 and 8 (each ≤ 10) and stops at 16, so modulus is
            // 16; bound 0 stops at index 0 and gives modulus 1. The largest long, 2^63-1, stops at
            // 2^63, so the index never runs past the last entry.
            int i = 0;
            // smallest power of two above the bound
            while(i < POWERS.length && this.upperBound.compareTo(POWERS[i]) >= 0)
            {
                ++i;
            }
            this.modulus = POWERS[i];
        }
    }

    static {
        // Builds 2^0 through 2^64, 65 entries, once at class load; the constructor relies on the
        // last entry exceeding every long.
        BigInteger one = BigInteger.ONE;
        POWERS = new BigInteger[]{
                one.shiftLeft(0),
                one.shiftLeft(1),
                one.shiftLeft(2),
                one.shiftLeft(3),
                one.shiftLeft(4),
                one.shiftLeft(5),
                one.shiftLeft(6),
                one.shiftLeft(7),
                one.shiftLeft(8),
                one.shiftLeft(9),
                one.shiftLeft(10),
                one.shiftLeft(11),
                one.shiftLeft(12),
                one.shiftLeft(13),
                one.shiftLeft(14),
                one.shiftLeft(15),
                one.shiftLeft(16),
                one.shiftLeft(17),
                one.shiftLeft(18),
                one.shiftLeft(19),
                one.shiftLeft(20),
                one.shiftLeft(21),
                one.shiftLeft(22),
                one.shiftLeft(23),
                one.shiftLeft(24),
                one.shiftLeft(25),
                one.shiftLeft(26),
                one.shiftLeft(27),
                one.shiftLeft(28),
                one.shiftLeft(29),
                one.shiftLeft(30),
                one.shiftLeft(31),
                one.shiftLeft(32),
                one.shiftLeft(33),
                one.shiftLeft(34),
                one.shiftLeft(35),
                one.shiftLeft(36),
                one.shiftLeft(37),
                one.shiftLeft(38),
                one.shiftLeft(39),
                one.shiftLeft(40),
                one.shiftLeft(41),
                one.shiftLeft(42),
                one.shiftLeft(43),
                one.shiftLeft(44),
                one.shiftLeft(45),
                one.shiftLeft(46),
                one.shiftLeft(47),
                one.shiftLeft(48),
                one.shiftLeft(49),
                one.shiftLeft(50),
                one.shiftLeft(51),
                one.shiftLeft(52),
                one.shiftLeft(53),
                one.shiftLeft(54),
                one.shiftLeft(55),
                one.shiftLeft(56),
                one.shiftLeft(57),
                one.shiftLeft(58),
                one.shiftLeft(59),
                one.shiftLeft(60),
                one.shiftLeft(61),
                one.shiftLeft(62),
                one.shiftLeft(63),
                one.shiftLeft(64)};
    }
}
