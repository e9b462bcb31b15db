package common;

import com.google.android.gms.common.api.n_2;

// Maps the result of a finished Play services call to the value its caller wants (null for none).
public interface ScanController {
    Object getResult(n_2 result);
}
