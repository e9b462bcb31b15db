package U1;

/** Stand-in for facebook-core's codeless manager (shortened U1.c_2); its class marks failures. */
public final class c_2 {
    private c_2() {
    }
}
