package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the row holders of a list for its adapter. The adapter asks createViewHolder(parent,
 * viewType); a factory implements whichever of the forms below suits it (with or without the view
 * type, under the names the screens use), and the others lead to it.
 */
public interface ViewHolderFactory {

    default RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return create(parent, viewType);
    }

    default RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    default RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /** For factories whose rows are all of one kind. */
    default RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    default RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no view holders");
    }
}
