package diff;

/** Marks a callback that binds the results it gets to the list it is given to (its onEvent, as a list's row binder). */
public interface ItemBinder extends list.diff.ResultCallback {
/** A callback that binds the results it gets to the list it is given to: each event with the row view it concerns. */
public interface ItemBinder extends callbacks.ExtraCallback {
}
