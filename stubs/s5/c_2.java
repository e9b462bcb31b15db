// Stand-in for firebase-inappmessaging-display's Animator under R8's short name (s5.c_2).
package s5;

/** Slides message views into place (TaskRunner kind 15 does the slide with T0.j_2). */
public final class c_2 {
}
