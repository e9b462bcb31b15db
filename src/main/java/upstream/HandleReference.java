package upstream;

import java.util.concurrent.atomic.AtomicReference;

import handles.Handle;

/** The slot that keeps the handle on the upstream work once it is known. */
public class HandleReference extends AtomicReference<Handle> {
}
