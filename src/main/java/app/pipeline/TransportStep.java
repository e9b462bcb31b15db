/*
 * Groups transport-related pipeline steps under one kind-dispatched class. accept logs cache-write
 * and geocoding errors. apply does one of four things: it unwraps presenter fields, screens
 * messages by their kind index, builds a fixed failure, or, for unlisted kinds, reads from SQLite
 * every transport context that has at least one event. test negates its flag or set check for kind
 * 1 and unlisted kinds, so matching items are dropped. Each branch casts its argument, so kind and
 * input type must agree.
 */
package app.pipeline;

import app.checkout3.WaypointPresenter2;
import app.callbacks3.PaymentMethodsPresenter;
import app.checkout3.RideMapPresenter;
import app.callbacks3.TopUpViewModel;
import app.api2.UpdateAccountResponse;
import app.sheet.BottomSheetScreen;
import app.deferred.Deferred;
import app.emptydeferred.EmptyDeferred;
import app.enums.EnumIndex;
import events.EventSource;
import app.functions.Callback;
import app.functions.ResultMapper;
import app.functions.Transform;
import app.info.InfoDialogScreen;
import app.feed.LogHolder;
import app.messaging.ActivityLayouts;
import app.sendqueue.SendException;
import app.persistence.DatabaseFunction;
import app.priorities.Priorities;
import app.rx.Observable;
import app.transport.ContextBuilder;
import app.transportcontext.TransportContexts;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;

public final class TransportStep implements Callback, ResultMapper, Transform, ValuePredicate, ValueMapper, ValueConsumer, DatabaseFunction {
    public final int kind;

    public TransportStep(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityLayouts.warn("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            default:
                // Every kind except 0 logs here, passing the whole throwable rather than only its
                // message.
                LogHolder.logger.error("Geocoding error on change order status.", (Throwable) obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                EventSource eventSource = (EventSource) obj;
                // The index, not the kind itself, decides the outcome: index 2 yields a Deferred
                // holding the source, while index 4 logs and yields EmptyDeferred.
                int displayIndex = EnumIndex.of(eventSource.content().kind());
                // only the first four message kinds can be shown
                if (displayIndex == 0 || displayIndex == 1 || displayIndex == 2 || displayIndex == 3) {
                    return Deferred.of(eventSource);
                }
                ActivityLayouts.debug("Filtering non-displayable message");
                return EmptyDeferred.INSTANCE;
            case 4:
                return ((UpdateAccountResponse) obj).result;
            case 6:
                // Kind 6 ignores its input and always produces a failing maybe (the ETA search's error step).
                return Sh.g_2.h(new Throwable("Client estimation has failed"));
            case 7:
                return Optional.ofNullable(((TopUpViewModel) obj).isProcessing);
            case 8:
                return Optional.ofNullable(((RideMapPresenter) obj).successResult);
            case 9:
                return Optional.ofNullable(((PaymentMethodsPresenter) obj).selectedMethod);
            case 10:
                // The closed top-up screen's result for the wallet (PaymentFlowHandler 16 selects it): the wallet
                // topped up once its top-up went through, else empty.
                TopUpViewModel topUp = (TopUpViewModel) obj;
                // Boolean.TRUE.equals treats a null isProcessing as false, so it cannot throw on
                // unboxing.
                return Boolean.TRUE.equals(topUp.isProcessing) ? Optional.ofNullable(topUp.state.merchant) : Optional.empty();
            case 11:
                return Optional.ofNullable(((InfoDialogScreen) obj).dialog);
            case 12:
                return Observable.just(((WaypointPresenter2) obj).initialWaypoint);
            case 13:
                // The wallet's Fawry sheet (PaymentFlowHandler 5) once it closes: what was picked in it.
                return Optional.ofNullable(((BottomSheetScreen) obj).selection);
            case 14:
                return Optional.ofNullable(((RideMapPresenter) obj).successResult);
            case 15:
                return Optional.ofNullable(((RideMapPresenter) obj).successResult);
            default:
                // Kinds 0, 1, 3, 5 and any value above 15 run this query. The join with events
                // keeps only contexts that have events, and DISTINCT collapses the repeats that
                // one row per event would produce.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    // Columns follow the SELECT order: 1 is backend_name, 2 is priority and 3 is
                    // extras, while _id at 0 is not copied into the builder.
                    while (rawQuery.moveToNext()) {
                        ContextBuilder builder = TransportContexts.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = Priorities.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // extras is stored as Base64 text, and a null column stays null instead of
                        // being decoded.
                        builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when decoding or building
                    // throws.
                    rawQuery.close();
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Only the branches that break out set this; the returning branches skip the final
        // negation.
        boolean matched;
        switch (this.kind) {
            case 1:
                // Negated below, so kind 1 passes only a false flag, and a null Boolean throws on
                // unboxing.
                matched = (Boolean) obj;
                break;
            case 3:
                // Returns directly without negation, so only error code 4 passes.
                return SendException.errorCode((Throwable) obj) == 4;
            case 12:
                // Kind 12 (the stop editor's map sheet): a sheet closed with a waypoint passes,
                // one closed without (dismissed) is dropped.
                return ((WaypointPresenter2) obj).initialWaypoint != null;
            default:
                // For unlisted kinds an empty set passes, while a set holding
                // STATE_TIMESTAMPS_REQUESTING is dropped.
                matched = ((Set) obj).contains("STATE_TIMESTAMPS_REQUESTING");
                break;
        }
        return !matched;
    }
}
