// Stand-in for ConstraintLayout's solver row PriorityGoalRow (androidx.constraintlayout.core), under its shortened name D.f_2.
package D;

/** A goal row of the layout solver; its variable accessor (app.core3.ActionHandler kind 1) is built over it. */
public class f_2 {
}
