package app.converters;

import java.util.function.Function;

import app.mapping2.ViewStateMapper;
import app.model.mapping.TypeMapper;

/**
 * Turns a notification message into the notification item the lists show; the same mapping as
 * {@code new ViewStateMapper(typeMapper)}, to which it hands each message.
 */
public final class TypeConverter implements Function {
    private final ViewStateMapper mapper;

    public TypeConverter(TypeMapper typeMapper) {
        this.mapper = new ViewStateMapper(typeMapper);
    }

    @Override
    public Object apply(Object message) {
        return mapper.apply(message);
    }
}
