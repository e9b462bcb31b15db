// Stand-in for a Glide model loader under R8's short name (v1.c_2): the loader a v1.y_2 factory makes.
package v1;

/** A model loader made from its factory and kind. */
public class c_2 implements p_2 {
    public final y_2 factory;
    public final int kind;

    public c_2(y_2 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
