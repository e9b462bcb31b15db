/*
 * Works in two roles for error log uploads. As a mapper, it turns an Optional RequestHolder into
 * an upload: it builds a NetworkRequest2 from the holder's url, configures it with the manager and
 * its text, and runs it through manager.sdk. An empty Optional becomes a "No url." error. As an
 * error consumer, it puts its key back into the manager's log key index.
 */
package app.core3;

import app.callbacks.KeyedCallback;
import app.completableops.CompletableWrapper;
import requests.RequestHolder;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.rx.Single2;
import java.util.Optional;
import builders.NetworkRequestBuilder;
import net.rentarex.NetworkRequest2;

public final class LogUploader implements ValueConsumer<Throwable>, ValueMapper {
    public final ErrorLogManager manager;
    /**
     * Holds the request text when the object is used as the upload mapper, and the log key when it
     * is used as the error consumer.
     */
    public final String logKey;

    public LogUploader(ErrorLogManager manager, String logKey) {
        this.manager = manager;
        this.logKey = logKey;
    }

    @Override
    public void accept(Throwable throwable) {
        // Puts the key back in the index after an upload fails.
        manager.logKeyIndex.indexLogKey(logKey);
    }

    @Override
    public Object apply(Object value) {
        Optional optional = (Optional) value;
        if (optional.isPresent()) {
            // The Optional must hold a RequestHolder, or the cast throws.
            var builder = NetworkRequest2.toBuilder(((RequestHolder) optional.get()).url);
            ErrorLogManager manager = this.manager;
            builder.configure(new KeyedCallback(7, manager, logKey));
            NetworkRequest2 request = builder.build();
            Single2 response = manager.sdk.execute(request);
            return FlowUtils.assembleCompletable(new CompletableWrapper(response, 5));
        }
        // An empty Optional produces a Completable built from this error instead of a request.
        RuntimeException error = new RuntimeException("No url.");
        return FlowUtils.assembleCompletable(new CompletableWrapper(error, 1));
    }
}
