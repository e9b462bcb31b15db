package app.wire;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import java.io.IOException;

/**
 * A wire message: a type id (field 1) followed by its fields, each a tag and a value.
 * <p>
 * The message classes implement each step under one of several names (readField, mergeField or
 * mergeFrom; appendTo, appendFields, ...). Each name defaults to the next one of its group, so a
 * class implements one of them and every name reaches it.
 * Messages are Serializable, as the message dumper of the logs takes them.
 */
public interface Message2 extends java.io.Serializable {

    int getId();

    /** Writes field 1 with the type id of {@code base} (this class when null), then the fields. */
    default void writeTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        write(writer, typed, base);
    }

    default void write(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        writeFieldsTo(writer, typed, base);
    }

    default void writeFieldsTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        writeFields(writer, typed, base);
    }

    default void writeFields(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        writeTo(writer, typed, base);
    }

    /** Reads the value of field {@code field}; false when the field isn't one of this message's. */
    default boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return mergeField(reader, registry, field);
    }

    default boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return mergeFrom(reader, registry, field);
    }

    default boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return readField(reader, registry, field);
    }

    /** True when every required field is set. */
    default boolean isInitialized() {
        return hasType();
    }

    default boolean hasType() {
        return isValid();
    }

    default boolean isValid() {
        return hasRequiredFields();
    }

    default boolean hasRequiredFields() {
        return isInitialized();
    }

    /** Prints the message as {@code Name{field=value, ...}}. */
    default void appendTo(TextBuilder builder, ModeSource mode) {
        appendFields(builder, mode);
    }

    default void appendFields(TextBuilder builder, ModeSource mode) {
        appendFieldsTo(builder, mode);
    }

    default void appendFieldsTo(TextBuilder builder, ModeSource mode) {
        appendDebugString(builder, mode);
    }

    default void appendDebugString(TextBuilder builder, ModeSource mode) {
        printTo(builder, mode);
    }

    default void printTo(TextBuilder builder, ModeSource mode) {
        print(builder, mode);
    }

    default void print(TextBuilder builder, ModeSource mode) {
        describe(builder, mode);
    }

    default void describe(TextBuilder builder, ModeSource mode) {
        appendTo(builder, mode);
    }
}
