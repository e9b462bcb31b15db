// Stand-in for kotlin.properties.ObservableProperty under R8's short name (Li.a_2), as Stripe's view property delegates (kh.ViewPropertyDelegate) extend it.
package Li;

/**
 * A property that keeps its value ({@code b}) and, when the value is set, calls {@code d} with the
 * old and new value.
 */
public abstract class a_2 {
    /** The current value. */
    public Object b;

    /** The initial value; the int is the generated constructor's marker and is not read. */
    public a_2(Object initialValue, int unused) {
        this.b = initialValue;
    }

    /** getValue: the current value. */
    public Object a(Pi.h_2 property) {
        return b;
    }

    /** setValue: stores the value, then tells {@code d} the old and new value. */
    public void c(Pi.h_2 property, Object value) {
        Object old = b;
        b = value;
        d(property, old, value);
    }

    /** afterChange: runs after each set; does nothing unless a subclass says otherwise. */
    public void d(Pi.h_2 property, Object old, Object value) {
    }
}
