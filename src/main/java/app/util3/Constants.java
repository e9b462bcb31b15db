/*
 * An interface holding a single int constant, ZERO, equal to 0.
 */
package app.util3;

public interface Constants {
    int ZERO = 0;
}
