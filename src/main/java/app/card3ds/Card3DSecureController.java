package app.card3ds;

import app.screen.StateChange;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Runs a card's 3-D Secure check; stateChanges tells the screens how the check stands (finished,
 * with its result).
 */
public final class Card3DSecureController {
    public final PublishSubject<StateChange> stateChanges = PublishSubject.create();
}
