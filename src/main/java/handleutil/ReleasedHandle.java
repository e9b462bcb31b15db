package handleutil;

import handles.Handle;

/**
 * Put in a handle's slot once it has been let go of, so a second release finds it and does
 * nothing; it is itself already disposed.
 */
public final class ReleasedHandle implements Handle {
    public static final ReleasedHandle INSTANCE = new ReleasedHandle();

    private ReleasedHandle() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
