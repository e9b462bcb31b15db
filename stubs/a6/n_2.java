package a6;

/** Stand-in for firebase-config's FirebaseRemoteConfigValueImpl (shortened a6.n_2): d gives the value as text. */
public final class n_2 implements Z5.l {
    private final String value;

    public n_2(String value) {
        this.value = value;
    }

    public String d() {
        return value;
    }
}
