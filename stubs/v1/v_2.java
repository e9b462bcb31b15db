package v1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Glide's MultiModelLoaderFactory (shortened v1.v_2), which model loader factories are given. */
public class v_2 {
    /** The loader of one model class to one data class: the loaders of the factories registered for them (none here). */
    public static final class MultiLoader implements p_2 {
        public final Class<?> modelClass;
        public final Class<?> dataClass;
        public final List<p_2> loaders = new ArrayList<>();

        public MultiLoader(Class<?> modelClass, Class<?> dataClass) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
        }
    }

    /** b builds the loader of the model class to the data class. */
    public p_2 b(Class<?> modelClass, Class<?> dataClass) {
        return new MultiLoader(modelClass, dataClass);
    }
}
