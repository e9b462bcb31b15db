// Stand-in for firebase-common's component dependencies under the short name the code calls (a5.c_2): what a component factory is built with.
package a5;

/** The dependencies of a component; the factories built with it read none of them. */
public class c_2 {
}
