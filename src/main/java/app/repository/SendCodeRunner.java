package app.repository;

import app.envelope.EnvelopeStep;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.screen2.PhoneCodeScreenState;
import app.screen2.StateStore;
import app.sendqueue.SendManager;
import app.signup.SetupStep;

import java.util.List;

/**
 * One small job bound to a target, chosen by kind: a function where a stream maps with it, a
 * consumer where a stream delivers to it.
 */
public final class SendCodeRunner implements ValueMapper, ValueConsumer, Vh.i_2, Vh.f_2, diff.ItemBinder {
    /** The object the job works on (a step, a screen store, an envelope action …). */
    public final Object target;
    public final int kind;

    public SendCodeRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 24:
                // The send manager, emitted on its own scheduler, runs the envelope action's step.
                return ((EnvelopeStep) target).process((SendManager) value);
            default:
                throw new IllegalStateException("SendCodeRunner kind " + kind + " maps no value");
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                // The user step's child screen has reported: the setup goes on to its next step.
                ((SetupStep) target).proceed();
                return;
            case 15:
                // The promo code screen's typed text, seen on its way to the normalizer
                // (PromoFlow mode 0): the change itself goes on unchanged; the presenter clears the
                // shown error when it hears it.
                return;
            case 20:
                // A message event (wire message 1210) of the app's stream: the side menu's feedback entry shows.
                ((app.document.StateTracker) target).states.onNext(Boolean.TRUE);
                return;
            case 21: {
                // The looked-up phone codes, as sections, replace the ones the code list shows.
                StateStore store = (StateStore) target;
                ((PhoneCodeScreenState) store.delegate).codeList.setSections((List) value);
                return;
            }
            default:
                throw new IllegalStateException("SendCodeRunner kind " + kind + " consumes no value");
        }
    }

    /**
     * Kind 13: the feedback topics list's row binder (TopicsController): a row shows its topic's label.
     * Kind 16: the order cancel screen's reasons list's row binder (OrderCancelPresenter): a row shows its reason's
     * text in the screen's texts.
     */
    @Override
    public void bindTo(Object event, list.diff.FareListSpec spec) {
        if (kind == 16) {
            ((app.ui.BindableView) spec).setValue(((app.core2.ScreenWorkflow) target).getMessageSource()
                    .cancellationReasonText((app.api2.CancellationReason) event));
            return;
        }
        if (kind != 13) {
            throw new IllegalStateException("SendCodeRunner kind " + kind + " binds no row");
        }
        app.messages.FeedbackCategory topic = (app.messages.FeedbackCategory) event;
        ((app.presentation.misc.SingleViewHolder) spec).view.setText(topic.label);
    }
}
