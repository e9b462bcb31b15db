// Stand-in for androidx.work's WorkGenerationalId (WorkManager internals, AAR only), under its shortened name g1.j_2.
package g1;

import java.util.Objects;

/** One generation of one work spec: the key its start-stop tokens are kept under. */
public final class j_2 {
    public final String workSpecId;
    public final int generation;

    public j_2(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof j_2)) return false;
        j_2 that = (j_2) other;
        return generation == that.generation && Objects.equals(workSpecId, that.workSpecId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(workSpecId, generation);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
