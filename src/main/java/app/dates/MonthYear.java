package app.dates;

/** A card expiry: month (1-12) and four-digit year. */
public final class MonthYear {
    public final int month;
    public final int year;

    public MonthYear(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MonthYear)) return false;
        MonthYear that = (MonthYear) other;
        return month == that.month && year == that.year;
    }

    @Override
    public int hashCode() {
        return year * 12 + month;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%02d/%02d", month, year % 100);
    }
}
