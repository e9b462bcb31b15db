package registry;

import java.util.List;

/**
 * The constants of an enum type as an unmodifiable list, in declaration order (the "entries" an
 * enum's holder keeps).
 */
public interface ValueRegistry<E extends Enum<E>> extends List<E> {
}
