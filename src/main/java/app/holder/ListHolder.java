package app.holder;

import java.util.ArrayList;

/**
 * A list of items with the number of items it is meant to hold.
 */
public final class ListHolder {
    public ArrayList items;
    public int capacity;
}
