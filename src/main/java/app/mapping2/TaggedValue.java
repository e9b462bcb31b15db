/*
 * Pairs an int tag with any object; both fields are set once, in the constructor.
 */
package app.mapping2;

public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.tag = i;
        this.value = obj;
    }
}
