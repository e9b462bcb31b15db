/*
 * Provides twelve shared Constants instances, built from the numbers 15 through 26 when the class
 * is initialized. Because they are static finals, each name refers to one instance for the life of
 * the class, and the abstract class only holds these fields.
 */
package app.tasks;

import common.Constants;

public abstract class SharedKeys {
    public static final Constants ACTION_15 = new Constants(15);
    public static final Constants ACTION_16 = new Constants(16);
    public static final Constants ACTION_17 = new Constants(17);
    public static final Constants ACTION_18 = new Constants(18);
    public static final Constants ACTION_19 = new Constants(19);
    public static final Constants ACTION_20 = new Constants(20);
    public static final Constants ACTION_21 = new Constants(21);
    public static final Constants ACTION_22 = new Constants(22);
    public static final Constants ACTION_23 = new Constants(23);
    public static final Constants ACTION_24 = new Constants(24);
    public static final Constants ACTION_25 = new Constants(25);
    public static final Constants ACTION_26 = new Constants(26);
}
