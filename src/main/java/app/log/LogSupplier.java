package app.log;

import java.util.function.Supplier;

/** Builds a log message only when the logger writes it (a lazy log entry). */
public interface LogSupplier extends Supplier<LogMessage> {

    @Override
    LogMessage get();
}
