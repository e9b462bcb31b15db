// Stand-in for facebook-core's GraphRequestAsyncTask (shortened B3.b_2): runs a request batch in the background.
package B3;

import android.os.AsyncTask;

import java.util.Collections;
import java.util.List;

/**
 * Sends a batch of graph requests on an executor. The graph API can't be reached here, so the
 * batch ends with no responses.
 */
public class b_2 extends AsyncTask<Void, Void, List<Q1.y_2>> {
    public final Q1.x_2 a;

    public b_2(Q1.x_2 batch) {
        this.a = batch;
    }

    @Override
    protected List<Q1.y_2> doInBackground(Void... params) {
        return Collections.emptyList();
    }
}
