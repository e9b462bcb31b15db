package app.throwable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One failure made of several independent ones; causes lists them in order, and getCause stays null
 * so dumpers print the members of the group instead of a single chain.
 */
public final class GroupedException extends RuntimeException {
    public final List<Throwable> causes;

    public GroupedException(List<? extends Throwable> causes) {
        super(causes.size() + " exceptions occurred");
        this.causes = Collections.unmodifiableList(new ArrayList<Throwable>(causes));
    }
}
