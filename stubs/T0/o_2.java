// Stand-in for androidx.transition: Transition.TransitionListener under its short name.
package T0;

/**
 * Listens to a transition: a and c take the transition a notification is about, e takes none.
 */
public interface o_2 {
    void a(q_2 transition);

    void c(q_2 transition);

    void e();
}
