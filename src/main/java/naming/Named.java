package naming;

/**
 * Something known by a name, which lists sort by.
 */
public interface Named {
    String getName();
}
