package app.callbacks3;

/**
 * Presenter of one conversation: watches the repository whose current id names the open
 * conversation, and is completed (ConversationFilter) when that id comes back, which runs its
 * completion action once.
 */
public final class CancelActionFactory {
    public final Object repository;
    public final Runnable completion;
    public boolean completed;

    public CancelActionFactory(Object repository, Runnable completion) {
        this.repository = repository;
        this.completion = completion;
    }

    public void onComplete() {
        if (completed) {
            return;
        }
        completed = true;
        if (completion != null) {
            completion.run();
        }
    }
}
