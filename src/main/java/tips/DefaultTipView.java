package tips;

/**
 * The default-tip screen as its presenter sees it (the tip switch and the amount and percent
 * inputs), implemented by the activity that shows it.
 */
public interface DefaultTipView {
}
