/*
 * Callback that receives each location a provider delivers.
 */
package app.dispatch3;

import app.messages.Location2;

public interface LocationConsumer {
    void onLocation(Location2 location);
}
