// Stand-in for play-services-measurement internals under R8's short name: the measurement log (zzj()), its lines by level.
package y3;

/** E and D information, F verbose, i and A warnings; L a flag the lifecycle sets (R().L). */
public final class Log {
    public final LogLine E = new LogLine();
    public final LogLine D = new LogLine();
    public final LogLine F = new LogLine();
    public final LogLine i = new LogLine();
    public final LogLine A = new LogLine();
    public final LogLine L = new LogLine();
}
