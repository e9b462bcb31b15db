package app.places;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.android.gms.common.data.DataHolder;

import app.placedata.PlaceEntry;

/** The places a places query returned, one entry per row of its data. */
public final class PlaceBuffer implements Iterable<PlaceEntry> {
    public final DataHolder dataHolder;

    public PlaceBuffer(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public Iterator<PlaceEntry> iterator() {
        return new Iterator<PlaceEntry>() {
            private int row;

            @Override
            public boolean hasNext() {
                return row < dataHolder.getCount();
            }

            @Override
            public PlaceEntry next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return new PlaceEntry(dataHolder, row++);
            }
        };
    }

    /** Releases the buffer's data; the buffer is not read after this. */
    public void release() {
        dataHolder.close();
    }
}
