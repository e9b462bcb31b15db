// Written from its caller (app.accounts.RequestHelper.encodeTo): writes one object to an encoding stream.
package app.encoders;

import java.io.IOException;

import app.encoding.StreamEncoder;

/** Writes a value of the type it is registered for to the stream encoder. */
public interface Encoder {
    void encode(Object value, StreamEncoder context) throws IOException;
}
