package Cf;

/**
 * The argument type that selects TaskRunner's kind-23 constructor (the x1_2 target); the
 * constructor reads nothing from it.
 */
public final class b_2 {
}
