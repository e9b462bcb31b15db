package diff;

/** Marks a callback that binds the results it gets to the list it is given to (its onEvent, as a list's row binder). */
public interface ItemBinder extends list.diff.ResultCallback {
}
