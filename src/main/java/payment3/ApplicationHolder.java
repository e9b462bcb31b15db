package payment3;

import android.content.Context;
import android.util.Log;

import app.core3.ServiceRegistry;
import app.scope.Scope;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import continuations.ContinuationBase;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The card-payment API client: each call goes to the payment provider's REST API with the
 * publishable key, suspends its caller (the Continuation* frames beside it) until the answer
 * comes, and resumes it with the parsed JSON or the failure; analytics requests go out beside.
 */
public final class ApplicationHolder {

    private static final String TAG = "ApplicationHolder";

    /** Flags AnalyticsRequests.create takes for an event with no extra fields. */
    public static final int DEFAULT_ANALYTICS_FLAGS = 62;

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Second string argument of a call, by path: the form field it is sent as. */
    private static final Map<String, String> SECOND_STRING_PARAM = new LinkedHashMap<>();

    static {
        SECOND_STRING_PARAM.put("payment_intents/{id}/source_cancel", "source");
        SECOND_STRING_PARAM.put("setup_intents/{id}/source_cancel", "source");
        SECOND_STRING_PARAM.put("payment_methods/{id}/attach", "customer");
        SECOND_STRING_PARAM.put("sources/{id}", "client_secret");
        SECOND_STRING_PARAM.put("GET payment_methods", "customer");
        SECOND_STRING_PARAM.put("3ds2/challenge_complete", "source");
    }

    public final Context context;
    /** Gives the publishable key each request is sent with. */
    public final Function0 publishableKeyProvider;
    public final CoroutineContext workContext;
    /** The product usage tokens analytics requests carry. */
    public final Set productUsageTokens;
    public final PaymentConfig config;
    public final Scope scope;
    public final ServiceRegistry registry;

    /**
     * What AnalyticsRequests.create builds a request from: this holder, which carries the
     * context, the key provider and the product usage tokens.
     */
    public final Object analyticsRequestFactory;

    /** The analytics requests fired so far, oldest first. */
    public final List<Object> firedAnalytics = Collections.synchronizedList(new ArrayList<>());

    /** Base of the REST API; files and card metadata have their own hosts. */
    public String apiBase = "https://api.stripe.com/v1/";
    public String filesBase = "https://files.stripe.com/v1/";
    public String metadataBase = "https://api.stripe.com/edge-internal/";

