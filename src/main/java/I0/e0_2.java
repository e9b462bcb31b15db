package I0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's view holder under the short name the list code uses: the holder of
 * one item view, which it also keeps as a.
 */
public abstract class e0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public e0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** The holder's position in its adapter (getAdapterPosition), NO_POSITION (-1) while it has none. */
    public final int c() {
        return getAdapterPosition();
    }
}
