package app.fields;

import app.wire.Message2;
import java.util.List;

/**
 * Prints a message's fields as "name=value" text, a separator between them, each field shown,
 * collapsed or left out as the print mode for its number says (LocationFilter prints this way).
 */
public interface FieldPrinter {
    void appendObjectField(String name, int fieldId, Object value);

    void appendStringField(int fieldId, String name, String value);

    void appendMessageField(int fieldId, String name, Message2 value);

    void appendMessageListField(int fieldId, String name, List values);

    void appendListField(int fieldId, String name, List values);
}
