package report;

import java.util.List;

/**
 * One thread of a crash report: its importance, its name and its stack frames (FrameEntry).
 */
public final class ThreadEntry {
    public final int importance;
    public final String name;
    public final List frames;

    public ThreadEntry(int importance, String name, List frames) {
        this.importance = importance;
        this.name = name;
        this.frames = frames;
    }

    @Override
    public String toString() {
        return "ThreadEntry{name=" + name + ", importance=" + importance + ", frames=" + frames + "}";
    }
}
