/*
 * Holds the suspended state of PdfDoublePageState.getDoublePageContent as a Kotlin coroutine
 * continuation, chained to the caller's continuation. On resumption it stores the result and
 * re-enters that method with itself.
 */
package app.pdf.doublepage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.viewer.pdf.page.double.PdfDoublePageState", f = "PdfDoublePageState.kt", l = {75}, m = "getDoublePageContent")
public final class DoublePageContentContinuation extends ContinuationImpl {
    public final PdfDoublePageState owner;
    public PdfDoublePageState savedState;
    public int label;
    public Object result;
    public DoublePageContentContinuation(final PdfDoublePageState doublePageState, final Continuation<? super DoublePageContentContinuation> continuation)
    {
        super((Continuation) continuation);
        owner = doublePageState;
    }

    @Override
    public Object invokeSuspend(Object obj)
    {
        result = obj;
        // The sign bit of label is set before getDoublePageContent is called again with this
        // object, which carries the result just stored.
        label |= Integer.MIN_VALUE;
        return PdfDoublePageState.getDoublePageContent(owner, null, null, this);
    }
}
