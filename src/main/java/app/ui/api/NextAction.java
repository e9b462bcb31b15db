// Written from its callers (app.adapter.ServiceAdapter): what a log record is handed to.
package app.ui.api;

import java.util.Map;

/** Takes one log record: its prefix, level, throwable, raw bytes and header map. */
public interface NextAction {
    void logRecord(String prefix, int level, Throwable record, byte[] buffer, Map<?, ?> dialog);
}
