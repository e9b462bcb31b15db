package richtext.spans;

/**
 * Base type of span attributes; copy lets spans be duplicated without sharing mutable state.
 */
public abstract class Attribute {

    /**
     * Creates exactly the same attribute.
     */
    public abstract Attribute copy();
}
