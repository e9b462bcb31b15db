package binding;

/**
 * One registered conversion: values of the source type can be turned into the target type.
 */
public final class TypeBinding {
    public final Class<?> source;
    public final Class<?> target;

    public TypeBinding(Class<?> source, Class<?> target) {
        this.source = source;
        this.target = target;
    }

}
