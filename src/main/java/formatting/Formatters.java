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

    /** Formats prices; the money formatter. */
    public MoneyFormatter priceFormatter() {
        return money;
    }

    /** Strikes through a price that no longer applies. */
    public TextDecorator textDecorator() {
        return new TextDecorator();
    }

    /** The date formats; the same set as dates(). */
    public DateFormatSet dateFormats() {
        return dates;
    }
}
