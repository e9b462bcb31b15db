/*
 * Sits between a location provider and one consumer. It registers itself as the provider's
 * consumer and keeps incoming locations in a bounded buffer while warmedUp is false. Once warmedUp
 * is true, it stamps each location with timeOffset plus its elapsed time and forwards it.
 * Locations whose elapsed time is negative or ahead of the elapsed clock are dropped and only
 * logged. setWarmUp registers an observer on the time source's offsets once and passes the flag to
 * the provider; stop stops the provider, empties the buffer and releases that observer.
 */
package app.dispatch3;

import Sh.l;

import Wh.b_2;

import Xh.f_2;

import ai.i_2;

import app.context.ContextCallbacks;
import app.core3.AppServiceFactory;
import app.logging.Logger2;
import app.messages.Location2;
import app.timing.TimeSyncer;

import java.util.LinkedList;

/**
 * Holds back locations until the time offset is known, then forwards them with a timestamp.
 */
public final class WarmUpLocationBuffer implements LocationProvider, LocationConsumer {
    public final LocationProvider provider;
    public final TimeSyncer timeSource;
    public final AppServiceFactory elapsedClock;
    /**
     * Bounded to the newest 1000 locations; the oldest is dropped first.
     */
    public final LinkedList pendingLocations;
    public final Logger2 log =
            Logger2.forClass(WarmUpLocationBuffer.class);

    public LocationConsumer consumer;
    public boolean warmedUp;
    /**
     * Makes only the first rejected location log at warn level; later ones log at debug.
     */
    public boolean overflowWarned;
    /**
     * Set on the first buffer overflow, so the overflow warning is written once.
     */
    public boolean overflowLogged;

    public i_2 warmUpTimer;
    /**
     * Added to a location's elapsed time: offset 2,000,000 and elapsed 5,000 give timestamp
     * 2,005,000.
     */
    public long timeOffset;

    public WarmUpLocationBuffer(
            LocationProvider provider, TimeSyncer timeSource,
            AppServiceFactory elapsedClock
    ) {
        this.provider = provider;
        this.timeSource = timeSource;
        this.elapsedClock = elapsedClock;
        pendingLocations = new LinkedList<>();
    }

    @Override
    public void onLocation(Location2 location) {
        if (warmedUp) {
            long now = (Long) elapsedClock.get();
            long elapsed = location.elapsedTime;

            // With the clock at 10,000, an elapsed time of 12,000 or -1 is rejected, while 0 and
            // 10,000 pass.
            if (elapsed < 0 || elapsed > now) {
                if (overflowWarned) {
                    log.debug("Wrong location have been received!!!! elapsedNow = " + now + "; " + location);
                } else {
                    overflowWarned = true;
                    log.warn("Wrong location have been received!!!! elapsedNow = " + now + "; " + location);
                }
            } else {
                location.timestamp = timeOffset + location.elapsedTime;
                // Assumes setConsumer has supplied a non-null consumer; with none this call throws
                // NullPointerException.
                consumer.onLocation(location);
            }
        } else {
            pendingLocations.add(location);
            // The 1001st buffered location evicts the oldest one.
            if (pendingLocations.size() > 1000) {
                pendingLocations.removeFirst();
                if (!overflowLogged) {
                    overflowLogged = true;
                    log.warn("WarmUpLocations Overflow.");
                }
            }
        }
    }

    @Override
    public void setWarmUp(boolean warmup) {
        // The observer is created only once; later calls just pass the flag on to the provider.
        if (warmUpTimer == null) {
            l offsets = timeSource.offsets;
            i_2 observer = new i_2(new ContextCallbacks(this, 6), f_2.e);
            offsets.d(observer);
            warmUpTimer = observer;
        }
        provider.setWarmUp(warmup);
    }

    @Override
    public void setConsumer(LocationConsumer consumer) {
        this.consumer = consumer;
        if (consumer != null) {
            // The provider feeds this buffer rather than the consumer, so every location goes
            // through onLocation first.
            provider.setConsumer(this);
        } else {
            provider.setConsumer(null);
        }
    }

    @Override
    public void stop() {
        provider.stop();
        pendingLocations.clear();
        // Clearing the field lets a later setWarmUp register a new observer.
        if (warmUpTimer != null) {
            b_2.b(warmUpTimer);
            warmUpTimer = null;
        }
    }

    /** setConsumer under the name the processor calls it by. */
    public void addConsumer(LocationConsumer consumer) {
        setConsumer(consumer);
    }

    /**
     * The processor's location votes under the name it calls them by: while any screen asks for
     * locations they run, with high accuracy when a vote asks for it.
     */
    public void setSuspended(boolean highAccuracy) {
        setWarmUp(highAccuracy);
    }

    /** With no votes left the updates stop. */
    public void clearSuspension() {
        stop();
    }
}
