package X;

/**
 * Stand-in for androidx.core's TextDirectionHeuristicCompat (shortened X.e_2): a rule that decides
 * a text's direction; the callers only check whether one is set.
 */
public interface e_2 {
}
