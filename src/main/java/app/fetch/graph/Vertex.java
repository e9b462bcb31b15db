/*
 * A location node linked to its parent. It counts its children in forkCount, adding itself through
 * retainParent when built and subtracting through releaseParent when flushed. removed hides a node
 * from getActiveParent, so upward walks stop at it. flushed is set after a prune report and also
 * ends the path walk in removeLeaf2.
 */
package app.fetch.graph;

import app.messages.Location2;

public class Vertex {

    public final Location2 location;
    public final float initialSuddenness;
    public Vertex parent;
    public boolean removed;
    public int forkCount;
    public boolean flushed;

    public Vertex(Location2 location, Vertex parent, float suddenness) {
        this.location = location;
        this.parent = parent;
        this.initialSuddenness = suddenness;
        // Calls an overridable method from the constructor, so the LeafVertex no-op runs here and
        // leaf vertices never add to their parent's count.
        this.retainParent();
    }

    public void releaseParent() {
        if (this.parent != null) {
            this.parent.forkCount--;
        }

    }

    public float getInitialSuddenness2() {
        return this.initialSuddenness;
    }

    public void retainParent() {
        if (this.parent != null) {
            this.parent.forkCount++;
        }

    }

    /**
     * releaseParent must run while parent is still set, otherwise the parent's forkCount would
     * never drop.
     */
    public void flush() {
        this.removed = true;
        this.releaseParent();
        this.parent = null;
    }

    /**
     * Returns null for the root and for any vertex whose parent has been removed.
     */
    public final Vertex getActiveParent() {
        return (this.parent != null && !this.parent.removed) ? this.parent : null;
    }

        @Override
        public String toString() {
            // The parent is printed through its own toString, so the text nests the whole ancestor
            // chain up to the root.
            String locationText = String.valueOf(this.location);
            String parentText = String.valueOf(this.parent);
            int forks =  this.forkCount;
            boolean flushedValue =  this.flushed;
            boolean removedValue =  this.removed;

            String stringBuilder = "Vertex{location=";
            String stringBuilder2 = stringBuilder + locationText;
            stringBuilder = ", initialSuddenness=";
            String stringBuilder3 = stringBuilder2 + stringBuilder;
            String suddennessText = Float.toString(this.initialSuddenness);
            String result = stringBuilder3 + suddennessText;
            stringBuilder2 = ", parent=";
            stringBuilder3 = result + stringBuilder2;
            String withParent = stringBuilder3 + parentText;
            stringBuilder = ", forkCount=";
            stringBuilder2 = withParent + stringBuilder;
            String forkText = Integer.toString(forks);
            String fork_count = stringBuilder2;
            String withForks = fork_count + forkText;
            stringBuilder3 = ", flushed=";
            String withFlushedLabel = withForks + stringBuilder3;
            String flushedText = Boolean.toString(flushedValue);
            String flushed_str = withFlushedLabel + flushedText;
            stringBuilder2 = ", removed=";
            stringBuilder3 = flushed_str + stringBuilder2;
            String removed_str = stringBuilder3;
            stringBuilder = Boolean.toString(removedValue);
            stringBuilder2 = removed_str + stringBuilder;
            stringBuilder = "}";
            result = stringBuilder2 + stringBuilder;
            return result;
        }
}
