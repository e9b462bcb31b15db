/*
 * Turns one Message2 into another and may fail with an IOException.
 */
package app.distribution;

import app.wire.Message2;

import java.io.IOException;

public interface ResponseTransformer {

    Message2 transform(Message2 message) throws IOException;
}
