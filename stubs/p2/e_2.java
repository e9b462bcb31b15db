// Stand-in for androidx.arch.core: the Function interface (androidx.arch.core.util.Function) under its short name.
package p2;

/**
 * A function from an input to an output.
 */
public interface e_2<I, O> {
    O apply(I input);
}
