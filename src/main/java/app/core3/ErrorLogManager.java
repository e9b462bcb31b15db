/*
 * Keeps a queue of stored error log keys and uploads their logs one at a time. The constructor
 * loads the comma-separated "ErrorLogKeys" preference, drops keys that do not match the key
 * pattern and indexes the rest in logKeyIndex. Endpoint state changes after the first one and
 * values from the connectivity stream each call uploadPendingLogs on the main thread.
 * uploadPendingLogs chains LogManagerCallback kinds: kind 2 picks the first queued key when the
 * network is up and busy is false, and kind 3 turns that key into an upload. removeLogKey keeps
 * the stored key list in step with removals.
 */
package app.core3;

import app.completableops.CompletableAdapter;
import app.completableops.CompletableConversion;
import app.completableops.CompletableWrapper;
import app.config4.EndpointLoader;
import app.console.ConsoleListener;
import app.console.ConsoleLogs;
import app.device.detection.NetworkMonitor;
import app.disposables.Disposables;
import app.flow.FlowUtils;
import kh.ErrorHandler;
import app.mixedops.ConcatPublisher;
import app.observableops.CompletableFlatMap;
import app.observableops.ObservableTransform;
import app.observers.ScheduledSubscriber;
import app.rx.Completable;
import app.rx.Observable;
import app.selectors.Selector;
import app.storage.KeyValueStore;
import app.subjects.BehaviorSubject;
import app.util2.LogHolder;
import app.util4.StringUtils;
import kotlin.Unit;
import app.wrapper.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import net.garrobex.RequestExecutor;

public final class ErrorLogManager {

    /**
     * Holds the two stream subscriptions made in the constructor, so that both can be disposed
     * together.
     */
    public final Disposables disposables = new Disposables(0);

    public final RequestExecutor sdk;

    public final ConnectionSource client;

    public final KeyValueStore preferences;

    public final String clientId;

    /**
     * Keys of logs waiting to be uploaded, in stored order; LogManagerCallback kind 2 always
     * offers the first one.
     */
    public final LinkedList<String> pendingLogKeys;

    public final ErrorLogIndex logKeyIndex;

    /**
     * The endpoint state stream without its first emission; LogManagerCallback also takes its next
     * element as the source of the upload URL.
     */
    public final Observable logStream;

    /**
     * Makes sure that there is only one error log request in a time. While it is set the next
     * upload won't be performed.
     */
    public Boolean busy;

    public ErrorLogManager(RequestExecutor sdk, ConnectionSource client, KeyValueStore preferences,
                           String clientName, String clientVersion, ConsoleListener listener) {
        // Starts false so that the first upload attempt is allowed to run.
        busy = false;
        this.sdk = sdk;
        this.client = client;
        this.preferences = preferences;
        this.clientId = clientName;
        new ErrorHandler(25, (byte) 0);
        this.logKeyIndex = new ErrorLogIndex();
        // The index map must exist before indexLogKey runs on the keys below.
        this.logKeyIndex.keyIndex = new HashMap<>();
        String logKeysString = preferences.getString("ErrorLogKeys");
        if (StringUtils.hasText(logKeysString)) {
            // Example: a stored value "a,b" gives the queue [a, b] before filtering.
            this.pendingLogKeys = new LinkedList<>(Arrays.asList(logKeysString.split(",")));
            for (Iterator<String> iterator = pendingLogKeys.iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                // a valid key contains "ErrorLog_" and has four "_" separated parts
                boolean matchesKeyPattern = key != null && key.contains("ErrorLog_") && key.split("_").length == 4;
                // Example: "ErrorLog_Q3_17_x" has four parts and stays; "ErrorLog_5" has two
                // parts, so its stored log, its queue entry and its place in the key list are
                // removed.
                if (!matchesKeyPattern) {
                    LogHolder.logger.warn("LogManagementUtils isMatchToKeyPattern(" + key + "): doesn't match to key log pattern.");
                    preferences.remove(key);
                    // Removing through the iterator keeps the loop valid while the queue shrinks.
                    iterator.remove();
                    removeLogKey(key);
                }
            }
        } else {
            // With no stored text the queue starts empty and nothing is indexed.
            this.pendingLogKeys = new LinkedList<>();
        }
        // index every key stored in LinkedList
        this.pendingLogKeys.forEach(this.logKeyIndex::indexLogKey);

        this.logStream = EndpointLoader.getInstance().state.asObservable().skip(1);

        ScheduledSubscriber streamSubscriber = new ScheduledSubscriber(new LogManagerCallback(this, 0), Schedulers.mainThread);
        // Each endpoint state after the first triggers an upload attempt (callback kind 0).
        this.logStream.subscribe(streamSubscriber);
        // client must be a NetworkMonitor, or this cast throws.
        BehaviorSubject connectivity = ((NetworkMonitor) client).connectivity;
        Observable connectivityChanges = FlowUtils.assembleObservable(new ObservableTransform(connectivity, new Selector(19), 5));
        ScheduledSubscriber connectivitySubscriber = new ScheduledSubscriber(new LogManagerCallback(this, 1), Schedulers.mainThread);
        // Each value from the transformed connectivity stream triggers an upload attempt (callback
        // kind 1).
        connectivityChanges.subscribe(connectivitySubscriber);
        this.disposables.addAll(streamSubscriber, connectivitySubscriber);

        // parseBoolean returns false for null or any text other than "true", so the console
        // listener is added only when the preference says true.
        if (listener != null && Boolean.parseBoolean(preferences.getString("key_console_logger_key"))) {
            ConsoleLogs.instance.listeners.add(listener);
        }
    }

    /**
     * Removes a single log push token from KeyValueStore.
     *
     * @param logKey the String key for single log to push.
     */
    public final void removeLogKey(String logKey) {
        // Rewrites the stored list without the first occurrence of logKey. If no list is stored,
        // nothing happens.
        String logKeys = preferences.getString("ErrorLogKeys");
        if (logKeys != null) {
            List<String> logKeysArray = new ArrayList<>(Arrays.asList(logKeys.split(",")));
            logKeysArray.remove(logKey);
            if (!logKeysArray.isEmpty()) {
                preferences.putString("ErrorLogKeys", StringUtils.join(logKeysArray));
            } else {
                preferences.remove("ErrorLogKeys");
            }
        }
    }

    /**
     * Attempts to upload pending error logs on new event.
     */
    public final void uploadPendingLogs() {
        Observable pendingKeys = Observable.just(Unit.INSTANCE)
                .flatMap(new LogManagerCallback(this, 2), Integer.MAX_VALUE);
        // Kind 3 maps the chosen key to the Completable that uploads its log.
        Completable uploads = FlowUtils.assembleCompletable(new CompletableFlatMap(pendingKeys, new LogManagerCallback(this, 3)));
        CompletableConversion conversion = new CompletableConversion(uploads, 0);
        ConcatPublisher publisher = new ConcatPublisher(conversion, new LogManagerCallback(this, 4));
        Objects.requireNonNull(publisher, "publisher is null");
        Completable concatenated = FlowUtils.assembleCompletable(new CompletableWrapper(publisher, 3));
        // The chain only starts with this subscribe call; its result is neither kept nor returned.
        FlowUtils.assembleCompletable(new CompletableAdapter(3, concatenated, Schedulers.scheduleHelper)).subscribe();
    }

    /** uploadPendingLogs under the name the processor calls at start. */
    public final void reportPending() {
        uploadPendingLogs();
    }
}
