package app.components;

import places.ComponentContainer;

import java.util.concurrent.ScheduledExecutorService;

/** Gives the scheduled executor a place query runs on. */
public interface ExecutorProvider {
    ScheduledExecutorService getScheduledExecutor(ComponentContainer query);
}
