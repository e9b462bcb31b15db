package app.payment4;

import app.rx.Observable2;

/**
 * The wallet's data as the top-up service reads it: its accounts as a stream (load) and the saved
 * cards (cards). ComboWorker, which the component builds for this place, is one.
 */
public interface Presenter {
    Observable2 load();

    Sh.l cards();
}
