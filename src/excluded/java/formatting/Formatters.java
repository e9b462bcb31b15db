package formatting;

import locale.DateFormatSet;
import locale.MoneyFormatter;
import locale.NumberFormatter;

/** The formatters of one locale that item rows format money, numbers, dates and times with. */
public final class Formatters {
    private final MoneyFormatter money;
    private final NumberFormatter numbers;
    private final DateFormatSet dates;

    public Formatters(MoneyFormatter money, NumberFormatter numbers, DateFormatSet dates) {
        this.money = money;
        this.numbers = numbers;
        this.dates = dates;
    }

    public MoneyFormatter money() {
        return money;
    }

    public NumberFormatter numbers() {
        return numbers;
    }

    public DateFormatSet dates() {
        return dates;
    }
}
