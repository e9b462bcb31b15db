package xh;

/** Stand-in for PerfMark's Tag (shortened xh.a_2): a tag a traced task is marked with. */
public final class a_2 {
}
