package p6;

/** Stand-in for firebase-inappmessaging's pending impression task (shortened p6.j_2): the work to run once. */
public interface j_2 extends Runnable {
}
