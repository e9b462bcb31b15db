package app.timeline;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseItemHolder;

/**
 * A row of the Pix key-type list: the text view (pix_key_type_item) that shows one key type, and
 * the list it sits in.
 */
public final class KeyTypeHolder extends BaseItemHolder {
    public final TextView textView;
    public final RecyclerView list;

    public KeyTypeHolder(TextView textView, RecyclerView list) {
        super(textView);
        this.textView = textView;
        this.list = list;
    }
}
