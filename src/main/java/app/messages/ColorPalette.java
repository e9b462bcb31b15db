/*
 * Carries a palette as two repeatable lists of int colors plus two required int values, and moves
 * it to and from the tagged wire format. writeTo stamps type number 1821, writes each list element
 * as its own tag-2 or tag-3 entry, then writes the two required values as tags 4 and 5. readField
 * rebuilds the object one tag at a time, appending to the lists. The starred names in appendTo
 * mark the same two fields that isInitialized requires.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class ColorPalette implements Message2 {

    /**
     * Stays null until the first tag-2 value arrives. Null elements are skipped on write rather
     * than sent.
     */
    public ArrayList<Integer> primaryColors;

    public ArrayList<Integer> secondaryColors;

    public Integer contentOnPrimary;

    public Integer contentOnSecondary;

    public ColorPalette() {
    }

    @Override
    public final int getId() {
        return 1821;
    }

    @Override
    public final void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Only null or this class is accepted and any other class throws, so past this check
        // optionFullClass always ends up null and the field block always runs.
        if (extendsClazz != null && !extendsClazz.equals(ColorPalette.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ColorPalette.class), " does not extends ", String.valueOf(extendsClazz)));

        output.writeInt32(1, 1821);
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(ColorPalette.class))
            optionFullClass = null;
        if (optionFullClass == null) {
            if (primaryColors != null) {
                for (final Integer primaryColors : this.primaryColors) {
                    if (primaryColors != null)
                        output.writeInt32(2, primaryColors);
                }
            }
            if (secondaryColors != null) {
                for (final Integer secondaryColors : this.secondaryColors) {
                    if (secondaryColors != null)
                        output.writeInt32(3, secondaryColors);
                }
            }
            // The lists are written before this check, so when contentOnPrimary is null the writer
            // may already hold the tag-1 number and the list entries when MissingFieldException is
            // thrown.
            if (contentOnPrimary != null) {
                output.writeInt32(4, contentOnPrimary);
            } else {
                throw new MissingFieldException("ColorPalette", "contentOnPrimary");
            }
            if (contentOnSecondary != null) {
                output.writeInt32(5, contentOnSecondary);
            } else {
                throw new MissingFieldException("ColorPalette", "contentOnSecondary");
            }
        }

    }

    @Override
    public final void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("ColorPalette{");
        // An enabled mode source elides the body, giving ColorPalette{..}. Otherwise each field is
        // appended, with a trailing * on the two names that isInitialized requires.
        if (!configSource.isEnabled()) {
            LocationFilter fields = new LocationFilter(3, text, configSource);
            //primaryColors:[int]
            fields.appendScalarListField(2, "primaryColors", primaryColors);
            //secondaryColors:[int]
            fields.appendScalarListField(3, "secondaryColors", secondaryColors);
            //contentOnPrimary:int
            fields.appendValueField("contentOnPrimary*", 4, contentOnPrimary);
            //contentOnSecondary:int
            fields.appendValueField("contentOnSecondary*", 5, contentOnSecondary);
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public final boolean isInitialized() {
        if (contentOnPrimary == null || contentOnSecondary == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws ParseException {

        // Returns true for each tag it consumes and false for every other number, including tag 1.
        // A repeated tag 4 or 5 overwrites the earlier value.
        switch (fieldNumber) {

            case 2: {
                if (primaryColors == null) {
                    primaryColors = new ArrayList<>();
                }
                this.primaryColors.add(input.readInt32());
                return true;
            }
            case 3: {
                if (secondaryColors == null) {
                    secondaryColors = new ArrayList<>();
                }
                this.secondaryColors.add(input.readInt32());
                return true;
            }
            case 4: {
                contentOnPrimary = input.readInt32();
                return true;
            }
            case 5: {
                contentOnSecondary = input.readInt32();
                return true;
            }

        }
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

}
