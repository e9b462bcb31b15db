// Stand-in for a Glide model loader factory under R8's short name (v1.y_2), made by kind.
package v1;

/** A loader factory chosen by kind; its loaders are v1.c_2. */
public class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
