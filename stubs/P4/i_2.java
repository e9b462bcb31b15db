package P4;

/** Stand-in for firebase-common's task completion source (shortened P4.i_2), a C.i_2. */
public class i_2 extends C.i_2 {
}
