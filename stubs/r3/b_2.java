package r3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services Places' PlaceBuffer (shortened r3.b_2): get gives a place, i releases the buffer. */
public class b_2 {
    private final List<Object> places;
    private boolean released;

    public b_2(List<?> places) {
        this.places = new ArrayList<>(places);
    }

    public Object get(int index) {
        if (released) {
            throw new IllegalStateException("Buffer is closed.");
        }
        return places.get(index);
    }

    /** Releases the buffer; later reads fail. */
    public void i() {
        released = true;
        places.clear();
    }
}
