/*
 * Base for path classes: it holds segment-type bytes, the type and point counts and a winding
 * rule, all of them transient.
 */
package app.geometry;

public abstract class AbstractPath implements Cloneable {

    public transient byte[] types;

    public transient int typeCount;

    public transient int pointCount;

    public transient int windingRule;

    public AbstractPath() {
    }

    public AbstractPath(int i) {
    }
}
