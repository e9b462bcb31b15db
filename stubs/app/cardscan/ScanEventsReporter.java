// Stand-in for stripe-android card scan's analytics reporter (the name app.wallet.handlers.CallbackAction.reportCancel reads): events go to the sink it was given.
package app.cardscan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import app.scanconfig.DefaultScanConfigProvider;

/** Reports card scan events, each with the configuration's parameters. */
public final class ScanEventsReporter {
    public final Object configProvider;
    private final BiConsumer<String, Map<String, String>> sink;

    public ScanEventsReporter(DefaultScanConfigProvider configProvider, BiConsumer<String, Map<String, String>> sink) {
        this.configProvider = configProvider;
        this.sink = sink;
    }

    public void report(String name, Map<String, String> params) {
        sink.accept(name, params);
    }

    /** The configuration's items as event parameters, each value as text. */
    public static Map<String, String> baseParams(Map<String, Object> items) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, Object> item : items.entrySet()) {
            params.put(item.getKey(), String.valueOf(item.getValue()));
        }
        return params;
    }
}
