package callbacks;

/**
 * Combines two results into one.
 */
public interface ResultCombiner {
    Object apply(Object a, Object b);
}
