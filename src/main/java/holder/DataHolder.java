// Written from its caller (material.sidesheet.DispatchRunnable kinds 2 and 14): two values held together, the first being the payload (a typeface with its emoji metadata, or a source with its item).
package holder;

/** A payload (the first value) held with a second one; DispatchRunnable kind 14 reads the payload. */
public final class DataHolder {
    public final Object payload;
    public final Object second;

    public DataHolder(Object payload, Object second) {
        this.payload = payload;
        this.second = second;
    }
}
