package y5;

/** Stand-in for firebase-inappmessaging's impression holder (shortened y5.f_2): d is the task waiting to run. */
public class f_2 {
    public p6.j_2 d;
}
