// Stand-in for kotlin.reflect.KProperty under R8's short name (Pi.h_2): the property an observable property delegate (Li.a_2) is read and set through.
package Pi;

/** A property, as its delegate sees it: its name. */
public interface h_2 {
    String getName();
}
