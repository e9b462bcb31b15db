/*
 * Read-only access to a size and a timestamp, as SizedValue provides.
 */
package app.numeric;

public interface SizedValueSource {

    int getSize();

    long getTimestamp();

}
