package com.google.android.gms.common.data;

import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;

/**
 * Stand-in for play-services-base's DataHolder: rows of named columns kept in cursor windows. c
 * maps a column name to its index, d holds the windows, T checks a row and column before a read.
 */
public final class DataHolder {
    public final Bundle c = new Bundle();
    public final CursorWindow[] d;
    private final int[] windowStarts;
    private final int rowCount;

    public DataHolder(String[] columns, CursorWindow[] windows) {
        for (int i = 0; i < columns.length; i++) {
            c.putInt(columns[i], i);
        }
        this.d = windows;
        this.windowStarts = new int[windows.length];
        int rows = 0;
        for (int i = 0; i < windows.length; i++) {
            windowStarts[i] = rows;
            rows += windows[i].getNumRows();
        }
        this.rowCount = rows;
    }

    public int getCount() {
        return rowCount;
    }

    /** The index of the window that holds the row. */
    public int getWindowIndex(int row) {
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
        int index = 0;
        while (index + 1 < windowStarts.length && windowStarts[index + 1] <= row) {
            index++;
        }
        return index;
    }

    /** Throws unless the column exists and the row is in range. */
    public void T(int row, String column) {
        if (!c.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
    }

    /** Closes the cursor windows (what releasing a data buffer does). */
    public void close() {
        for (CursorWindow window : d) {
            window.close();
        }
    }
}
