package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the app's list adapters: a RecyclerView adapter over holders of one kind. */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Tells the list that all its items may have changed (notifyDataSetChanged), under the short name the list views call. */
    public final void e() {
        notifyDataSetChanged();
    }
}
