package app.maps;

import android.os.IInterface;

/** A circle on the map: its remote delegate takes the calls that move, resize or remove it. */
public class MapCircle {

    public final IInterface delegate;

    public MapCircle(IInterface delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }
}
