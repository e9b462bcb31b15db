package format;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.text.LocationFilter;

/**
 * Helpers for the messages' text output under the name some message classes use: field printers
 * that carry on after fields a superclass already printed (see FieldPrinterFactory).
 */
public final class Printers {
    private Printers() {
    }

    /** A field printer on builder whose first field, too, is put after the separator. */
    public static LocationFilter afterSeparator(TextBuilder written, String separator, TextBuilder builder, ModeSource mode) {
        return FieldPrinterFactory.create(written, separator, builder, mode);
    }
}
