// Stand-in for androidx.transition: Transition under its short name.
package T0;

/**
 * A transition whose listeners are told when it starts, ends or is cancelled.
 */
public class q_2 {
}
