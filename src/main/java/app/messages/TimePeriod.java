/*
 * Time period choices, each with its integer wire value from 1 to 4.
 */
package app.messages;

public enum TimePeriod {
    DAY(1),
    WEEK(2),
    MONTH(3),
    LAST_30_DAYS(4);
    
    public final int value;

    private TimePeriod(int i) {
        this.value = i;
    }
}
