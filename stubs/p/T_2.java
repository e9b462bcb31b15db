package p;

/**
 * Stand-in for an androidx.appcompat page/scroll listener (shortened p.T_2): h hears the scroll
 * state change, k a position being selected, m a position scrolled by a fraction.
 */
public interface T_2 {
    void h(int state);

    void k(int position);

    void m(int position, float fraction);
}
