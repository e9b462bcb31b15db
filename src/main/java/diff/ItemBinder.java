package diff;

/** A callback that binds the results it gets to the list it is given to: each event with the row view it concerns. */
public interface ItemBinder extends callbacks.ExtraCallback {
}
