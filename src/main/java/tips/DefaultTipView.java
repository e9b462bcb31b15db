package tips;

/**
 * The default-tip screen as its presenter sees it (the tip switch and the amount and percent
 * inputs), implemented by the activity that shows it; a Receiver, as the screens its controller attaches to are.
 */
public interface DefaultTipView extends app.events3.Receiver {
}
