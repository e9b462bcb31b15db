/*
 * Packs many unrelated two-argument callbacks into one BiConsumer: kind is fixed at construction
 * and picks the branch that accept runs, and target is the object that branch works on, while key
 * and value arrive with each call. StyledText.parse pairs it with Map.forEach, using kind 1 to
 * merge stacked format-tag maps and kind 0 to turn each merged pair into Attribute objects. Other
 * branches hide or fill views, advance an animation queue, enqueue dispatch tasks, index trip
 * estimations or forward errors to a relay. Each branch casts its arguments, so pairing a kind
 * with the wrong target type fails with a ClassCastException.
 */
package richtext.spans;

import app.api2.TripEstimation;
import app.binding.ActivityViewModel;
import app.camera.DispatchRunnable;
import app.core3.ReCaptchaV3Manager;
import app.core3.SafeTrace;
import app.fare.ui.FieldExtractor;
import overlay.BottomBarView;
import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.NamedId;
import app.map.overlay2.MessageBarState;
import app.map.overlay2.RequestQueue;
import app.messages.PaymentMethod;
import app.navigation.order.TaskDispatcher;
import app.presenter3.CodePresenter;
import app.presenter3.FilteredPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ToggleViewPresenter;
import app.proto.NamedState;
import rx.Relay;
import app.trip.state.StatePair;
import app.ui.ConsumerView;
import app.ui.ValueView;
import app.ui.listeners.MessageBarPresenter;
import progressbar.ProgressBarPresenter;
import app.util4.SimpleEntry;
import app.widget.CodeEditBinding;
import app.strings.TextFormatter;

