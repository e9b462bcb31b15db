package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Makes the row holders of a list by view type: a holder factory whose one form is create(parent, viewType). */
public interface HolderFactory extends ViewHolderFactory {
    @Override
    RecyclerView.ViewHolder create(ViewGroup parent, int viewType);
}
