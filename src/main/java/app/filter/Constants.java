/*
 * Holds one shared SharedInstance, created once when the class loads.
 */
package app.filter;

import app.support.SharedInstance;

public abstract class Constants {
    public static final SharedInstance sharedClient = new SharedInstance(5);
}
