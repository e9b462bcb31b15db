// Stand-in for a logging library's buffer limits under the short name the code calls (a8.b_2): how many lines a log buffer keeps.
package a8;

/** The shared limits (m): i lines at most in a buffer, j lines at most in one dump. */
public final class b_2 {
    public static final b_2 m = new b_2(100, 100);

    public final int i;
    public final int j;

    public b_2(int maxLines, int maxDumpLines) {
        this.i = maxLines;
        this.j = maxDumpLines;
    }
}
