package Q1;

/** Stand-in for facebook-core's GraphRequest callback (shortened Q1.r_2): a is told the response. */
public interface r_2 {
    void a(y_2 response);
}
