/*
 * Keeps loadModelBuffer's state between suspensions (held Mutex, request, value, last result,
 * labelBits); resuming stores the result, sets the top bit of labelBits without clearing the
 * others, and re-enters loadModelBuffer with this object and a null request.
 */
package app.network2;

import app.models.OcrModelFile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeStateB extends ContinuationImpl {
    public final OcrModelLoader outer;
    public Object result;
    public Object value;
    public Mutex session;
    public OcrModelFile request;
    public int labelBits;

    public ResumeStateB(OcrModelLoader ocrModelLoader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = ocrModelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.loadModelBuffer(null, this);
    }
}
