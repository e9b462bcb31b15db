package Pg;

/**
 * Stand-in for a library internal (shortened Pg.e_2) that a no-op callback receives; no member of it
 * is used.
 */
public class e_2 {
}
