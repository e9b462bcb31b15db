package app.requests;

import app.rx.Observable;
import app.ui4.Transforms;

/**
 * Base type for request steps that map an input to an Observable.
 */
public abstract class RequestTask extends Transforms {

    /** The crash controller a crash-check task asks (app.cache.CallableTask kind 8); null for other tasks. */
    public app.crashlytics.CrashController controller;

    /** The step's stream for one input (a ConfigBundle in the request steps). */
    public abstract Observable transform(Object input);

    /** The transformer of Transforms is the step's own transform. */
    @Override
    public Observable createTransformer(Object source) {
        return transform(source);
    }
}