    public ApplicationHolder(Context context, Function0 publishableKeyProvider, CoroutineContext workContext, Set productUsageTokens, PaymentConfig config, Scope scope, ServiceRegistry registry) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.workContext = workContext;
        this.productUsageTokens = productUsageTokens;
        this.config = config;
        this.scope = scope;
        this.registry = registry;
        this.analyticsRequestFactory = this;
    }

    /**
     * The holder as the card metadata setup makes it: defaultsMask marks the arguments given as null
     * that take their defaults (the IO dispatcher as work context, no product usage tokens).
     */
    public ApplicationHolder(Context context, Function0 publishableKeyProvider, CoroutineContext workContext, Set productUsageTokens, PaymentConfig config, Scope scope, ServiceRegistry registry, int defaultsMask) {
        this(context, publishableKeyProvider,
                workContext != null ? workContext : kotlinx.coroutines.Dispatchers.getIO(),
                productUsageTokens != null ? productUsageTokens : java.util.Collections.emptySet(),
                config, scope, registry);
    }

    /** Confirms a PaymentIntent: params (with its client secret), then options and expand fields. */
    public Object confirmPaymentIntent(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, ContinuationBase continuation) {
        if (continuation instanceof ContinuationA && (((ContinuationA) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationA frame = (ContinuationA) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationA(this, continuation), buildRequest("POST", "payment_intents/{id}/confirm", new Object[]{arg1, arg2, arg3, arg4, arg5}));
    }

    /** Confirms a SetupIntent: params (with its client secret), then options and expand fields. */
    public Object confirmSetupIntent(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, ContinuationBase continuation) {
        if (continuation instanceof ContinuationB && (((ContinuationB) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationB frame = (ContinuationB) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationB(this, continuation), buildRequest("POST", "setup_intents/{id}/confirm", new Object[]{arg1, arg2, arg3, arg4, arg5}));
    }

    /** Creates a Radar session for fraud signals. */
    public Object createRadarSession(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationD && (((ContinuationD) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationD frame = (ContinuationD) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationD(this, continuation), buildRequest("POST", "radar/session", new Object[]{arg1, arg2, arg3}));
    }

    /** Reads the PIN of an issued card (card id first). */
    public Object retrieveIssuingCardPin(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationE && (((ContinuationE) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationE frame = (ContinuationE) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationE(this, continuation), buildRequest("GET", "issuing/cards/{id}/pin", new Object[]{arg1, arg2}));
    }

    /** Reads a PaymentIntent by its client secret. */
    public Object retrievePaymentIntent(ContinuationBase continuation, Object arg1, Object arg2, Object arg3) {
        if (continuation instanceof ContinuationF && (((ContinuationF) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationF frame = (ContinuationF) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationF(this, continuation), buildRequest("GET", "payment_intents/{id}", new Object[]{arg1, arg2, arg3}));
    }

    /** Reads a SetupIntent by its client secret. */
    public Object retrieveSetupIntent(ContinuationBase continuation, Object arg1, Object arg2, Object arg3) {
        if (continuation instanceof ContinuationG && (((ContinuationG) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationG frame = (ContinuationG) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationG(this, continuation), buildRequest("GET", "setup_intents/{id}", new Object[]{arg1, arg2, arg3}));
    }

    /** Cancels the source of a PaymentIntent (intent id, source id). */
    public Object cancelPaymentIntentSource(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationH && (((ContinuationH) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationH frame = (ContinuationH) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationH(this, continuation), buildRequest("POST", "payment_intents/{id}/source_cancel", new Object[]{arg1, arg2}));
    }

    /** Lists a customer's payment methods (params with customer and type). */
    public Object retrievePaymentMethods(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationI && (((ContinuationI) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationI frame = (ContinuationI) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationI(this, continuation), buildRequest("GET", "payment_methods", new Object[]{arg1, arg2, arg3}));
    }

    /** Creates a PaymentMethod from its params. */
    public Object createPaymentMethod(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationJ && (((ContinuationJ) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationJ frame = (ContinuationJ) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationJ(this, continuation), buildRequest("POST", "payment_methods", new Object[]{arg1, arg2, arg3}));
    }

    /** Creates a Source from its params. */
    public Object createSource(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationK && (((ContinuationK) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationK frame = (ContinuationK) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationK(this, continuation), buildRequest("POST", "sources", new Object[]{arg1, arg2, arg3}));
    }

    /** Reads a Source (source id, client secret). */
    public Object retrieveSource(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationL && (((ContinuationL) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationL frame = (ContinuationL) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationL(this, continuation), buildRequest("GET", "sources/{id}", new Object[]{arg1, arg2}));
    }

    /** Attaches a PaymentMethod to a customer (payment method id, customer). */
    public Object attachPaymentMethod(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationM && (((ContinuationM) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationM frame = (ContinuationM) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationM(this, continuation), buildRequest("POST", "payment_methods/{id}/attach", new Object[]{arg1, arg2, arg3}));
    }

    /** Detaches a PaymentMethod from its customer. */
    public Object detachPaymentMethod(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationN && (((ContinuationN) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationN frame = (ContinuationN) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationN(this, continuation), buildRequest("POST", "payment_methods/{id}/detach", new Object[]{arg1, arg2}));
    }

    /** Creates a token from its params (card, bank account, PII). */
    public Object createToken(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationO && (((ContinuationO) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationO frame = (ContinuationO) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationO(this, continuation), buildRequest("POST", "tokens", new Object[]{arg1, arg2, arg3}));
    }

    /** Reads a customer by id. */
    public Object retrieveCustomer(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationP && (((ContinuationP) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationP frame = (ContinuationP) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationP(this, continuation), buildRequest("GET", "customers/{id}", new Object[]{arg1, arg2, arg3}));
    }

    /** Refreshes a PaymentIntent after an outside authentication. */
    public Object refreshPaymentIntent(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationQ && (((ContinuationQ) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationQ frame = (ContinuationQ) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationQ(this, continuation), buildRequest("POST", "payment_intents/{id}/refresh", new Object[]{arg1, arg2}));
    }

    /** Starts a 3DS2 authentication from its params. */
    public Object start3ds2Auth(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationS && (((ContinuationS) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationS frame = (ContinuationS) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationS(this, continuation), buildRequest("POST", "3ds2/authenticate", new Object[]{arg1, arg2}));
    }

    /** Reports a finished 3DS2 challenge (source id first). */
    public Object complete3ds2Auth(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationT && (((ContinuationT) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationT frame = (ContinuationT) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationT(this, continuation), buildRequest("POST", "3ds2/challenge_complete", new Object[]{arg1, arg2}));
    }

    /** Cancels the source of a SetupIntent (intent id, source id). */
    public Object cancelSetupIntentSource(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationU && (((ContinuationU) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationU frame = (ContinuationU) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationU(this, continuation), buildRequest("POST", "setup_intents/{id}/source_cancel", new Object[]{arg1, arg2}));
    }

    /** Refreshes a SetupIntent after an outside authentication. */
    public Object refreshSetupIntent(Object arg1, Object arg2, ContinuationBase continuation) {
        if (continuation instanceof ContinuationV && (((ContinuationV) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationV frame = (ContinuationV) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationV(this, continuation), buildRequest("POST", "setup_intents/{id}/refresh", new Object[]{arg1, arg2}));
    }

    /** Uploads a file (its params: purpose and file name). */
    public Object createFile(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationW && (((ContinuationW) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationW frame = (ContinuationW) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationW(this, continuation), buildRequest("POST", "files", new Object[]{arg1, arg2, arg3}));
    }

    /** Reads the card ranges for a card number prefix (the bin first). */
    public Object retrieveCardMetadata(Object arg1, Object arg2, Object arg3, ContinuationBase continuation) {
        if (continuation instanceof ContinuationX && (((ContinuationX) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationX frame = (ContinuationX) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return enqueue(new ContinuationX(this, continuation), buildRequest("GET", "card-metadata", new Object[]{arg1, arg2, arg3}));
    }
    /**
     * Runs a prepared request (an okhttp3.Request); onResponse, a Function1, hears the parsed
     * answer before the caller is resumed with it.
     */
    public Object executeRequest(Object request, Object onResponse, ContinuationBase continuation) {
        if (continuation instanceof ContinuationR && (((ContinuationR) continuation).label & Integer.MIN_VALUE) != 0) {
            ContinuationR frame = (ContinuationR) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        if (!(request instanceof Request)) {
            return ResultKt.createFailure(new IllegalArgumentException("Not a request: " + request));
        }
        ContinuationR frame = new ContinuationR(this, continuation);
        frame.callback = onResponse instanceof Function1 ? (Function1) onResponse : null;
        return enqueue(frame, (Request) request);
    }

    /**
     * Sends body to path at once and returns the parsed answer or the failure; the caller is
     * already off the main thread (a suspend function).
     */
    public Object send(String path, Object body, List expand) {
        try {
            Request request = buildRequest("POST", path, new Object[]{body, expand});
            if (request == null) {
                return ResultKt.createFailure(new IllegalArgumentException("No request for " + path));
            }
            try (Response response = HTTP.newCall(request).execute()) {
                return parse(response);
            }
        } catch (IOException | RuntimeException e) {
            return ResultKt.createFailure(e);
        }
    }

    /** Sends an analytics request beside the calls; a failed send is only logged. */
    public void fireAnalyticsRequest(Object request) {
        if (request == null) {
            return;
        }
        firedAnalytics.add(request);
        if (request instanceof Request) {
            HTTP.newCall((Request) request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "Analytics request failed", e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        } else {
            Log.d(TAG, "Analytics: " + request);
        }
    }

    /** The failure text of a call's result (a kotlin Result) analytics report: its error's message, or null on success. */
    public String failureMessage(Object result) {
        return client.AnalyticsRequestFactory.failureMessage(result);
    }

    /** Fires event with no extra fields. */
    public void fireAnalyticsEvent(PaymentAnalyticsEvent event) {
        fireAnalyticsRequest(AnalyticsRequests.create(analyticsRequestFactory, event, null, null, null, null, DEFAULT_ANALYTICS_FLAGS));
    }

    /** The key requests go with: the provider's answer. */
    public String publishableKey() {
        Object key = publishableKeyProvider != null ? publishableKeyProvider.invoke() : null;
        return key != null ? key.toString() : null;
    }

    /**
     * Starts the call and returns the suspend marker; frame is resumed (on its caller's
     * dispatcher) with the parsed JSON or the failure. A request that can't be built fails at
     * once without suspending.
     */
    private Object enqueue(final ContinuationBase frame, Request request) {
        if (request == null) {
            return ResultKt.createFailure(new IllegalArgumentException("Missing id for the request"));
        }
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                frame.intercepted().resumeWith(ResultKt.createFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object value;
                try {
                    value = parse(response);
                } catch (IOException | RuntimeException e) {
                    value = ResultKt.createFailure(e);
                } finally {
                    response.close();
                }
                if (frame instanceof ContinuationR && ((ContinuationR) frame).callback != null && value instanceof JSONObject) {
                    ((ContinuationR) frame).callback.invoke(value);
                }
                frame.intercepted().resumeWith(value);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** A 2xx answer as its JSON object; any other answer fails with the API's error message. */
    private static Object parse(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : "";
        JSONObject json;
        try {
            json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return ResultKt.createFailure(new IOException("Unreadable answer (HTTP " + response.code() + ")", e));
        }
        if (!response.isSuccessful()) {
            JSONObject error = json.optJSONObject("error");
            String message = error != null ? error.optString("message", "") : "";
            return ResultKt.createFailure(new IOException("HTTP " + response.code() + (message.isEmpty() ? "" : ": " + message)));
        }
        return json;
    }

    /**
     * The request for path: its {id} is the first string argument (a client secret gives the
     * intent id before "_secret_" and is sent along), maps become form fields, lists become
     * expand[] fields, and a second string is sent under the field the path takes.
     */
    Request buildRequest(String method, String path, Object[] args) {
        String id = null;
        String secondString = null;
        Map<String, String> fields = new LinkedHashMap<>();
        for (Object arg : args) {
            if (arg instanceof CharSequence) {
                if (id == null) {
                    id = arg.toString();
                } else if (secondString == null) {
                    secondString = arg.toString();
                }
            } else if (arg instanceof Map) {
                flatten(null, arg, fields);
            } else if (arg instanceof List) {
                List list = (List) arg;
                for (int i = 0; i < list.size(); i++) {
                    fields.put("expand[" + i + "]", String.valueOf(list.get(i)));
                }
            }
        }
        if (id == null && fields.containsKey("client_secret")) {
            id = fields.get("client_secret");
        }
        if (id != null && id.contains("_secret_")) {
            fields.put("client_secret", id);
            id = id.substring(0, id.indexOf("_secret_"));
        }
        String resolved = path;
        if (path.contains("{id}")) {
            if (id == null || id.isEmpty()) {
                return null;
            }
            resolved = path.replace("{id}", id);
            id = null;
        }
        String field = SECOND_STRING_PARAM.containsKey(path) ? SECOND_STRING_PARAM.get(path) : SECOND_STRING_PARAM.get(method + " " + path);
        if (field != null && (secondString != null || id != null)) {
            fields.put(field, secondString != null ? secondString : id);
        } else if (path.equals("card-metadata") && id != null) {
            fields.put("bin_prefix", id);
        }
        String base = path.equals("files") ? filesBase : path.equals("card-metadata") ? metadataBase : apiBase;
        HttpUrl url = HttpUrl.parse(base + resolved);
        if (url == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        String key = publishableKey();
        if (key != null) {
            builder.header("Authorization", "Bearer " + key);
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder query = url.newBuilder();
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                query.addQueryParameter(entry.getKey(), entry.getValue());
            }
            if (key != null && path.equals("card-metadata")) {
                query.addQueryParameter("key", key);
            }
            return builder.url(query.build()).get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return builder.url(url).post(form.build()).build();
    }

    /** Nested maps and lists as form fields: a[b]=c, a[0]=d. */
    private static void flatten(String prefix, Object value, Map<String, String> out) {
        if (value instanceof Map) {
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String key = prefix == null ? String.valueOf(entry.getKey()) : prefix + "[" + entry.getKey() + "]";
                flatten(key, entry.getValue(), out);
            }
        } else if (value instanceof List) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                flatten(prefix + "[" + i + "]", list.get(i), out);
            }
        } else if (value != null && prefix != null) {
            out.put(prefix, String.valueOf(value));
        }
    }
}
