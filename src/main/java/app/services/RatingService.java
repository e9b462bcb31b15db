// Written from its callers (RatingPresenter): the rating screen's store-review service, the review counters' preferences and the rating report (ReviewPrompter's check) as a task.
package app.services;

import app.disposables.Disposable;
import app.review.ReviewPrompter;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.SingleObserver;
import app.rx.Task;

public class RatingService extends ReviewPrompter {
    /** The preferences the store-review counters are kept in. */
    public final Object preferences;

    public RatingService(Object preferences) {
        super(preferences);
        this.preferences = preferences;
    }

    /** Reports a rating for the store-review check (event "rate" with the threshold); the task completes when it is done. */
    public Task createRequest(int rating, int ratingThreshold, String event) {
        Completable report = reportOrder(rating, ratingThreshold, event);
        return new Task() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                report.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
