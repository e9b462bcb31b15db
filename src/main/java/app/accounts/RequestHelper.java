/*
 * Bundles several unrelated helpers in one class. Each constructor sets kind and fills the untyped
 * slots payload, source and extra, and each method casts those slots, so a method works only on an
 * instance built for it; otherwise it fails with ClassCastException. A kind 2 instance collects a
 * screen's streams in a list through the bind and subscribe methods and merges them with build. A
 * kind 10 instance turns JSON into TLS ClientHello schemes, and a kind 7 instance resolves styled
 * attributes from a TypedArray. Kind 0 migrates a stored tips value, and the four-argument
 * constructor serves the upload callback, encodeTo and clone.
 */
package app.accounts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Function;

import app.scheme.CiphersScheme;
import app.scheme.TlsClientHelloScheme;
import app.ciphers.CipherParser;
import app.compat.ResourceCompat;
import app.dispatch4.TaggedCallback;
import app.document.Preferences;
import app.encoders.Encoder;
import app.model.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoding.StreamEncoder;
import errors.MissingReferenceException;
import app.fonts.FontLoader;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import app.logging.Logger2;
import app.mappers.NameMapper;
import app.rx.operators.SideEffectOperator;
import app.operators.ScheduleOperator;
import app.operators.SourceOperator;
import app.operators.TransformOperator;
import app.pairs.LabeledValue;
import parsing.ConfigParser;
import app.flow.FlowUtils;
import app.pointers.PointerRegistry;
import app.presenter2.BaseController;
import app.presenter2.MappingFunction;
import app.presenter2.RunnableCallback;
import app.presenter3.FlowProvider;
import app.presenter3.ResultSource;
import app.presenter3.StateSource;
import app.presenter3.TextPresenter;
import app.map.overlay2.TextState;
import inject.Provider;
import app.subjects.EventSubject;
import app.requests.RequestListener;
import app.rx.Observable2;
import app.rx.ClientContext;
import schedulers.SchedulerPool;
import app.factory3.StoreHolder;
import app.dispatch2.SwitchedCallback;
import app.tasks.TransactionTask;
import app.tracking.ObjectHandler;
import tls.TlsVersionName;
import app.api.ThrowingTransformer;
import app.ui.api.DatabaseProvider;
import app.ui.api.PaymentType;
import app.ui.api.RequestContext;
import app.ui.api.SetupIntent;
import app.ui.api.UploadRecord;
import app.ui.api.UploadStatus;
import app.messages.Waypoint;
import app.util4.StringUtils;
import app.widget.DrawableManager;
import app.widget.FeeAmount;
import app.wrapper.EmptyAction;
import app.wrapper.Schedulers;

import cardscan.SettingsTransformV3;

