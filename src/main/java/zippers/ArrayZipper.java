package zippers;

/** Combines the values of several sources, in source order, into one. */
public interface ArrayZipper {
    Object apply(Object[] values) throws Exception;
}
