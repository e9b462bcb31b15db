package Y5;

/**
 * Stand-in for firebase-common's executor task (shortened Y5.c_2): b is the completion source its
 * result goes to.
 */
public class c_2 {
    public Object b;
}
