package app.components;

import places.PlaceQuery;

import java.util.concurrent.ScheduledExecutorService;

/** Gives the scheduled executor a place query runs on. */
public interface ExecutorProvider {
    ScheduledExecutorService getScheduledExecutor(PlaceQuery query);
}
