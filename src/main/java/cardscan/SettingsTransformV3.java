package cardscan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.ChatMessageViewHolder;
import app.distribution.ResponseTransformer;
import app.functional.ValueConsumer;
import app.perf.LegacySettingsTransform;
import app.wire.Message2;

import avas.ride.taxi.maldives.passenger.R;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import recycler.BaseItemHolder;
import settings.SettingsTransform;
import settings.SettingsV2;
import viewholder.IndexedViewHolderFactory;
import viewholder.ViewHolderFactory;

import java.util.function.Consumer;

/**
 * Shared helper whose role is chosen by kind: the consumer that ignores what it gets (21, the
 * schedulers' shared instance), the continuation that drops a finished task's result (1), the
 * chat list's row maker (12), the message transformer that sends a message unchanged (18), the
 * settings transform for settings version 3 (26); kind 0 is the card scanner's model fetcher and
 * 17 the auth component's provider, which only hold it.
 */
public final class SettingsTransformV3 implements ValueConsumer, Consumer, Continuation, ViewHolderFactory,
        IndexedViewHolderFactory, ResponseTransformer, SettingsTransform, app.rx.consumers.Consumer {

    public static final int KIND_FETCHER = 0;
    public static final int KIND_IGNORE_RESULT = 1;
    public static final int KIND_CHAT_ROWS = 12;
    public static final int KIND_AUTH_PROVIDER = 17;
    public static final int KIND_IDENTITY_TRANSFORM = 18;
    public static final int KIND_EMPTY_CONSUMER = 21;
    public static final int KIND_SETTINGS_V3 = 26;

    /** Continues a task whose result nobody reads (a removed location listener). */
    public static final SettingsTransformV3 continuation = new SettingsTransformV3(KIND_IGNORE_RESULT);

    /** Chat rows: view type 1 is a message the passenger sent, any other one they received. */
    public static final int VIEW_TYPE_OUTGOING = 1;

    public final int kind;

    public SettingsTransformV3(int kind) {
        this.kind = kind;
    }

    /** The empty consumer: takes the value and does nothing with it. */
    @Override
    public void accept(Object value) {
        // Nothing to do: this is the shared no-op callback.
    }

    /** Drops the finished task's result; the task that continueWith returns ends with null. */
    @Override
    public Object then(Task task) {
        return null;
    }

    /** The message as it is: nothing to rewrite before it is sent. */
    @Override
    public Message2 transform(Message2 message) {
        return message;
    }

    /** A received-message chat row. */
    @Override
    public BaseItemHolder createViewHolder(ViewGroup parent) {
        return createViewHolder(parent, 0);
    }

    /**
     * A chat row: the bubble (chat_message_bubble) with the text and time under it, laid out
     * by ChatMessageViewHolder on the passenger's side for VIEW_TYPE_OUTGOING, else on the
     * other side.
     */
    @Override
    public BaseItemHolder createViewHolder(ViewGroup parent, int viewType) {
        if (this.kind != KIND_CHAT_ROWS) {
            throw new IllegalStateException("SettingsTransformV3 kind " + this.kind + " makes no rows");
        }
        Context context = parent.getContext();
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout bubble = new LinearLayout(context);
        bubble.setId(R.id.chat_message_bubble);
        bubble.setOrientation(LinearLayout.VERTICAL);
        row.addView(bubble, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setId(R.id.chat_message_text);
        bubble.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(context);
        time.setId(R.id.chat_message_time);
        bubble.addView(time, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ChatMessageViewHolder(row, viewType == VIEW_TYPE_OUTGOING ? 1 : 0, 0);
    }

    /**
     * Version 3 settings: what the JSON has, the legacy defaults for the rest; they expire at the
     * JSON's expires_at (ms) or, without it, a cache duration after the time timeSource (a
     * LegacySettingsTransform) gives, or the system clock's.
     */
    @Override
    public SettingsV2 parse(Object timeSource, JSONObject json) {
        long now = timeSource instanceof LegacySettingsTransform
                ? ((LegacySettingsTransform) timeSource).currentTimeMillis()
                : System.currentTimeMillis();
        int cacheDuration = json.optInt("cache_duration", LegacySettingsTransform.DEFAULT_CACHE_DURATION_SECONDS);
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : now + cacheDuration * 1000L;
        JSONObject session = json.optJSONObject("session");
        JSONObject features = json.optJSONObject("features");
        return new SettingsV2(
                expiresAt,
                json.optInt("settings_version", 3),
                cacheDuration,
                session == null ? LegacySettingsTransform.DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS
                        : session.optInt("max_custom_exception_events", LegacySettingsTransform.DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS),
                session == null ? LegacySettingsTransform.DEFAULT_MAX_COMPLETE_SESSIONS_COUNT
                        : session.optInt("max_complete_sessions_count", LegacySettingsTransform.DEFAULT_MAX_COMPLETE_SESSIONS_COUNT),
                features == null || features.optBoolean("collect_reports", true),
                features != null && features.optBoolean("collect_anrs", false),
                features != null && features.optBoolean("collect_build_ids", false));
    }

    @Override
    public String toString() {
        return "SettingsTransformV3(" + this.kind + ")";
    }
}
