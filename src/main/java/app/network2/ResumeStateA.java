/*
 * Keeps loadOcrModel's state between suspensions (loader, request, last result, labelBits);
 * resuming stores the result, sets the top bit of labelBits without clearing the others, and
 * re-enters loadOcrModel with this object and a null request.
 */
package app.network2;

import app.models.OcrModelFile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateA extends ContinuationImpl {
    public OcrModelLoader service;
    public final OcrModelLoader outer;
    public Object result;
    public OcrModelFile request;
    public int labelBits;

    public ResumeStateA(OcrModelLoader ocrModelLoader, ContinuationImpl continuation) {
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
