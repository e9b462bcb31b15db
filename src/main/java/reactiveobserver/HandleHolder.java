package reactiveobserver;

import java.util.concurrent.atomic.AtomicReference;

import reactivedisposable.StreamHandle;

/** The slot an observer keeps its subscription's handle in once it is known. */
public class HandleHolder extends AtomicReference<StreamHandle> {
}
