package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the app's list adapters: a RecyclerView adapter over holders of one kind. */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
