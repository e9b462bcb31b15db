// Stand-in for play-services-measurement internals under R8's short name (y3.a0_2): the measurement data source a worker hands its settings.
package y3;

/** The data source the upload worker sets up its settings with. */
public final class a0_2 {
}
