package report;

/**
 * One stack frame of a crash report thread: program counter, symbol, source file (may be missing),
 * offset and importance.
 */
public final class FrameEntry {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameEntry(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public String toString() {
        return "FrameEntry{pc=" + pc + ", symbol=" + symbol + ", file=" + file + ", offset=" + offset
                + ", importance=" + importance + "}";
    }
}
