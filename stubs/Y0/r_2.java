package Y0;

/** Stand-in for facebook-core's AccessToken companion (shortened Y0.r_2): i() is the current token. */
public final class r_2 {
    private r_2() {
    }

    public static Q1.a_2 i() {
        return Q1.h_2.f.k().c;
    }
}
