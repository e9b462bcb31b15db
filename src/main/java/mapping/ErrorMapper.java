package mapping;

/**
 * Turns an error into the value a stream gives instead of failing.
 */
public interface ErrorMapper {
    Object apply(Throwable error) throws Throwable;
}
