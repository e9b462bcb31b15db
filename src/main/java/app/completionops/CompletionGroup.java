package app.completionops;

import app.rx.CompletableObserver;
import app.rx.Completion;

/**
 * A group of completions run as one; kind 2 runs them all at once and completes when every one
 * has (the first error ends the group).
 */
public final class CompletionGroup extends Completion {
    public final Completion[] sources;
    public final int kind;

    public CompletionGroup(Completion[] sources, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("CompletionGroup has no kind " + kind);
        }
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Completion.merge(sources).subscribeActual(observer);
    }
}
