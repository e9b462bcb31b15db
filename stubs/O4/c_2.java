// Stand-in for firebase-components: ComponentFactory under its short name.
package O4;

/**
 * Builds a component from the container the other components are taken from.
 */
public interface c_2<T> {
    T e(sd.b_2 container);
}
