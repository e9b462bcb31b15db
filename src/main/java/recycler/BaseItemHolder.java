package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the app's list rows: a RecyclerView view holder over the row's view (itemView). */
public abstract class BaseItemHolder extends RecyclerView.ViewHolder {

    public BaseItemHolder(View itemView) {
        super(itemView);
    }
}
