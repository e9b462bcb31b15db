/*
 * Source of locations with a warm-up switch, one consumer and a stop.
 */
package app.dispatch3;

public interface LocationProvider {
    void setWarmUp(boolean warmup);

    void setConsumer(LocationConsumer consumer);

    void stop();
}
