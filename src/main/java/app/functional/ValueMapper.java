package app.functional;

/**
 * Maps one value to another.
 */
public interface ValueMapper<T, R> {
    R apply(T source);

    /** The Android input type of an editor for a field's input type as the presenters give it (InputTypes.toAndroidInputType). */
    static int toInputType(int type) {
        return app.util.InputTypes.toAndroidInputType(type);
    }
}
