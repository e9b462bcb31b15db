package app.writers;

import app.connection.ConnectionWrapper;
import app.locale.PipelineFactory;

/**
 * Writes a flow's requests to the server through the connection it wraps, or through the request
 * pipelines of a screen's feed (pipeline and pipelines name the same factory; the other is null).
 */
public final class MessageWriter {
    public final ConnectionWrapper wrapper;
    public final PipelineFactory pipeline;
    public final PipelineFactory pipelines;

    public MessageWriter(ConnectionWrapper wrapper) {
        this.wrapper = wrapper;
        this.pipeline = null;
        this.pipelines = null;
    }

    /** Over a feed's pipelines, as the menu and the preorder time screens build it. */
    public MessageWriter(PipelineFactory pipeline) {
        this.wrapper = null;
        this.pipeline = pipeline;
        this.pipelines = pipeline;
    }
}
