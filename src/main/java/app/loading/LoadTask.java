package app.loading;

/**
 * A unit of loading work and what it loads from: the repository its readers query (the saved
 * places repository the component hands out), or, built with a kind, the target that does the work
 * and the request it answers. Kind 8 is the register half of a location-updates registration
 * (LocationState.requestUpdates): its target's listener holder is registered with the client.
 */
public final class LoadTask implements com.google.android.gms.common.api.internal.p_2 {
    /** What this task loads from; readers cast it to the repository they expect. */
    public Object repository;
    /** The request this task answers, or null. */
    public Object request;
    /** What does the work for the request, or null. */
    public Object target;
    /** Which work the target does; 0 for a plain repository task. */
    public final int kind;

    public LoadTask() {
        this.kind = 0;
    }

    public LoadTask(Object repository) {
        this.kind = 0;
        this.repository = repository;
    }

    public LoadTask(int kind, Object target, Object request) {
        this.kind = kind;
        this.target = target;
        this.request = request;
    }

    /** Whether the work is to be forced (a flag the target reads, false for a plain load). */
    public boolean flag;

    /** The same, with the flag the target's work reads (the fare screen's order load passes false). */
    public LoadTask(int kind, Object target, Object request, boolean flag) {
        this(kind, target, request);
        this.flag = flag;
    }

    /** The stream a query reads from this task's repository (the query knows how to read it). */
    public Sh.l observe(java.util.function.Supplier<Sh.l> query) {
        return query.get();
    }

    /** Registers the location listener the target holds with the client, then completes. */
    @Override
    public void accept(Object client, Object taskSource) {
        com.google.android.gms.common.api.internal.n_2 holder =
                (com.google.android.gms.common.api.internal.n_2) ((app.text.LocationUpdateHandler) target).host;
        ((location.LocationClient) client).register(holder.b(),
                new location.LocationCallbackWrapper(new location.LocationCallbackWrapper.Registration(holder)));
        ((com.google.android.gms.tasks.TaskCompletionSource) taskSource).setResult(null);
    }
}
