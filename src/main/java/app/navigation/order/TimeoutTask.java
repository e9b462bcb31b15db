package app.navigation.order;

import app.callbacks3.SosPresenter;

/**
 * Work a screen posts to run when its countdown runs out. Kind 6 is the SOS countdown: nobody
 * cancelled, so the SOS message goes to the main number and the screen completes.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TimeoutTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        SosPresenter presenter = (SosPresenter) target;
        presenter.smsSender.sendSms((String) value);
        presenter.onComplete();
    }
}
