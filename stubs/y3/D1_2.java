// Stand-in for play-services-measurement internals under R8's short name (y3.D1_2): whether the app may register triggers.
package y3;

/** d1 is 1 when the app is eligible; no measurement service runs here, so it is 0. */
public final class D1_2 extends Component {
    public int d1() {
        return 0;
    }
}
