package app.list;

import I0.F_2;

import list.diff.NumericValue;

/**
 * Base for adapters whose content is addressed by section and position but shown as one flat list
 * with an optional trailing footer.
 */
public abstract class HeaderAdapter extends F_2 {

    // when set, one extra footer row follows the content rows
    public boolean hasFooter;

    public abstract int getContentCount();

    public abstract NumericValue locate( int flatPosition );

    public abstract int getFlatPosition( int section, int position );

    /** Redraws every row, under the name the list presenters call after changing the data. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Total row count is the content rows plus one when the footer flag is set, so an empty list
     * with a footer still yields 1.
     */
    @Override
    public final int b() {
        int count = getContentCount();

        return( count + (( hasFooter ) ? 1 : 0) );
    }

    /** The adapter's data observers, under the name the list presenters tell moves through. */
    public final androidx.recyclerview.widget.RecyclerView.AdapterDataObservable getObservers() {
        return a;
    }

    /** The item at a flat position (as locate), under the name the swipe callbacks read. */
    public final NumericValue itemAt( int flatPosition ) {
        return locate( flatPosition );
    }

    /** The same as getFlatPosition, under the name the list presenters call. */
    public final int positionOf( int section, int position ) {
        return getFlatPosition( section, position );
    }
}
