// Written from its caller (app.wallet.screen.ScreenBinder, the transactions' month sections): the months of a year.
package app.util4;

import java.util.ArrayList;

/**
 * Date helpers of the transaction list: the months of a year as Calendar month numbers (0 for
 * January to 11 for December); a month key is year * 12 + month.
 */
public final class DateUtils {
    public static final ArrayList<Integer> months = new ArrayList<>();

    static {
        for (int month = 0; month < 12; month++) {
            months.add(month);
        }
    }

    private DateUtils() {
    }
}