import app.dialog.DialogHolder;
import app.logging.Logger2;
import errors.ErrorSink;
import app.query.IndexQuery;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class SpanAttributeSetter implements BiConsumer {
    public final Object target;
    /**
     * Branch selector: 0 to 13 each have a case, and any other value falls to the trace branch.
     */
    public final int kind;

    public SpanAttributeSetter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object key, Object value) {
        switch (this.kind) {
            // Taken for every kind outside 0 to 13; key and value must both be strings, and they
            // are set as an attribute on the trace.
            default:
                ((SafeTrace) target).setAttribute((String) key, (String) value);
                return;
            // Merge step for parse: the caller visits maps from the innermost outward, so
            // putIfAbsent keeps the innermost value. Example: an outer color=#000000 and an inner
            // color=#ffffff leave #ffffff.
            case 1:
                ((HashMap) target).putIfAbsent(key, value);
                return;
            // Turns one lowercased name/value pair from parse into zero or one Attribute. Unknown
            // names are ignored silently, while bad colors, styles and accent names are reported
            // and dropped, so one bad pair does not stop the others.
            case 0: {
                ArrayList attributes = (ArrayList) target;
                String name = (String) key;
                String attrValue = (String) value;
                Logger2 log = StyledText.LOG;
                switch (name) {
                    // Only the exact value true adds the flag; any other value, such as yes, adds
                    // nothing and is not reported.
                    case "underline":
                        if ("true".equals(attrValue)) {
                            attributes.add(UnderlineAttribute.INSTANCE);
                        }
                        break;
                    case "strikethrough":
                        if ("true".equals(attrValue)) {
                            attributes.add(StrikethroughAttribute.INSTANCE);
                        }
                        break;
                    case "color":
                        try {
                            if (attrValue.charAt(0) != '#') {
                                throw new IllegalArgumentException("Unknown color: ".concat(attrValue));
                            }
                            long argb = Long.parseLong(attrValue.substring(1), 16);
                            // #RRGGBB gets an opaque alpha, #AARRGGBB is taken as is
                            if (attrValue.length() == 7) {
                                argb |= 0xff000000L;
                            } else if (attrValue.length() != 9) {
                                // Any other length, such as #fff, is rejected even though its
                                // digits parsed.
                                throw new IllegalArgumentException("Unknown color: ".concat(attrValue));
                            }
                            // The narrowing cast keeps the low 32 bits, so an #AARRGGBB value with
                            // alpha 0x80 or more becomes a negative int.
                            attributes.add(new ColorAttribute((int) argb));
                        } catch (Throwable e) {
                            // Every failure above ends here, including an empty value failing at
                            // charAt and non-hex digits failing in parseLong, so a bad color is
                            // reported and skipped rather than thrown.
                            log.reportError(new IllegalArgumentException(TextFormatter.concat(
                                    "Bad color in spannable string format tag: ", attrValue)));
                        }
                        break;
                    // Maps the short tag codes to styles; an unlisted code such as h4 leaves style
                    // null and is reported.
                    case "style": {
                        TextStyle style = null;
                        switch (attrValue) {
                            case "b1":
                                style = TextStyle.STYLE_04_B1;
                                break;
                            case "c1":
                                style = TextStyle.STYLE_06_C1;
                                break;
                            case "c2":
                                style = TextStyle.STYLE_07_C2;
                                break;
                            case "h1":
                                style = TextStyle.STYLE_01_H1;
                                break;
                            case "h2":
                                style = TextStyle.STYLE_02_H2;
                                break;
                            case "h3":
                                style = TextStyle.STYLE_03_H3;
                                break;
                            case "p1":
                                style = TextStyle.STYLE_05_P1;
                                break;
                            case "t2":
                                style = TextStyle.STYLE_08_T2;
                                break;
                            default:
                                break;
                        }
                        if (style != null) {
                            attributes.add(new StyleAttribute(style));
                            break;
                        }
                        log.reportError(new IllegalArgumentException(
                                "Unknown style name in spannable string format tag: ".concat(attrValue)));
                        break;
                    }
                    // Same pattern as style: the three accent names map to AccentColor constants,
                    // and anything else is reported.
                    case "color-custom": {
                        AccentColor accent = null;
                        switch (attrValue) {
                            case "accent_positive":
                                accent = AccentColor.ACCENT_POSITIVE;
                                break;
                            case "accent_negative":
                                accent = AccentColor.ACCENT_NEGATIVE;
                                break;
                            case "accent_neutral":
                                accent = AccentColor.ACCENT_NEUTRAL;
                                break;
                            default:
                                break;
                        }
                        if (accent != null) {
                            attributes.add(new CustomColorAttribute(accent));
                            break;
                        }
                        log.reportError(new IllegalArgumentException(
                                "Unknown color name in spannable string format tag: ".concat(attrValue)));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Hides the card holder view when value is true; value must be a non-null Boolean, and
            // an absent view is skipped.
            case 2:
                ActivityViewModel arg2 = (ActivityViewModel) target;
                Boolean shown = (Boolean) value;
                if (shown.booleanValue()) {
                    ConsumerView view = (ConsumerView) arg2.cardHolderFlow.getView();
                    if (view != null) {
                        view.hide();
                    }
                }
                return;
            // Unlike kind 2, a null flag counts as false; on true, the view in key is hidden and
            // the presenter's loading flag is cleared.
            case 3:
                TextPresenter presenter = (TextPresenter) target;
                ConsumerView consumerView = (ConsumerView) key;
                Boolean hideRequested = (Boolean) value;
                if (hideRequested != null && hideRequested.booleanValue()) {
                    consumerView.hide();
                    presenter.loadingProperty.set(Boolean.FALSE);
                }
                return;
            // Maps value through the target function and pushes the result into the view passed as
            // key.
            case 4:
                Function function = (Function) target;
                ValueView view2 = (ValueView) key;
                view2.setValue(function.apply(value));
                return;
            // Advances the bar's animation queue; key is the bar id and value its new visibility.
            case 5:
                BottomBarView view3 = (BottomBarView) target;
                Integer barId = (Integer) key;
                Boolean visible = (Boolean) value;
                try {
                    ArrayDeque dequeue = view3.animations.queue;
                    // Drops the head entry; an empty queue throws NoSuchElementException, which is
                    // only logged.
                    dequeue.remove();
                    // The next runnable is run but left in the queue, so it becomes the head that
                    // the following call removes.
                    Runnable next = (Runnable) dequeue.peek();
                    if (next != null) {
                        next.run();
                    }
                } catch (NoSuchElementException e) {
                    BottomBarView.LOG.error("Error on finishing an animation in the host " + view3.host + " when visibility changed to " + visible + " for bottom bar with id " + barId, e);
                }

                // Emitted after the queue step, so a queue error does not suppress the visibility
                // event.
                view3.visibilityChanges.onNext(new SimpleEntry(barId, visible));
                return;
            // Clears the code input and marks the presenter as not dirty, but only when value is
            // true; null counts as false.
            case 6:
                CodePresenter presenter2 = (CodePresenter) target;
                CodeEditBinding binding = (CodeEditBinding) key;
                Boolean clearRequested = (Boolean) value;
                if ((clearRequested != null) && (clearRequested.booleanValue())) {
                    ((CodeEdit) binding.view).clear();
                    presenter2.dirtyProperty.set(Boolean.valueOf(false));
                }
                return;
            // A non-null state is wrapped, together with the presenter and the dialog holder, into
            // a DispatchRunnable and enqueued on the presenter's own queue.
            case 7:
                FilteredPresenter presenter3 = (FilteredPresenter) target;
                DialogHolder t = (DialogHolder) key;
                NamedState newState = (NamedState) value;
                if (newState != null) {
                    presenter3.queue.enqueue(new DispatchRunnable(presenter3, t, newState, 20));
                }
                return;
            // Same as kind 7, but for message bar states, queued on the request queue with the
            // listener taken from key.
            case 8:
                RequestQueue requestQueue = (RequestQueue) target;
                MessageBarPresenter l = (MessageBarPresenter) key;
                MessageBarState state = (MessageBarState) value;
                if (state != null) {
                    requestQueue.queue.enqueue(new DispatchRunnable(requestQueue, l, state, 21));
                }
                return;
            // Applies value to the view only while enabled is false; the flag then turns true, so
            // later calls are ignored while it stays true.
            case 9:
                ToggleViewPresenter presenter4 = (ToggleViewPresenter) target;
                view2 = (ValueView) key;
                if (!presenter4.enabled) {
                    view2.setValue(value);
                    presenter4.enabled = true;
                }
                return;
            // Enqueues a TaskDispatcher for the progress bar with a non-null id; null ids are
            // ignored.
            case 10:
                IdRequestQueue q = (IdRequestQueue) target;
                ProgressBarPresenter st = (ProgressBarPresenter) key;
                NamedId id = (NamedId) value;
                if (id != null) {
                    q.queue.enqueue(new TaskDispatcher(16, st, id));
                }
                return;
            // Builds a two-level index in indexQuery.first, keyed first by state pair and then by
            // payment method, that leads to the estimations accepting that method.
            case 11:
                IndexQuery indexQuery = (IndexQuery) target;
                StatePair pair = (StatePair) key;
                List estimations = (List) value;

                List methodTypes;

                // Groups the estimations by state pair and then by payment method
                for (TripEstimation estimation : (List<TripEstimation>) estimations) {
                    methodTypes = estimation.paymentMethodTypes;

                    // An estimation with no method list is indexed nowhere, since the empty list
                    // gives the inner loop nothing to do.
                    if (methodTypes == null) {
                        methodTypes = Collections.emptyList();
                    }

                    // An estimation listing methods A and B is added under both [pair][A] and
                    // [pair][B]; computeIfAbsent fills any missing level through its factory
                    // object on first use.
                    for (PaymentMethod m : (List<PaymentMethod>) methodTypes) {
                        ((List) ((Map) ((HashMap) indexQuery.first).computeIfAbsent(pair, new FieldExtractor(4)))
                                .computeIfAbsent(m, new FieldExtractor(5))).add(estimation);
                    }
                }
                return;
            // Passes the manager's stored init error to the relay given as value.
            case 12:
                ReCaptchaV3Manager rf = (ReCaptchaV3Manager) target;

                Relay relay = (Relay) value;
                Throwable e22 = rf.initError;

                ((ErrorSink) relay).accept(e22);
                return;
            // Here target is the error itself, and it is forwarded to the relay given as value.
            case 13:
                Throwable error = (Throwable) target;
                ((ErrorSink) (Relay) value).accept(error);
        }
    }
}
