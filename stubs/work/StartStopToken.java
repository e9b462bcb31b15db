// Stand-in for androidx.work's StartStopToken (WorkManager internals, AAR only): the token a start of one work run is known by.
package work;

import work.spec.WorkSpecs;

public class StartStopToken {
    public final WorkSpecs.GenerationalId id;

    public StartStopToken(WorkSpecs.GenerationalId id) {
        this.id = id;
    }
}
