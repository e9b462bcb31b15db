/*
 * Declares the logging contract with five is...Enabled level checks and message methods per level.
 * Some take a Throwable, some take format arguments, and some take a lazily supplied argument
 * list. Configuration goes through a Consumer of LoggerConfig. fatal takes only a message.
 */
package com.lanviren.core.log;

import ee.LoggerConfig;

import java.util.function.Consumer;
import java.util.function.Supplier;

import java.util.List;

public interface Logger {

    /**
     * Takes the argument list as a Supplier instead of a ready list, so an implementation can
     * avoid building the arguments when the level is off.
     */
    void logLazy(String str, Supplier<List<?>> supplier);

    boolean isErrorEnabled();

    boolean isWarnEnabled();

    void debug(String str);

    void warn(String str);

    void traceWithMessage(Throwable throwable, String msg);

    void traceThrowable(Throwable throwable);

    void trace(String msg);

    void errorFormat(Throwable throwable, String str, Object... args);

    void infoWithThrowable(Throwable throwable, String msg);

    void info(String msg);

    void debugFormat(String str, Object... args);

    void errorWithMessage(Throwable throwable, String msg);

    void error(Throwable throwable);

    void infoThrowable(Throwable throwable);

    void fatal(String msg);

    boolean isDebugEnabled();

    void configureAll(Consumer<LoggerConfig> consumer);

    boolean isInfoEnabled();

    boolean isTraceEnabled();

    void logThrowableDebug(Throwable throwable);

    void errorLazy(Throwable throwable, String str, Supplier<List<?>> supplier);

    void warnWithThrowable(Throwable throwable, String message);

    void configure(Consumer<LoggerConfig> consumer);
}
