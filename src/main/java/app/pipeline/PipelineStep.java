package app.pipeline;

import androidx.work.impl.WorkDatabase;

/**
 * Hands out ids kept in the work database (the next alarm id among them), one step at a time.
 */
public final class PipelineStep {
    public final WorkDatabase database;

    public PipelineStep(WorkDatabase database) {
        this.database = database;
    }
}
