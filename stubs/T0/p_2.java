// Stand-in for androidx.transition: Transition.TransitionNotification under its short name.
package T0;

/**
 * One kind of notification a transition sends to each of its listeners.
 */
public interface p_2 {
    void a(o_2 listener, q_2 transition, boolean reverse);
}
