/*
 * Adapts a sectioned list to flat rows: each section takes one header row followed by its items,
 * with an optional footer after all of them. locate and isGroupHeader turn a flat position into a
 * section and an item index. d uses that to pick a view type from the header's or item's enum
 * value, and f binds the row through the controller's header or item binder. Section sizes come
 * from the MessageWriter presenter, whose controller must be a HeaderListController.
 */
package app.list;

import I0.e0_2;

import android.view.ViewGroup;

import app.lorvovel.ClickListener;
import app.presenter3.HeaderListController;

import grouping.Section;
import grouping.SectionedList;

import list.diff.DiffItem;
import list.diff.FareListItemBinder;
import list.diff.FareListSpec;
import list.diff.NumericValue;

import sections.MessageWriter;

import viewholder.IndexedViewHolderFactory;

import java.util.ArrayList;

public final class GroupedAdapter extends HeaderAdapter implements app.lists.OptionSelectionAdapter {

    public IndexedViewHolderFactory viewHolderFactory;

    public MessageWriter presenter;

    /** The list's controller, as a row's click hands it the row's place (app.lorvovel.ClickListener 5). */
    @Override
    public final app.lists.OptionSelectionAdapter.Callback getCallback() {
        return new app.lists.OptionSelectionAdapter.Callback(presenter.controller);
    }

    @Override
    public final int d( int position ) {
        int viewType = -1;

        // The footer is the position just past the content rows, the one extra row HeaderAdapter.b
        // counts when hasFooter is set.
        if(( hasFooter )
                && ( position == getContentCount() )) viewType = -65535; // footer

        if( viewType != -1 ) {
            return( viewType );
        }
        NumericValue location = locate( position );

        if( isGroupHeader( position )) { // group header
            int section = location.section;

            SectionedList list = ((HeaderListController) presenter.controller).getSectionList();

            // The header's value must be an enum, and its ordinal becomes the view type; item rows
            // below use their own value's ordinal the same way.
            Enum value = ( ! ((ArrayList) list.sections).isEmpty() )
                    ? (Enum) ((Section) ((ArrayList) list.sections).get( section )).header.getValue()
                    : null;

            return( value.ordinal() );
        }
        SectionedList list = ((HeaderListController) presenter.controller).getSectionList();

        Enum value = ( ! ((ArrayList) list.sections).isEmpty() )
                ? (Enum) list.getItem( location ).getValue()
                : null;

        return( value.ordinal() );
    }

    @Override
    public final void f( e0_2 holder0, int position ) {
        NumericValue location = locate( position );

        if(( hasFooter )
                && ( position == getContentCount() )) {
            // the footer has nothing to bind
        } else {
            if( isGroupHeader( position )) { // group header
                int section = location.section;

                FareListItemBinder viewHolder = (FareListItemBinder) holder0;

                HeaderListController controller = (HeaderListController) presenter.controller;

                DiffItem item = ((Section) ((ArrayList) controller.getSectionList().sections).get( section )).header;

                controller.headerBinder.bindHeader( item, viewHolder );
            } else {
                FareListSpec viewHolder = (FareListSpec) holder0;

                HeaderListController controller = (HeaderListController) presenter.controller;

                DiffItem item = controller.getSectionList().getItem( location );

                controller.itemBinder.bindItem( item, viewHolder );

                // Only item rows get a click listener (ClickListener 5); header rows are bound
                // without one.
                holder0.a.setOnClickListener( new ClickListener( 5, this, holder0 ));
            }
        }
    }

    @Override
    public final e0_2 g( ViewGroup parent, int viewType ) {
        e0_2 viewHolder = viewHolderFactory.createViewHolder( parent, viewType );

        return( viewHolder );
    }

    @Override
    public final int getContentCount() { // flat list
        int count = 0;

        int sectionCount = ((ArrayList) ((HeaderListController) presenter.controller).getSectionList().sections).size();

        // With item counts [2, 3] this gives 3 + 4 = 7 content rows.
        for( int i = 0; i < sectionCount; i++ ) {
            int itemCount = presenter.getSectionItemCount( i );

            count += itemCount + 1; // extra item = header view
        }
        return( count );
    }

    @Override
    public final NumericValue locate( int flatPosition ) {
        int count = flatPosition;
        int local = 0;

        int section = 0;

        // Subtracts whole sections until the position falls inside one; local is then the offset
        // from that section's first item. With counts [2, 3], position 2 gives 2 - 3 = -1, so
        // section 0 and local 2 - 1 = 1. Position 4 gives (1, 0). The header at 3 stops with count
        // 0, also as (1, 0), and isGroupHeader tells the two apart.
        while( count > 0 ) {
            int sectionCount = presenter.getSectionItemCount( section );

            count -= sectionCount + 1; // section items and its header view

            boolean overlap = (( count < 0 ));

            if( overlap ) {
                int index0 = sectionCount + count;
                local = index0;
            } else {
                section++; // next
            }
        }
        return( new NumericValue( section, local ));
    }

    @Override
    public final int getFlatPosition( int section, int position ) {
        // Adds position to the rows of all earlier sections, headers included; with counts [2, 3],
        // section 1 and position 2 give 2 + 3 = 5.
        int count = position;

        for( int index = 0;
                index < section;
                index++ ) {
            int groupCount = presenter.getSectionItemCount( index );

            count += groupCount + 1; // extra item = header view
        }
        return( count );
    }

    public final boolean isGroupHeader( int position ) {
        boolean header = false;

        // Position 0 is always the first header. Otherwise the loop steps from header to header:
        // with counts [2, 3], position 3 hits 0 + 3 and is a header. Position 4 passes 3, reaches
        // 7 and stops as not a header.
        if( position
                == 0 ) {
            header = true;
        } else {
            int index = 0;
            int pos = index;

            do {
                pos += presenter.getSectionItemCount( index++ ) + 1; // item count plus the header view

                header = pos
                        == position;
            } while(( ! header )
                    && ( pos < position ));
        }
        return( header );
    }
}
