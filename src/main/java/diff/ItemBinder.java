package diff;

/** A callback that binds the results it gets to the list it is given to: each event with the row view it concerns (its onEvent, as a list's row binder). */
public interface ItemBinder extends list.diff.ResultCallback, callbacks.ExtraCallback {
    @Override
    default void onEvent(Object event, list.diff.FareListSpec spec) {
        list.diff.ResultCallback.super.onEvent(event, spec);
    }
}
