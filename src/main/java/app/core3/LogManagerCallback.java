/*
 * Serves ErrorLogManager in several roles, chosen by kind. As a consumer, any kind triggers
 * uploadPendingLogs. As a mapper, kind 2 picks the next key to upload and any other kind uploads
 * the log stored under a key. An upload reads the stored log, looks up the key's index entry,
 * appends the event count parsed from the key and sets busy. It then sends the text through
 * LogUploader, maps errors with ErrorMapper, puts the key back in the index on error and hands the
 * key to ManagerAction 28 at the end. A key with no stored log is removed from the store, the
 * queue and the key list.
 */
package app.core3;

import app.actions.ManagerAction;
import app.completableops.CompletableAdapter;
import app.completableops.CompletableFallback;
import app.completableops.EmptySingle;
import app.consumers.IndexConsumer;
import app.device.detection.NetworkMonitor;
import app.errormapping.ErrorMapper;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.observableops.NoValue;
import app.rx.Completable;
import app.rx.Maybe;
import app.rx.Observable;
import app.storage.KeyValueStore;
import app.strings.TextFormatter;
import app.util2.LogHolder;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import kotlin.Unit;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class LogManagerCallback implements ValueConsumer, ValueMapper {
    /**
     * accept treats every kind alike; apply treats 2 as key selection and any other value as an
     * upload.
     */
    public final int kind;
    public final ErrorLogManager manager;

    public LogManagerCallback(ErrorLogManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                Optional state = (Optional) value;
                // Attempt to upload right away if any error logs exist
                manager.uploadPendingLogs();
                return;
            }
            default: {
                Boolean given = (Boolean) value;
                manager.uploadPendingLogs();
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        ErrorLogManager manager = this.manager;
        switch (kind) {
            case 2: {
                Unit unit = (Unit) value;
                LinkedList pendingLogKeys = manager.pendingLogKeys;
                // Emits the first pending key only when online and no upload is running
                return !pendingLogKeys.isEmpty() && ((NetworkMonitor) manager.client).isInternetAvailable()
                        && !manager.busy.booleanValue()
                        ? Observable.just((String) pendingLogKeys.getFirst())
                        : FlowUtils.assembleObservable(NoValue.INSTANCE);
            }
            default: {
                String existingErrorLogKey = (String) value;
                KeyValueStore preferences = manager.preferences;
                // Null when no log is stored under the key; the else branch below then drops the
                // key.
                String errorLog = preferences.getString(existingErrorLogKey);

                // Looks up the index entry that belongs to this key
                ErrorLogIndex logKeyIndex = manager.logKeyIndex;
                // A linear scan for the first entry whose SimpleEntry value equals the key. No
                // match gives an empty Optional. Every index value must be a SimpleEntry, or the
                // cast throws.
                Iterator iterator = logKeyIndex.keyIndex.entrySet().iterator();
                Optional indexKey;
                while (true) {
                    if (!iterator.hasNext()) {
                        indexKey = Optional.empty();
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (Objects.equals((String) ((SimpleEntry) entry.getValue()).value, existingErrorLogKey)) {
                        indexKey = Optional.ofNullable((Integer) entry.getKey());
                        break;
                    }
                }
                // The matching index number, if any, goes to an IndexConsumer on the index.
                indexKey.ifPresent(new IndexConsumer(logKeyIndex, 8));

                Completable result;
                if (errorLog != null) {
                    String count;
                    try {
                        // Example: for "ErrorLog_Q03_17_x", part [1] is "Q03", splitting on "Q"
                        // gives "03", and the count is "3". A malformed key is logged and gives an
                        // empty count.
                        count = String.valueOf(Integer.valueOf(existingErrorLogKey.split("_")[1].split("Q")[1]));
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        LogHolder.logger.log(e, "LogManagementUtils getCountAsString({}): {}", existingErrorLogKey,
                                e.getClass().getSimpleName());
                        count = "";
                    }
                    // Builds the request text from the stored log, the NUMBER_OF_EVENTS label and
                    // the count.
                    String requestLogMessage = TextFormatter.format(errorLog, "\nNUMBER_OF_EVENTS=", count);
                    // Set before the upload starts, so kind 2 offers no key while this one is in
                    // flight.
                    manager.busy = Boolean.TRUE;
                    Completable upload;
                    // Without text, no request is made and an empty Completable is used instead.
                    if (StringUtils.hasText(requestLogMessage)) {
                        Maybe firstState = manager.logStream.firstElement();
                        LogUploader uploader = new LogUploader(manager, requestLogMessage);
                        // The uploader waits for the next element of logStream and builds the
                        // request from it.
                        upload = FlowUtils.assembleCompletable(new CompletableAdapter(5, firstState, uploader));
                    } else {
                        upload = FlowUtils.assembleCompletable(EmptySingle.INSTANCE);
                    }
                    ErrorMapper errorMapper = new ErrorMapper(manager, 7);
                    // Errors first pass through ErrorMapper kind 7; doOnError then puts the key
                    // back in the index, and doFinally hands the key to ManagerAction 28.
                    result = FlowUtils.assembleCompletable(new CompletableFallback(upload, errorMapper, 0))
                            .doOnError(new LogUploader(manager, existingErrorLogKey))
                            .doFinally(new ManagerAction(28, manager, existingErrorLogKey));
                } else {
                    // A missing log cannot be uploaded, so the key is removed from the store, the
                    // queue and the key list, and the chain ends with an empty Completable.
                    preferences.remove(existingErrorLogKey);
                    manager.pendingLogKeys.remove(existingErrorLogKey);
                    manager.removeLogKey(existingErrorLogKey);
                    result = FlowUtils.assembleCompletable(EmptySingle.INSTANCE);
                }
                return result;
            }
        }
    }
}
