// Stand-in for firebase-common's component dependencies under the short name the code calls (a5.c_2): what a component factory is built with.
package a5;

/** The dependencies of a component (a to g, as the factories built with it read them). */
public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
