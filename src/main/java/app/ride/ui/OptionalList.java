/*
 * Mutable holder for a raw list and an enabled flag; with no constructor, the fields start as null
 * and false.
 */
package app.ride.ui;

import java.util.ArrayList;

final public class OptionalList {

    public ArrayList items;
    public boolean enabled;
}
