package contracts;

import android.content.Context;
import android.content.Intent;

/**
 * A contract for starting an activity for a result: createIntent makes the intent for an input,
 * parseResult reads the result code and intent the started activity finishes with.
 */
public abstract class ResultContract<I, O> {

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
