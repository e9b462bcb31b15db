/*
 * Turns the latest set of order-creation state names into steps of the booking flow.
 * pickupTimeStep and etaStep each read the newest state set from the stream's publisher. Each then
 * returns a single wrapping one of three things: an empty value when the step passes, an error
 * completable with a coded exception, or a completable built over the live states stream.
 * pickupStep adapts the pickup single for the confirm chain. The checks run in a fixed order, so
 * when several states are present the earlier match wins.
 */
package dispatch;

import order.create.AvailabilityMapper;

import completables.EmptyValue;
import completables.ErrorCompletable;
import completables.SingleCompletable;

import app.flow.FlowUtils;

import app.logging.Logger2;

import observables.ObservableCompletable;
import observables.ObservableOperator;

import app.order.CreateOrderStream2;

import app.pipeline.FetchStep;
import app.pipeline.TransportStep;

import app.rx.Observable2;
import app.rx.Single;
import app.rx.Single2;

import streams.StreamValues;

import app.subjects.SubjectValues;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public abstract class PickupEtaStates {

    public static final int NONE;

    static {
        NONE = 0;
        Logger2.classLogger(PickupEtaStates.class);
    }

    public static Single pickupTimeStep(CreateOrderStream2 stream2) {
        // StreamValues.latest reads the publisher's current output, which the cast requires to be
        // a Set of state names.
        Set<String> states2 = (Set<String>) StreamValues.latest((Observable2) stream2.publisher.output);
        // Both the timestamp selection and the selected time check must have passed for the step
        // to succeed at once.
        if (states2.contains("STATE_SELECT_PICKUP_TIMESTAMP_OK") && states2.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
            return FlowUtils.just(EmptyValue.INSTANCE);
        }

        // While timestamps are still being requested, the result is built from the states stream
        // with AvailabilityMapper kind 3 rather than from this snapshot.
        if (states2.contains("STATE_TIMESTAMPS_REQUESTING")) {
            Observable2 states = (Observable2) stream2.publisher.output;
            Observable2 timestamps = FlowUtils.observable(new ObservableOperator(states, new TransportStep(17), 5));

            return FlowUtils.just(new ObservableCompletable(timestamps, new AvailabilityMapper(stream2, 3)));
        }

        if (states2.contains("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED")) {
            if (states2.contains("STATE_TIMESTAMPS_OK")) {
                // Optional.get throws NoSuchElementException when the pickup stream holds an empty
                // Optional, so this branch needs the pickup list to be present.
                List pickupIds = (List) ((Optional) SubjectValues.value(stream2.pickupStream))
                        .get();

                // The number of pickup ids picks the error code: 0 ids gives 2, one gives 6, two
                // gives 3, and three or more give 4. For example, a list of five ids yields
                // PickupException(4).
                switch (pickupIds.size()) {
                    case 0:
                        return FlowUtils.just(new ErrorCompletable(new PickupException(2), 1));
                    case 1:
                        return FlowUtils.just(new ErrorCompletable(new PickupException(6), 1));
                    case 2:
                        return FlowUtils.just(new ErrorCompletable(new PickupException(3), 1));
                    default:
                        return FlowUtils.just(new ErrorCompletable(new PickupException(4), 1));
                }
            }

            // When timestamps are neither OK nor failed, control falls through to the later
            // checks.
            if (states2.contains("STATE_TIMESTAMPS_FAILED")) {
                return FlowUtils.just(new ErrorCompletable(new PickupException(1), 1));
            }
        }

        // A selected time that passed its check succeeds here even without
        // STATE_SELECT_PICKUP_TIMESTAMP_OK.
        if (states2.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
            return FlowUtils.just(EmptyValue.INSTANCE);
        }

        // Any other state set is an error with code 5.
        return FlowUtils.just(new ErrorCompletable(new PickupException(5), 1));
    }

    /** The pickup time step (pickupTimeStep) as a completable, as the booking screen's confirm chain runs it. */
    public static Sh.a_2 pickupStep(CreateOrderStream2 stream2) {
        return pickupTimeStep(stream2).i(null);
    }

    public static Single etaStep(CreateOrderStream2 stream2) {
        Set<String> states2 = (Set<String>) StreamValues.latest((Observable2) stream2.publisher.output);
        // The general failure is checked before the no-drivers failure, so a set holding both
        // gives code 1.
        if (states2.contains("STATE_ETA_WITH_DRIVERS_FAILED")) {
            return FlowUtils.just(new ErrorCompletable(new EtaException(1), 1));
        } else if (states2.contains("STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER")) {
            return FlowUtils.just(new ErrorCompletable(new EtaException(2), 1));
        }

        if (states2.contains("STATE_ETA_WITH_DRIVERS_WORKING")) {
            // The first states once the running ETA has settled: the states go on (they never complete), so the
            // first such value is taken, not the only one.
            Observable2 states = (Observable2) stream2.publisher.output;
            Single2 etaSingle = FlowUtils.observable(new ObservableOperator(states, new FetchStep(18), 5))
                    .firstOrError();

            // The first settled states feed AvailabilityMapper kind 4 inside a SingleCompletable.
            return FlowUtils.just(new SingleCompletable(7, etaSingle, new AvailabilityMapper(stream2, 4)));
        }

        // With no ETA failure and no ETA work in progress, the step passes at once.
        return FlowUtils.just(EmptyValue.INSTANCE);
    }

}
