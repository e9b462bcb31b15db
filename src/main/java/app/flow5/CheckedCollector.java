package app.flow5;

import stream.CancelActionFactory;

/** A flow collector whose emit a suspended collect state resumes. */
public interface CheckedCollector extends CancelActionFactory {
}
