package Sh;

/** A source of a stream of items: d(observer) subscribes the observer to it. */
public interface m_2 {

    void d(n_2 observer);
}
