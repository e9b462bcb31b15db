// Stand-in for androidx.work's WorkSpecKt (WorkManager internals, AAR only): the generational id of a work spec.
package work.spec;

import app.holder.WorkSpec;

public final class WorkSpecs {
    private WorkSpecs() {
    }

    /** A work spec id with its generation (WorkGenerationalId). */
    public static final class GenerationalId {
        public final String workSpecId;
        public final int generation;

        public GenerationalId(String workSpecId, int generation) {
            this.workSpecId = workSpecId;
            this.generation = generation;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof GenerationalId)) return false;
            GenerationalId other = (GenerationalId) o;
            return workSpecId.equals(other.workSpecId) && generation == other.generation;
        }

        @Override
        public int hashCode() {
            return workSpecId.hashCode() * 31 + generation;
        }

        @Override
        public String toString() {
            return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
        }
    }

    public static GenerationalId generationalId(WorkSpec workSpec) {
        return new GenerationalId(workSpec.id, 0);
    }
}
