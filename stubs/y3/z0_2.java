// Stand-in for play-services-measurement internals under R8's short name (y3.z0_2): the measurement dispatcher.
package y3;

/** The dispatcher: b its service, D its pending task (null when none). */
public final class z0_2 extends Component {
    public Object b;
    public o_2 D;
}
