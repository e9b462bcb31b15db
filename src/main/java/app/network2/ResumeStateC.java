/*
 * Keeps detectPan's state between suspensions (detector, value, last result, labelBits); resuming
 * stores the result, sets the top bit of labelBits without clearing the others, and re-enters
 * detectPan on the outer PanDetector with this object and a null argument.
 */
package app.network2;

import java.io.IOException;

import cardscan.PanDetector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateC extends ContinuationImpl {
    public final PanDetector outer;
    public PanDetector client;
    public Object result;
    public Object value;
    public int labelBits;

    public ResumeStateC(PanDetector panDetector, ContinuationImpl continuation) {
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
