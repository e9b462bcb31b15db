package pg;

/**
 * Stand-in for a Stripe internal (shortened pg.g_2) that a no-op callback receives; no member of it
 * is used.
 */
public class g_2 {
}
