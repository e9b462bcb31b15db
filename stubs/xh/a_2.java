// Stand-in for PerfMark internals under R8's short name (xh.a_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package xh;

/** Stand-in for PerfMark's Tag (shortened xh.a_2): a tag a traced task is marked with. */
public final class a_2 {
}
