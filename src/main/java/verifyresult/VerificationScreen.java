// Written from its callers (SwitchedCallback kind 9): the code-verification screen, which shows dialogs and hands on their answers.
package verifyresult;

import app.disposables.Cancellable;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import dialogs.DialogType;

import java.util.ArrayList;
import java.util.List;

/**
 * The code-verification screen: it is asked to show a dialog ({@link #showDialog}) and its
 * {@link #dialogs} hand the answer to whoever waits for the next one.
 */
public class VerificationScreen {
    /** The dialog on screen now, or null when none is shown. */
    public DialogType shownDialog;
    public final DialogAnswers dialogs = new DialogAnswers();

    public void showDialog(DialogType type) {
        shownDialog = type;
    }

    /** The answers of the screen's dialogs, given to those waiting when the dialog is answered. */
    public static final class DialogAnswers {
        private final List<MaybeObserver> waiting = new ArrayList<>();

        /** The next answer; it completes empty when the dialog is dismissed without one. */
        public MaybeStream<Object> nextResult() {
            return new MaybeStream<Object>() {
                @Override
                public void subscribeActual(MaybeObserver observer) {
                    observer.onSubscribe(new Cancellable() {
                        private volatile boolean cancelled;

                        @Override
                        public void dispose() {
                            cancelled = true;
                            synchronized (waiting) {
                                waiting.remove(observer);
                            }
                        }

                        @Override
                        public boolean isDisposed() {
                            return cancelled;
                        }
                    });
                    synchronized (waiting) {
                        waiting.add(observer);
                    }
                }
            };
        }

        /** The dialog was answered: every waiting observer gets the answer. */
        public void answer(Object result) {
            for (MaybeObserver observer : takeWaiting()) {
                observer.onSuccess(result);
            }
        }

        /** The dialog was dismissed: every waiting observer completes without an answer. */
        public void dismiss() {
            for (MaybeObserver observer : takeWaiting()) {
                observer.onComplete();
            }
        }

        private List<MaybeObserver> takeWaiting() {
            synchronized (waiting) {
                List<MaybeObserver> taken = new ArrayList<>(waiting);
                waiting.clear();
                return taken;
            }
        }
    }
}
