package app.debug;

import app.functional.ValueMapper;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The debug build's assembly hook: each source built through FlowUtils is kept with the place it
 * was assembled at, so an error of the source can be traced to the code that built it. The source
 * itself goes on unchanged.
 */
public final class DebugFactory implements ValueMapper {
    /** Where each live source was assembled; entries go with their sources. */
    public static final Map<Object, Throwable> assemblySites = Collections.synchronizedMap(new WeakHashMap<>());

    public final int kind;

    public DebugFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        assemblySites.put(source, new Throwable("Assembled here"));
        return source;
    }
}
