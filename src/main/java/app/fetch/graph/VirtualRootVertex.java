/*
 * The parentless, locationless root of the graph. It refuses getInitialSuddenness2, and if flushed
 * while it has more than one child it logs an error but flushes anyway.
 */
package app.fetch.graph;

import app.logging.Logger2;
import app.strings.TextFormatter;

public final class VirtualRootVertex extends Vertex {
    public final Logger2 log;

    public VirtualRootVertex() {
        super(null, null, 0.0F);
        this.log = Logger2.getLogger(VirtualRootVertex.class);
    }

    @Override
    public final float getInitialSuddenness2() {
        throw new RuntimeException("Do not invoke getInitialSuddenness() for VirtualRootVertex");
    }

    @Override
    public final void flush() {
        if (this.forkCount > 1) {
           Exception e = new Exception("Removing virtual vertex when fork count >1 ");

            this.log.error(e);
        }

        super.flush();
    }

    @Override
    public final String toString() {
         String husk = super.toString();
        return TextFormatter.concat("VirtualRootVertex-", husk);
    }
}
