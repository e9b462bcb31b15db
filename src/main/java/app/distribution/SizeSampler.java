/*
 * Gives how many extra bytes to add to a given size.
 */
package app.distribution;

public interface SizeSampler {

    int extraBytesFor(int commonSize);
}
