package app.consumers;

import app.core3.ErrorLogIndex;
import java.util.function.Consumer;

/** Acts on the error log index with the number it is given; kind 8 removes that number's entry. */
public final class IndexConsumer implements Consumer<Integer> {
    public final ErrorLogIndex index;
    public final int kind;

    public IndexConsumer(ErrorLogIndex index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void accept(Integer number) {
        if (kind != 8) {
            throw new IllegalStateException("IndexConsumer of unknown kind " + kind);
        }
        index.keyIndex.remove(number);
    }
}
