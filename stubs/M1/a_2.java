// Stand-in for a library provider interface under R8's short name (M1.a_2), as Glide's component factories are called.
package M1;

/** d makes the provided object. */
public interface a_2 {
    Object d();
}
