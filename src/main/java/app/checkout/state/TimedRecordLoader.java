/*
 * Turns incoming values into observable streams, with the behaviour fixed by the mode chosen at
 * construction. In mode 0, set by the four-argument constructor, a TimeInfo with a zero timestamp
 * is echoed back. A TimeInfo with a nonzero timestamp is formatted into a date-time string, sent
 * through the controller held in store, and its reply is chained through further stream operators.
 * In mode 1, set by the no-argument constructor, a waypoint's location is remembered in store,
 * accepts filters out repeats of that point, and a fetch through the worker in log supplies the
 * results. The paths that send or fetch emit an empty Optional before their results.
 */
package app.checkout.state;


import stream.StreamHost;
import app.dispatch4.TaggedCallback;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import text.MessageFormatter;
import app.messages.Location2;
import app.messages.MessageRequest;
import app.passenger.TradeSessionController;
import app.payment4.ComboWorker;
import app.rx.Observable2;
import app.rx.Single2;
import app.sendqueue.SendManager;
import app.util4.GeoUtils;
import crash.handler.PaymentMethodParser;
import events.CallbackAdapter;
import flatops.ObservableFlatOp;
import flatops.SingleFlatOp;
import app.flow.FlowUtils;
import app.logging.Logger2;
import streams.MappedSource;
import pickup.PickupWaypoint;
import pickupactions.OnResultAction;
import pickupactions.OnStartAction;
import time.TimeInfo;
import singleops.AccountType;
import sources.ValueSources;
import streams.StreamPair;
import app.strings.TextFormatter;

import java.util.Collections;
import java.util.Date;
import java.util.Optional;

public final class TimedRecordLoader extends StreamNode {

    /**
     * Holds a different thing in each mode: the controller used to send requests in mode 0, and
     * the last remembered pickup location, or null, in mode 1.
     */
    public Object store;
    /**
     * In mode 0 this is a logger. In mode 1 computeStream casts it to ComboWorker and calls it,
     * yet the no-argument constructor leaves it null, so it has to be assigned before a waypoint
     * with a location arrives.
     */
    public Object log;
    /**
     * Fixed by which constructor runs, 1 for the no-argument form and 0 for the four-argument one,
     * and it selects the branch in accepts and computeStream.
     */
    public final int mode;

    public TimedRecordLoader() {
        super();
        this.mode=1;
    }

    @Override public boolean accepts(Object input) {
        switch (mode) {
            case 1:{
                // Admits a waypoint unless its location equals the one held in store, so the same
                // point arriving twice does not start a second fetch. Waypoints without a location
                // are admitted, so computeStream can clear the stored point.
                return (((PickupWaypoint) input)==null || ((PickupWaypoint) input).address == null || ((PickupWaypoint) input).address.location == null ||
                        !GeoUtils.samePoint(((PickupWaypoint) input).address.location, (Location2)this.store,false));
            }
        }
        // Mode 0 applies no filter of its own.
        return super.accepts(input);
    }

