package subjects;



import app.subjects.BehaviorSubject;
import app.subjects.EventSubject;
import app.rx.StreamObserver;

/**
 * A stream that is also fed by hand: what goes into it through onNext (and onError, onComplete)
 * reaches its subscribers. EventSubject and BehaviorSubject are ones.
 */
public interface Subject extends StreamObserver {
}
