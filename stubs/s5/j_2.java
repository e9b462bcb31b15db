// Stand-in for firebase-inappmessaging-display's InAppMessageLayoutConfig under R8's short name (s5.j_2).
package s5;

/** The message window's layout: g width, h height, f gravity, e window flags, j whether it animates in. */
public final class j_2 {
    public final Integer g;
    public final Integer h;
    public final Integer f;
    public final int e;
    public final boolean j;

    public j_2(Integer width, Integer height, Integer gravity, int flags, boolean animate) {
        this.g = width;
        this.h = height;
        this.f = gravity;
        this.e = flags;
        this.j = animate;
    }
}
