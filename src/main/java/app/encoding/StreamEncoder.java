// Written from its caller (app.accounts.RequestHelper.encodeTo): the context an object is encoded in.
package app.encoding;

import java.io.OutputStream;
import java.util.Map;

import app.encoders.ObjectEncoder;

/**
 * The stream an object is encoded to, with the encoders by class it was set up with: object
 * encoders, value encoders, and the fallback for a class that has none.
 */
public final class StreamEncoder {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public StreamEncoder(OutputStream stream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
