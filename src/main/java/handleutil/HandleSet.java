package handleutil;

import handles.Handle;

import java.util.ArrayList;
import java.util.HashSet;

/** The handles of work started together; clear lets go of each of them before emptying the set. */
public final class HandleSet extends HashSet<Handle> {

    @Override
    public void clear() {
        for (Handle handle : new ArrayList<>(this)) {
            Handles.release(handle);
        }
        super.clear();
    }
}
