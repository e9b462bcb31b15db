package D5;

/** Stand-in for firebase-components' Provider (shortened D5.b_2): gives its value on get(). */
public interface b_2 {
    Object get();
}
