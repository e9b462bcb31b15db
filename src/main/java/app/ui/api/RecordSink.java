// Written from its callers (app.adapter.ServiceAdapter.logRecord): where a log record ends up.
package app.ui.api;

import java.util.Map;

/** Receives one log record: its prefix, level, throwable, raw bytes and header map. */
public interface RecordSink {
    void onRecord(String prefix, int level, Throwable record, byte[] buffer, Map<?, ?> dialog);
}
