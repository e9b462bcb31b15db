package emitters;

/** Told once that the work it waits on has completed. */
public interface CompletionEmitter {
    void onComplete();
}
