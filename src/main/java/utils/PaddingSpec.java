package utils;

/**
 * A view's own padding (start, top, end, bottom), kept so that insets can be added to it rather
 * than to padding that already holds them.
 */
public final class PaddingSpec {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public PaddingSpec(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
