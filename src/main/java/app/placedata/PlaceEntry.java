package app.placedata;

import com.google.android.gms.common.data.DataHolder;

/** One place of a place buffer: its row in the buffer's data. */
public final class PlaceEntry {
    public final DataHolder dataHolder;
    public final int row;

    public PlaceEntry(DataHolder dataHolder, int row) {
        this.dataHolder = dataHolder;
        this.row = row;
    }
}
