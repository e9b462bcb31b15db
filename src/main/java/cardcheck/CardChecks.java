package cardcheck;

import java.util.Calendar;

import common.Pair;
import time.DateSource;

/** Checks of the card data typed on the add-card form: the number and the expiry date. */
public final class CardChecks {
    private CardChecks() {
    }

    /**
     * A card number is valid when, spaces aside, it is 12 to 19 digits and passes the Luhn check.
     */
    public static boolean isValidNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "");
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * An expiry (month, year) is valid when the month is 1 to 12 and the card has not expired: a
     * card is good through the end of its expiry month. A two-digit year means 20yy.
     */
    public static boolean isValidExpiry(Pair expiry, DateSource dateSource) {
        if (expiry == null || !(expiry.first instanceof Integer) || !(expiry.second instanceof Integer)) {
            return false;
        }
        int month = (Integer) expiry.first;
        int year = (Integer) expiry.second;
        if (month < 1 || month > 12) {
            return false;
        }
        if (year < 100) {
            year += 2000;
        }
        Calendar now = dateSource.now();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }
}
