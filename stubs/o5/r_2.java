package o5;

/** Stand-in for firebase-inappmessaging's Action (shortened o5.r_2): the url a click opens. */
public final class r_2 {
    public final String a;

    public r_2(String actionUrl) {
        this.a = actionUrl;
    }
}
