package work;

import app.holder.WorkSpec;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A built request for background work: its id, how it runs and its tags. */
public final class WorkSpecBuilder {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    public WorkSpecBuilder(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public String getStringId() {
        return id.toString();
    }
}
