package app.action;

import app.presenter3.CardPresenter;
import app.presenter3.ContainerPresenter;
import app.presenter3.StatefulPresenter;
import rxutil.SingletonHolder;

/**
 * The click of a presenter's view: running it emits a signal into that presenter's content flow.
 * kind picks the presenter type: 24 a CardPresenter, 25 a ContainerPresenter, 27 a
 * StatefulPresenter.
 */
public final class RunnableAction implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24:
                ((CardPresenter) this.target).flowState.onNext(SingletonHolder.INSTANCE);
                return;
            case 25:
                ((ContainerPresenter) this.target).flow.onNext(SingletonHolder.INSTANCE);
                return;
            case 27:
                ((StatefulPresenter) this.target).stateFlow.onNext(SingletonHolder.INSTANCE);
                return;
            default:
                throw new IllegalStateException("RunnableAction has no kind " + this.kind);
        }
    }
}
