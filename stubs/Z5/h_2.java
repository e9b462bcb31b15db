package Z5;

/** Stand-in for firebase-config's FirebaseRemoteConfigException (shortened Z5.h_2). */
public class h_2 extends Exception {
    public h_2(String message) {
        super(message);
    }
}
