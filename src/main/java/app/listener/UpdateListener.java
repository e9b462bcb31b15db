/*
 * Single-method callback handed an ApiClient through onChanged.
 */
package app.listener;

public interface UpdateListener {
    void onChanged(ApiClient t);
}
