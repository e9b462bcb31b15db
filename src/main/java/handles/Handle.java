package handles;

/** A handle on running work that can be let go of; letting go twice does nothing more. */
public interface Handle {
    void dispose();

    boolean isDisposed();
}
