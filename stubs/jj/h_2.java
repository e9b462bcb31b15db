package jj;

/**
 * Stand-in for kotlinx-serialization's JsonBuilder (shortened jj.h_2): the configuration block of a
 * Json instance; a is the flag the code turns on (ignore unknown keys).
 */
public class h_2 {
    public boolean a;
}
