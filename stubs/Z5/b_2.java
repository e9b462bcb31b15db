package Z5;

/** Stand-in for firebase-config's ConfigUpdateListener (shortened Z5.b_2): a hears an update, b an error. */
public interface b_2 {
    void a(a_2 configUpdate);

    void b(h_2 error);
}
