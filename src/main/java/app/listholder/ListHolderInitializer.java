package app.listholder;

/**
 * What the bottom bar shows: its primary and secondary text and the actions of its two buttons,
 * kept so the bar can be shown again on the next activity.
 */
public final class ListHolderInitializer {
    public final String primaryText;
    public final String secondaryText;
    public final Runnable primaryAction;
    public final Runnable secondaryAction;

    public ListHolderInitializer(String primaryText, String secondaryText, Runnable primaryAction, Runnable secondaryAction) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
