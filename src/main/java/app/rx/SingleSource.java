/*
 * Subscribing takes an app.single.Observer, and what it is sent is left to each implementer.
 */
package app.rx;

import app.single.Observer;

public interface SingleSource {
    void subscribe(Observer observer);
}
