package app.rides;

import app.ride.TripValueMapper;

import java.util.function.Function;

/** The trip screens' value mappers under their second name: each kind is app.ride.TripValueMapper's of that number. */
public final class TripValueMapper0 implements Function<Object, Object> {
    public final int kind;
    public final TripValueMapper mapper;

    public TripValueMapper0(int kind) {
        this.kind = kind;
        this.mapper = new TripValueMapper(kind);
    }

    @Override
    public Object apply(Object input) {
        return mapper.apply(input);
    }
}