public final class RequestHelper
        implements ThrowingTransformer, SetupIntent {
    /**
     * Fixed at construction; only clone reads it (kind 5 gets a deep copy), while every other
     * method relies on the constructor having filled the slots it casts.
     */
    public final int kind;
    
    public RequestHelper(int kind) {
        this.kind = kind;
    }

    // The meaning of these slots depends on kind.
    public Object payload;
    public Object source;
    public Object extra;
    
    /**
     * Wraps the TypedArray from obtainStyledAttributes in a kind 7 instance; per the Android
     * contract the caller must call recycleAttributes once it has finished reading.
     */
    public static RequestHelper obtainAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new RequestHelper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }
    
    /**
     * Delegates to buildSslConfig, so the input must be a JsonObject and the result is null when
     * the input is null or sets none of the known fields.
     */
    @Override
    public Object transform(Object o)
            throws JsonException {
        return buildSslConfig((JsonObject) o);
    }

    /**
     * Needs payload as PaymentType, source as AtomicReference and extra as UploadRecord, and must
     * run on the worker thread. It stores the upload outcome for the row, then publishes it to any
     * thread waiting on the AtomicReference.
     */
    @Override
    public void onUploadResult(int statusCode, Throwable error, byte[] body) {
        PaymentType paymentType = (PaymentType) this.payload;
        AtomicReference result = (AtomicReference) source;
        UploadRecord record = (UploadRecord) extra;
        paymentType.checkOnWorkerThread();
        boolean succeeded;
        // && binds tighter than ||, so failure means a status other than 200, 204 or 304, or any
        // error at all. For example, 200 with an exception is a failure, and 404 without one is
        // also a failure.
        if (statusCode != 200 && statusCode != 204 && statusCode != 304 || error != null) {
            succeeded = false;
        } else {
            succeeded = true;
        }
        if (succeeded) {
            paymentType.logger().verboseLog.logOneArg(record.rowId, "[sgtm] Upload succeeded for row_id");
        } else {
            paymentType.logger().warnLog.logThreeArgs("[sgtm] Upload failed for row_id. response, exception", record.rowId, statusCode, error);
        }
        DatabaseProvider databaseProvider = ((DatabaseProvider) paymentType.provider);
        DatabaseProvider.Store store = databaseProvider.store();
        // Status code 1 records success and 2 records failure for this row id, with the record's
        // data carried along.
        UploadStatus status = new UploadStatus(succeeded ? 1 : 2, record.rowId, record.data);
        store.checkOnWorkerThread();
        store.checkInitialized();
        RequestContext context = store.buildContext(true);
        // The status row is written through a TransactionTask executed on the store, which happens
        // before the waiting thread is released below.
        TransactionTask task = new TransactionTask(20);
        task.store = store;
        task.context = context;
        task.status = status;
        store.execute(task);
        paymentType.logger().verboseLog.logTwoArgs(record.rowId, succeeded ? "SUCCESS" : "FAILURE", "[sgtm] Updated status for row_id");
        // Setting the value and calling notifyAll under the reference's own monitor lets a thread
        // that waits on the same object wake up and read the outcome. Without notifyAll it would
        // keep waiting.
        synchronized (result) {
            result.set(succeeded);
            result.notifyAll();
        }
    }
    /**
     * Needs the kind 2 list in payload. Nothing is subscribed here: the stream is only collected
     * until mergeAll or build combines the list.
     */
    public void addDisposable(Observable2 observable) {
        ((ArrayList) payload).add(observable);
    }

    /** A short-named stream (Sh.l), as the phone code and profile screens build theirs, added as an Observable2. */
    public void addDisposable(Sh.l stream) {
        addDisposable(Observable2.from(stream));
    }

    /**
     * Items are mapped by a TaggedCallback built from this helper, the event and the function, and
     * the mapped stream is collected for build.
     */
    public void subscribeWithMapper(Observable2 observable, Enum event, Function function) {
        TaggedCallback callback = new TaggedCallback(this, event, function, 2);
        observable.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(observable, callback, 3)));
    }

    /**
     * For kind 5, the copy gets a clone of payload and a fresh list holding a clone of each
     * element of extra, so the copy and the original share none of those list elements. Other
     * kinds fall back to Object.clone.
     */
    @Override
    public Object clone()
            throws CloneNotSupportedException {
        switch (kind) {
            case 5:
                {
                    com.google.android.gms.internal.measurement.c_2 original = ((com.google.android.gms.internal.measurement.c_2) payload)
                            .clone();
                    RequestHelper copy = new RequestHelper(5);
                    copy.payload = original;
                    copy.source = original.clone();
                    copy.extra = new ArrayList();
                    ArrayList items = (ArrayList) extra;
                    int size = items.size();
                    int index = 0;
                    // Index loop over a size read once; each element is cloned before it is added,
                    // so changing an item in the copy leaves the original's items untouched.
                    while (index < size) {
                        Object o = items.get(index);
                        index++;
                        com.google.android.gms.internal.measurement.c_2 item = (com.google.android.gms.internal.measurement.c_2) o;
                        ((ArrayList) copy.extra).add(item.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Requires extra to be the BaseController of a kind 2 instance. Events pass through
     * ScheduleOperator on the default pool scheduler, then observeOn moves them to the
     * controller's navigator before MappingFunction mode 2 turns them into the event.
     */
    public void subscribeTimed(FlowProvider provider, Enum event) {
        Observable2 events = provider.observeEvents();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        events.getClass();
        ClientContext scheduler = SchedulerPool.defaultScheduler;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The null checks above only guard the scheduler and unit before the operator is built; a
        // null scheduler pool fails here with "scheduler is null".
        Observable2 scheduled = FlowUtils.observable(new ScheduleOperator(events, scheduler, 2)).observeOn(((BaseController) this.extra).navigator);
        MappingFunction mapper = new MappingFunction(this, event, 2);
        scheduled.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(scheduled, mapper, 3)));
    }

    /**
     * No scheduling or thread switch: each state item is mapped with MappingFunction mode 3 on
     * whatever thread the state source emits.
     */
    public void subscribeEvent(StateSource stateSource, Enum event) {
        EventSubject states = stateSource.observeState();
        MappingFunction mapper = new MappingFunction(this, event, 3);
        states.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(states, mapper, 3)));
    }

    /**
     * The runnable runs as a side effect, through RunnableCallback, for each state item, and then
     * the item is mapped with mode 1. The other two hooks of the side-effect operator are the
     * shared empty consumer and empty action.
     */
    public void subscribeWithRunnable(StateSource stateSource, Enum event, Runnable runnable) {
        EventSubject states = stateSource.observeState();
        RunnableCallback callback = new RunnableCallback(runnable);
        SettingsTransformV3 onNext = Schedulers.emptyConsumer;
        EmptyAction onComplete = Schedulers.emptyAction;
        states.getClass();
        Observable2 observed = FlowUtils.observable(new SideEffectOperator(states, callback, onNext, onComplete));
        MappingFunction mapper = new MappingFunction(this, event, 1);
        observed.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(observed, mapper, 3)));
    }

    /**
     * Same scheduling and navigator switch as subscribeTimed, but each update goes to a
     * SwitchedCallback built with the count instead of a MappingFunction.
     */
    public void subscribeWithCount(TextState state, Integer count) {
        EventSubject updates = state.updates;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        updates.getClass();
        ClientContext scheduler = SchedulerPool.defaultScheduler;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable2 scheduled = FlowUtils.observable(new ScheduleOperator(updates, scheduler, 2)).observeOn(((BaseController) this.extra).navigator);
        SwitchedCallback callback = new SwitchedCallback(3, this, count);
        scheduled.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(scheduled, callback, 3)));
    }

    /**
     * Results are mapped straight through MappingFunction mode 5, with no scheduling, thread
     * switch or duplicate filter.
     */
    public void subscribeSimple(ResultSource resultSource, Enum event) {
        EventSubject results = resultSource.observeResults();
        MappingFunction mapper = new MappingFunction(this, event, 5);
        results.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(results, mapper, 3)));
    }

    /**
     * distinctUntilChanged drops consecutive repeats, so text "ab", "ab", "abc" yields "ab",
     * "abc". The mapping with mode 0 then runs on the controller's navigator.
     */
    public void subscribeStream(TextPresenter presenter, Enum event) {
        Observable2 changes = presenter.textChanges;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable2 distinct = changes.distinctUntilChanged().observeOn(((BaseController) this.extra).navigator);
        MappingFunction mapper = new MappingFunction(this, event, 0);
        distinct.getClass();
        addDisposable(FlowUtils.observable(new SourceOperator(distinct, mapper, 3)));
    }

    /** The same as addDisposable: the stream is merged with the others by build. */
    public void addStream(Observable2 observable) {
        addDisposable(observable);
    }

    /** The same as subscribeTimed, under the name the compose screen calls it. */
    public void bindAction(FlowProvider provider, Enum event) {
        subscribeTimed(provider, event);
    }

    /** The same as subscribeWithMapper. */
    public void bindStream(Observable2 observable, Enum event, Function function) {
        subscribeWithMapper(observable, event, function);
    }

    /** The same as subscribeTimed, under the name the top-up screen calls it. */
    public void bind(FlowProvider provider, Enum event) {
        subscribeTimed(provider, event);
    }

    /** The same as subscribeEvent, under the name the menu screen calls it for its toggle. */
    public void onToggle(StateSource stateSource, Enum event) {
        subscribeEvent(stateSource, event);
    }

    /** The same as subscribeTimed, under the name the card and share screens call it. */
    public void onClick(FlowProvider provider, Enum event) {
        subscribeTimed(provider, event);
    }
    /** The same as addDisposable, under the name the card screens call it. */
    public void merge(Observable2 observable) {
        addDisposable(observable);
    }
    /** The same as subscribeWithMapper, under the name the card screens call it. */
    public void mapTo(Observable2 observable, Enum event, Function function) {
        subscribeWithMapper(observable, event, function);
    }
    /**
     * flatMap with the identity function and a concurrency limit of Integer.MAX_VALUE subscribes
     * to every collected source with no cap. The merged stream emits items in the order they
     * arrive from any source.
     */
    public Observable2 mergeAll() {
        return Observable2.fromIterable((ArrayList) this.payload).flatMap(Schedulers.identity, Integer.MAX_VALUE);
    }

    /** The same as mergeAll: the merged stream of every bound source. */
    public Observable2 build() {
        return mergeAll();
    }

    /**
     * Needs payload as the RequestListener, source as the key and extra as the StoreHolder. It
     * returns without effect while payload is null or the key is null or empty. The (StoreHolder,
     * glide) constructor sets only extra, so payload and source must be assigned directly before
     * this is called.
     */
    public void registerListener() {
        if ((RequestListener) payload != null && !TextUtils.isEmpty((String) source)) {
            // Lookup, creation and insertion all happen under the listeners map's lock, so two
            // threads registering under one new key end up sharing one set.
            synchronized (((StoreHolder) extra).listeners) {
                Set set;
                if (((StoreHolder) extra).listeners.containsKey((String) source)) {
                    set = (Set) ((StoreHolder) extra).listeners.get((String) source);
                } else {
                    // The first listener for a key creates its set; later listeners for that key
                    // join it, and a listener already present is not added twice.
                    set = new HashSet();
                    ((StoreHolder) extra).listeners.put((String) source, set);
                }
                if (!set.contains((RequestListener) payload)) {
                    set.add((RequestListener) payload);
                }
            }
            return;
        }
    }
    /**
     * Applies the BiFunction held in source by the kind 2 constructor to the event and item; the
     * result must be a LabeledValue, otherwise the cast throws.
     */
    public LabeledValue createEvent(Enum event, Object o) {
        return (LabeledValue) ((BiFunction) source).apply(event, o);
    }

    /**
     * Needs the kind 10 slots: payload maps version labels to TlsVersionName, source is the
     * PointerRegistry and extra is the CipherParser. A null object returns null.
     */
    public TlsClientHelloScheme buildSslConfig(JsonObject json)
            throws JsonException {
        HashMap map = (HashMap) this.payload;
        if (json != null) {
            // Each flag is read as a string with null both as the missing-key value and as the
            // parse fallback, so an absent key leaves the scheme field null.
            Boolean permute = ConfigParser.parseBoolean(json.optString("permute", null), null);
            Boolean sortCiphers = ConfigParser.parseBoolean(json.optString("sort_ciphers", null), null);
            Boolean grease = ConfigParser.parseBoolean(json.optString("grease", null), null);
            Boolean echGrease = ConfigParser.parseBoolean(json.optString("ech_grease", null), null);
            Boolean forceCtVerify = ConfigParser.parseBoolean(json.optString("force_ct_verify", null), null);
            Boolean useSessionTicket = ConfigParser.parseBoolean(json.optString("use_session_ticket", null), null);
            String alps = json.optString("alps", null);
            // Version names are looked up by label in the map built by the constructor; a missing
            // key or an unknown label gives null.
            TlsVersionName minVersion = (TlsVersionName) map.get(json.optString("tls_min_version", null));
            TlsVersionName maxVersion = (TlsVersionName) map.get(json.optString("tls_max_version", null));
            JsonArray cipherArray = json.optArray("ciphers");
            JsonArray pointerArray = json.optArray("ciphers_pointers");
            ArrayList ciphers = new ArrayList();
            // Inline cipher objects are parsed first, in array order; entries for which the parser
            // returns null are skipped.
            if (cipherArray != null) {
                int size = cipherArray.items.size();
                for (int index = 0; index < size; index++) {
                    JsonObject cipherJson = cipherArray.getObject(index);
                    CiphersScheme cipher = ((CipherParser) extra).parse(cipherJson);
                    if (cipher != null) {
                        ciphers.add(cipher);
                    }
                }
            }
            // Named cipher lists are resolved next and appended after the inline ones. An unknown
            // pointer throws MissingReferenceException and aborts the whole parse, while a list
            // that resolves but has no items adds nothing.
            if (pointerArray != null) {
                int size = pointerArray.items.size();
                for (int index = 0; index < size; index++) {
                    String pointer = pointerArray.getString(index);
                    List list = (List) ((PointerRegistry) source).resolve(pointer);
                    if (list == null) {
                        throw new MissingReferenceException("Ciphers", pointer);
                    }
                    if (StringUtils.hasItems(list)) {
                        ciphers.addAll(list);
                    }
                }
            }
            // An empty combined list becomes null, so a config with no usable ciphers leaves that
            // field unset.
            if (StringUtils.isEmpty(ciphers)) {
                ciphers = null;
            }
            ArrayList certCompressAlgs = ConfigParser.parseList(json.optString("cert_compress_algs", null), new NameMapper(27));
            ArrayList certVerifyAlgs = ConfigParser.parseList(json.optString("cert_verify_algs", null), new NameMapper(28));
            JsonArray alpnArray = json.optArray("override_alpn");
            ArrayList<String> overrideAlpn;
            // A present override_alpn array is copied as strings even when empty, giving an empty
            // list rather than null; only a missing array yields null.
            if (alpnArray != null) {
                overrideAlpn = new ArrayList<>();
                int size = alpnArray.items.size();
                for (int index = 0; index < size; index++) {
                    overrideAlpn.add(alpnArray.getString(index));
                }
            } else {
                overrideAlpn = null;
            }
            // The 14 slots mirror the scheme's fields and exist only for the all-null check below.
            Object[] fields = new Object[14];

            fields[0] = permute;
            fields[1] = sortCiphers;
            fields[2] = grease;
            fields[3] = echGrease;
            fields[4] = forceCtVerify;
            fields[5] = useSessionTicket;
            fields[6] = alps;
            fields[7] = minVersion;
            fields[8] = maxVersion;
            fields[9] = ciphers;
            fields[10] = certCompressAlgs;
            fields[11] = certVerifyAlgs;
            fields[12] = overrideAlpn;
            ArrayList sfg = ConfigParser.parseList(json.optString("supported_groups", null), new NameMapper(29));
            fields[13] = sfg;
            // When the check reports every slot null, the method returns null instead of an empty
            // scheme. For example, {"foo": 1} sets none of the known keys and yields null.
            if (!StringUtils.allNull(fields)) {
                TlsClientHelloScheme scheme = new TlsClientHelloScheme();
                scheme.permute = permute;
                scheme.sortCiphers = sortCiphers;
                scheme.grease = grease;
                scheme.echGrease = echGrease;
                scheme.forceCtVerify = forceCtVerify;
                scheme.useSessionTicket = useSessionTicket;
                scheme.alps = alps;
                scheme.tlsMinVersion = minVersion;
                scheme.tlsMaxVersion = maxVersion;
                scheme.ciphersSchemes = ciphers;
                scheme.certCompressAlgs = certCompressAlgs;
                scheme.certVerifyAlgs = certVerifyAlgs;
                scheme.overrideAlpn = overrideAlpn;
                scheme.supportedGroups = sfg;
                return scheme;
            }
        }
        return null;
    }

    /**
     * Uses payload as a map from class to encoder, source as a second map and extra as a fallback
     * ObjectEncoder. A null object writes nothing, although the StreamEncoder is still created.
     */
    public void encodeTo(Object o, ByteArrayOutputStream stream)
            throws IOException {

        HashMap encoders;
        StreamEncoder streamEncoder = new StreamEncoder(stream, encoders = (HashMap) this.payload, (HashMap) this.source, (ObjectEncoder) this.extra);
        if (o == null) {
            return;
        }

        // The lookup uses the exact runtime class, so a subclass without its own entry throws
        // EncodingException even when its superclass is registered.
        Encoder encoder = ((ObjectEncoder) encoders.get(o.getClass()));
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(o.getClass()));
        }

        encoder.encode(o, streamEncoder);
    }

    /**
     * A non-zero resource id is resolved through ResourceCompat with the stored Context. When the
     * attribute has no resource id, or that lookup returns null, the method falls back to the
     * TypedArray's own value.
     */
    public ColorStateList resolveColorStateList(int index) {
        TypedArray attributes = (TypedArray) source;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ResourceCompat.getColorStateList((Context) payload, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * A non-zero resource id goes to the helper call with the stored Context and its result is
     * returned as is; only attributes without a resource id fall back to the TypedArray.
     */
    public Drawable resolveDrawable(int index) {
        TypedArray attributes = (TypedArray) source;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return android.support.v4.media.session.a_2.h((Context) payload, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Unlike resolveDrawable, this returns null rather than falling back when the attribute is
     * missing or holds no resource id. The lookup runs under the shared DrawableManager's lock.
     */
    public Drawable resolveCachedDrawable(int index) {
        if (((TypedArray) this.source).hasValue(index)) {
            int resourceId = ((TypedArray) this.source).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.payload;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resources.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * extra is created lazily as a TypedValue and reused on later calls. The method returns null
     * when the attribute has no resource id or the Context is restricted.
     */
    public Typeface resolveFont(int index, int style, FeeAmount amount) {
        int resourceId = ((TypedArray) this.source).getResourceId(index, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.extra == null) {
                this.extra = new TypedValue();
            }
            Context context = (Context) this.payload;
            TypedValue typedValue = (TypedValue) this.extra;
            ThreadLocal cache = FontLoader.typedValueCache;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, amount, true, false);
            }
        }
        return null;
    }

    /**
     * Per the Android contract, the TypedArray must not be read after recycling, so every resolve
     * method on this instance must be called before this.
     */
    public void recycleAttributes() {
        ((TypedArray) this.source).recycle();
    }

    /**
     * General form used where the slots are filled directly, as for the upload callback, encodeTo
     * and the kind 5 copy.
     */
    public RequestHelper(Object payload, Object source, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Kind 0: moves each amount stored under PASSENGER_TIPS_TAG to the key supplied by the
     * provider's stream. Each non-null JSON value is parsed as a double, and the write is started
     * fire-and-forget. An exception such as bad JSON or a value like "abc" is logged and skips the
     * entries not yet processed.
     */
    public RequestHelper(Preferences preferences, Provider provider) {
        this.kind = 0;
        this.payload = Logger2.getLogger(RequestHelper.class);
        this.source = preferences;
        this.extra = provider;
        String tipsJson = preferences.getString("PASSENGER_TIPS_TAG", null);
        if (tipsJson != null) {
            try {
                for (Map.Entry entry : (Set<Map.Entry>) (Set) new JsonObject(tipsJson).getValues().entrySet()) {
                    String value = (String) entry.getValue();
                    if (value != null) {
                        double parseDouble = Double.parseDouble(value);
                        // Only the first element the provider emits is used for each entry, and
                        // ObjectHandler turns it into the keys that TipValueMapper writes to.
                        Observable2 first = Observable2.from(((Provider) this.extra).get()).firstElement().toObservable();
                        ObjectHandler handler = new ObjectHandler(this);
                        first.getClass();
                        Observable2 keys = FlowUtils.observable(new SourceOperator(first, handler, 3));
                        TipValueMapper mapper = new TipValueMapper(this, parseDouble);
                        keys.getClass();
                        FlowUtils.completable(new TransformOperator(keys, mapper)).subscribe();
                    }
                }
            } catch (Exception e) {
                ((Logger2) this.payload).error("Error on load obsolete tips value.", e);
            } finally {
                // The old key is removed whether the migration succeeded or failed, so stored data
                // is processed at most once.
                preferences.remove("PASSENGER_TIPS_TAG");
            }
        }
    }

    /**
     * Kind 10: maps each TlsVersionName label to its constant, so buildSslConfig can turn the JSON
     * version strings back into constants.
     */
    public RequestHelper(CipherParser parser, PointerRegistry registry) {
        this.kind = 10;
        this.payload = new HashMap();
        this.source = registry;
        this.extra = parser;
        for (TlsVersionName tlsVersion : TlsVersionName.values()) {
            ((HashMap) this.payload).put(tlsVersion.label, tlsVersion);
        }
    }

    /**
     * Kind 7: payload is the Context and source the TypedArray; extra is later used by resolveFont
     * to hold its TypedValue.
     */
    public RequestHelper(Context context, TypedArray typedArray) {
        this.kind = 7;
        this.payload = context;
        this.source = typedArray;
    }

    /**
     * Kind 9 keeps only the StoreHolder in extra; the second argument is not stored.
     */
    public RequestHelper(StoreHolder store, com.bumptech.glide.g_2 glide) {
        this.kind = 9;
        this.extra = store;
    }

    /**
     * Kind 2: payload starts as the empty list that the bind methods fill, extra is the controller
     * whose navigator they observe on, and source builds the events.
     */
    public RequestHelper(BaseController controller, BiFunction labelFunction) {
        this.kind = 2;
        this.extra = controller;
        this.payload = new ArrayList();
        this.source = labelFunction;
    }

    /** The same as subscribeTimed, under the name the card form calls it for its buttons. */
    public void bindClick(FlowProvider provider, Enum event) {
        subscribeTimed(provider, event);
    }

    /** The same as addDisposable, under the name the card form calls it. */
    public void add(Observable2 observable) {
        addDisposable(observable);
    }

    /** The same as subscribeWithMapper, under the name the card form calls it. */
    public void bindEvent(Observable2 observable, Enum event, Function function) {
        subscribeWithMapper(observable, event, function);
    }

    /** The same as subscribeWithMapper, under the name the home screen calls it. */
    public void bindEvents(Observable2 observable, Enum event, Function function) {
        subscribeWithMapper(observable, event, function);
    }

    /** The screen's dialog results, kept as a disposable (addDisposable), under the name the home screen calls. */
    public void bindDialogs(Observable2 observable) {
        addDisposable(observable);
    }

    /** Each focus change of the field (true when it gains focus) becomes the event. */
    public void bindFocus(TextPresenter presenter, Enum event) {
        // Repeated focus values are dropped and there is no thread switch, so the mapping with
        // mode 5 runs on the presenter's emitting thread.
        Observable2 changes = presenter.focusChanges.distinctUntilChanged();
        MappingFunction mapper = new MappingFunction(this, event, 5);
        addDisposable(FlowUtils.observable(new SourceOperator(changes, mapper, 3)));
    }

    /**
     * Each text change of the field runs the runnable (the form clears the field's error with it)
     * and then becomes the event with the new text.
     */
    public void bindText(TextPresenter presenter, Enum event, Runnable runnable) {
        // Unlike subscribeStream, every change goes through without a duplicate filter or a
        // navigator switch.
        Observable2 changes = presenter.textChanges;
        RunnableCallback callback = new RunnableCallback(runnable);
        Observable2 observed = FlowUtils.observable(new SideEffectOperator(changes, callback, Schedulers.emptyConsumer, Schedulers.emptyAction));
        MappingFunction mapper = new MappingFunction(this, event, 1);
        addDisposable(FlowUtils.observable(new SourceOperator(observed, mapper, 3)));
    }

    /** buildSslConfig under the name the DNS scheme parser calls. */
    public TlsClientHelloScheme parseClientHello(JsonObject json) throws JsonException {
        return buildSslConfig(json);
    }
}
