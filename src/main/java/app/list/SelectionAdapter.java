/*
 * Adapts one flat list from a ListPresenter2 to rows, with an optional footer. locate maps a
 * position to section 0 and the same index, and getFlatPosition returns the position and ignores
 * the section. Binding sets up the selection callback, so row clicks reach the list presenter's
 * selection subject.
 */
package app.list;

import I0.e0_2;

import android.view.ViewGroup;

import app.lorvovel.ClickListener;
import app.presenter3.ListPresenter2;
import app.wrapper.ComponentAdapter;

import list.diff.DiffItem;
import list.diff.FareListSpec;
import list.diff.NumericValue;

import viewholder.IndexedViewHolderFactory;

public class SelectionAdapter extends HeaderAdapter {

    public final IndexedViewHolderFactory viewHolderFactory;

    public ComponentAdapter presenter;

    /** The callback whose presenter hears the selections (ClickListener reads it). */
    public app.lists.OptionSelectionAdapter.Callback callback = new app.lists.OptionSelectionAdapter.Callback(null);

    public SelectionAdapter( IndexedViewHolderFactory viewHolderFactory ) {
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int d( int position ) {
        int viewType = -1;

        if(( hasFooter )
                && ( position == getContentCount() )) viewType = -65535; // footer

        if( viewType == -1 ) {
            NumericValue location = locate( position );

            ListPresenter2 listPresenter = (ListPresenter2) presenter.target;

            // The row's view type is the ordinal of its item's enum value.
            Enum value = ( ! listPresenter.items.isEmpty() )
                    ? (Enum) ((DiffItem) listPresenter.items.get( location.position )).getValue()
                    : null;

            viewType = value.ordinal();
        }
        return( viewType );
    }

    @Override
    public void f( e0_2 holder0, int position ) {
        NumericValue location = locate( position );

        if(( hasFooter )
                && ( position == getContentCount() )) {
            // the footer has nothing to bind
        } else {
            ComponentAdapter adapter = presenter;

            FareListSpec viewHolder = (FareListSpec) holder0;

            ListPresenter2 listPresenter = (ListPresenter2) adapter.target;

            DiffItem item = (DiffItem) listPresenter.items.get( location.position );

            listPresenter.itemBinder.bindItem( item, viewHolder );

            // The row's clicks (ClickListener 3) reach the list presenter's selections; a flat
            // list's rows are one group, its items.
            if( !( callback.presenter instanceof app.presenters.GroupPresenter )) {
                // The Callback(null) set at construction fails the instanceof test. The first
                // bound item row therefore replaces it with a GroupPresenter over the list's
                // selection subject, and later binds keep that one.
                callback = new app.lists.OptionSelectionAdapter.Callback( new app.presenters.GroupPresenter( listPresenter.selectionSubject ));
            }
            ((app.presenters.GroupPresenter) callback.presenter).groupsByPosition.put( location.position, new app.model.ItemGroup( listPresenter.items ));

            holder0.a.setOnClickListener( new ClickListener( 3, this, holder0 ));
        }
    }

    @Override
    public final e0_2 g( ViewGroup parent, int viewType ) {
        e0_2 viewHolder = viewHolderFactory.createViewHolder( parent, viewType );

        return( viewHolder );
    }

    @Override
    public int getContentCount() {
        // Counts only the items; HeaderAdapter.b adds the footer row when hasFooter is set.
        int count = ((ListPresenter2) presenter.target).items.size();

        return( count );
    }

    @Override
    public NumericValue locate( int flatPosition ) {
        // A flat list has one section, so every position maps to section 0 with the position as
        // its index, and no header rows are inserted.
        return( new NumericValue( 0, flatPosition ));
    }

    @Override
    public int getFlatPosition( int section, int position ) {
        return( position );
    }

}
