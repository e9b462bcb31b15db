package Q1;

/** Stand-in for facebook-core's GraphResponse (shortened Q1.y_2): the response a callback is told. */
public class y_2 {
}