    /**
     * The result depends on mode: mode 0 expects a TimeInfo and mode 1 a PickupWaypoint. The
     * cast fails on the wrong type.
     */
    @Override public final Observable2 computeStream(Object input) {
        switch (mode) {
            case 0:{
                TimeInfo message = (TimeInfo) input;
                // The else below pairs with the inner timestamp test, so a TimeInfo missing any of
                // these three fields skips both branches and falls through to the empty result at
                // the end of this case.
                if (message.timestamp != null && message.id != null && message.name != null)
                    if (message.timestamp == 0)
                        return Observable2.of(Optional.of(Collections.singletonList(new TimeInfo(0L, message.id, message.name)))).peek(new TimestampsStateNotifier(this, 2));
                    else {
                        // Builds the timestamp as yyyy-MM-ddTHH:mm:ss.SSS
                        PaymentMethodParser parser = new PaymentMethodParser(2);
                        // Date's deprecated getters read fields in the default time zone, count
                        // years from 1900 and months from 0, hence the +1900 and +1 below; a month
                        // field of 0 becomes 1.
                        Date date = new Date(message.timestamp);
                        String year = PaymentMethodParser.pad(parser, date.getYear() + 1900L, 4);
                        String month = PaymentMethodParser.pad(parser,date.getMonth() + 1L, 2);
                        String day =  PaymentMethodParser.pad(parser,date.getDate(), 2);
                        String hour =  PaymentMethodParser.pad(parser,date.getHours(), 2);
                        final String min =  PaymentMethodParser.pad(parser,date.getMinutes(), 2);
                        String sec =  PaymentMethodParser.pad(parser,date.getSeconds(), 2);
                        // Milliseconds come straight from the epoch value: 1700000000123 % 1000 is
                        // 123, passed to pad with width 3.
                        String millis =  PaymentMethodParser.pad(parser,message.timestamp % 1000L, 3);
                        StringBuilder builder = new StringBuilder();
                        builder.append(year);
                        builder.append("-");
                        builder.append(month);
                        builder.append("-");
                        builder.append(day);
                        TextFormatter.appendAll(builder, "T", hour, ":", min);
                        // The finished string serves both as the request time and as the id passed
                        // to TaggedCallback below.
                        final String id = MessageFormatter.finish(builder, ":", sec, ".", millis);
                        // This cast only holds in mode 0, where the constructor put a
                        // TradeSessionController in store; it is used here as a SendManager.
                        SendManager sender = (TradeSessionController) this.store;
                        MessageRequest request = new MessageRequest();
                        request.time = id;
                        request.text = message.name;
                        Single2 sent = sender.sendSingle(request);
                        // Concatenated ahead of the send result, this empty item is emitted before
                        // any reply.
                        Observable2 start = Observable2.of(Optional.empty()).peek(new TimestampsStateNotifier(this, 3));
                        Single2 mapped = FlowUtils.wrapSingle(new SingleFlatOp(sent, new CallbackAdapter(message, 13), 1));
                        Single2 tagged = FlowUtils.wrapSingle(new AccountType(mapped, new TaggedCallback(this, id, message, 1), null, 1));
                        Observable2 results = FlowUtils.wrapFlat(new ObservableFlatOp(tagged, new TimestampsNode(this), 0)).toObservable();
                        return Observable2.concat(start,
                                FlowUtils.wrapObservable(new MappedSource(results, new TimestampsNode(this), 4)));
                    }
                return Observable2.of(Optional.empty()).peek(new TimestampsStateNotifier(this, 1));
            }
            default:{
                if (((PickupWaypoint) input) != null && ((PickupWaypoint) input).address != null && ((PickupWaypoint) input).address.location != null )
                {
                    // The location is remembered before the fetch starts, so accepts rejects the
                    // same point when it arrives again.
                    store = ((PickupWaypoint) input).address.location;
                    Observable2 start = Observable2.of(Optional.empty()).peek(new OnStartAction(this, 1));
                    Single2 fetched = ((ComboWorker) this.log).fetchWithTimeout((Location2)this.store);
                    Single2 mapped = FlowUtils.wrapSingle(new SingleFlatOp(fetched, new DispatchingFunction(26), 1));
                    Observable2 results = FlowUtils.wrapFlat(new ObservableFlatOp(mapped, new OnResultAction(this), 0)).toObservable();
                    return Observable2.concat(start,
                            FlowUtils.wrapObservable(new MappedSource(results, new OnResultAction(this), 4)));
                }
                // A waypoint with no location clears the remembered point.
                this.store = null;
                return Observable2.of(Optional.empty()).peek(new OnStartAction(this, 0));
            }

        }

    }

    public TimedRecordLoader(StreamPair pair, ValueSources value, TradeSessionController controller, StreamHost state) {
        super();
        this.mode=0;
        log = Logger2.forClass(TimedRecordLoader.class);
        this.store =controller;
        // Combines pair.first with value.second and pair.second with value.first, each through its
        // own combiner, then hands both streams and the host to connect.
        connect(Observable2.combine(pair.first, value.second(), new DispatchingMapper(14)), Observable2.combine(pair.second, value.first(), new DispatchingFunction(12)), state);
    }

}
