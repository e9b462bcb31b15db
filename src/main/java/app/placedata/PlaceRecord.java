package app.placedata;

import android.database.Cursor;

import com.google.android.gms.common.data.DataHolder;

/** Reads the columns of one place's row: its id, texts and null checks. */
public final class PlaceRecord {
    public final DataHolder dataHolder;
    public final int row;
    public final int windowIndex;

    public PlaceRecord(DataHolder dataHolder, int row) {
        this.dataHolder = dataHolder;
        this.row = row;
        this.windowIndex = dataHolder.getWindowIndex(row);
    }

    /** True when the row has no value in the column. */
    public boolean isNull(String column) {
        dataHolder.T(row, column);
        return dataHolder.d[windowIndex].getType(row, dataHolder.c.getInt(column)) == Cursor.FIELD_TYPE_NULL;
    }

    /** The column's text, or fallback when the column is missing or empty in this row. */
    public String getString(String column, String fallback) {
        if (!dataHolder.c.containsKey(column) || isNull(column)) {
            return fallback;
        }
        return dataHolder.d[windowIndex].getString(row, dataHolder.c.getInt(column));
    }

    public String getPlaceId() {
        return getString("place_id", "");
    }
}
