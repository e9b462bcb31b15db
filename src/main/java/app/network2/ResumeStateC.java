package app.network2;

import java.io.IOException;

import cardscan.PanDetector;

/**
 * Suspended state of detectPan; resuming stores the result, flags the sign bit and calls back into
 * PanDetector.
 */
public final class ResumeStateC extends Ai.c_2 {
    public final PanDetector outer;
    public PanDetector client;
    public Object result;
    public Object value;
    public int labelBits;

    public ResumeStateC(PanDetector panDetector, Ai.c_2 continuation) {
        super(continuation);
        this.outer = panDetector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.detectPan(null, this);
    }
}
