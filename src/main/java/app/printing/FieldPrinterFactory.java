package app.printing;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.text.LocationFilter;

/**
 * Field printers that continue a message's text after fields already printed (a subclass printing
 * after its parent's fields): the first field they print is put after a separator. The message
 * classes ask for one under several names.
 * <p>
 * Written for the wire layer; it waits here with {@link LocationFilter}, whose other roles need
 * the rx and logging types, and comes into the build with it.
 */
public final class FieldPrinterFactory {

    private FieldPrinterFactory() {
    }

    public static LocationFilter create(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        LocationFilter printer = new LocationFilter(3, target, mode);
        // LocationFilter puts ", " before every field once hasFailed is set.
        printer.hasFailed = true;
        return printer;
    }

    public static LocationFilter withSeparator(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        return create(builder, separator, target, mode);
    }

    public static LocationFilter appendSeparator(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        return create(builder, separator, target, mode);
    }

    public static LocationFilter createPrinter(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        return create(builder, separator, target, mode);
    }

    public static LocationFilter createFilter(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        return create(builder, separator, target, mode);
    }

    public static LocationFilter startFields(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        return create(builder, separator, target, mode);
    }

    public static LocationFilter begin(TextBuilder builder, String separator, TextBuilder target, ModeSource mode) {
        return create(builder, separator, target, mode);
    }
}
