package handlers;

import app.messages.PlaceDetailsResponse;

import java.util.function.Function;

/** Maps a server response to what its caller keeps, chosen by kind (13: a place lookup's details, its address). */
public final class ResponseMapper implements Function<Object, Object>, Vh.i_2, app.functional.ValueMapper<Object, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13: {
                if (!(value instanceof PlaceDetailsResponse)) {
                    return value;
                }
                Object address = ((PlaceDetailsResponse) value).address;
                // A reply without an address ends the lookup with an error instead of a null value.
                if (address == null) {
                    throw new RuntimeException("Place details has not been found.");
                }
                return address;
            }
            default:
                return value;
        }
    }
}
