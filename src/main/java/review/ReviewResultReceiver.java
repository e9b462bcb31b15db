package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Ends the review flow's task when the review dialog reports back, whatever the result. */
public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionSource<Object> completion;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource<Object> completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.trySetResult(null);
    }
}
