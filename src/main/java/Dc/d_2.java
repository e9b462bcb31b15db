package Dc;

/**
 * State of a float animation: it runs from a start to an end value; {@code d} gives the value at a
 * fraction of the run, {@code c} holds the current value and {@code i} records the fraction reached.
 */
public class d_2 {

    public float a;
    public float b;
    public float c;
    public float fraction;

    public d_2(float start, float end) {
        this.a = start;
        this.b = end;
        this.c = start;
    }

    /** The value at the given fraction (0 at the start, 1 at the end). */
    public float d(float fraction) {
        return a + (b - a) * fraction;
    }

    /** Records the fraction the animation has reached. */
    public void i(float fraction) {
        this.fraction = fraction;
    }
}
