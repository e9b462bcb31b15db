package hd;

/**
 * An on/off switch of the card form (make the card the default) as its presenter sees it.
 */
public interface SwitchState {
}
