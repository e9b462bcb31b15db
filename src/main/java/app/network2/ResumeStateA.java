package app.network2;

import app.models.OcrModelFile;

/**
 * Suspended state of loadOcrModel; setting the sign bit of labelBits marks it as resumed before
 * re-entering.
 */
public final class ResumeStateA extends Ai.c_2 {
    public OcrModelLoader service;
    public final OcrModelLoader outer;
    public Object result;
    public OcrModelFile request;
    public int labelBits;

    public ResumeStateA(OcrModelLoader ocrModelLoader, Ai.c_2 continuation) {
        super(continuation);
        this.outer = ocrModelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.loadOcrModel(null, this);
    }
}
