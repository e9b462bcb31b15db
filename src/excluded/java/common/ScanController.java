package common;

import com.google.android.gms.common.api.n_2;

/** Reads the value out of a finished API call's result (getResult). */
public interface ScanController {
    Object getResult(n_2 result);
}
