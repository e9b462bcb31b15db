// Written from its caller (app.emergency.ViewHolderFactory 3: the documents list's IMAGE row, which ItemBinder binds as an ImageItemView).
package app.presentation.misc;

import android.view.View;

import avas.ride.taxi.maldives.passenger.R;

/** A document row of the IMAGE kind (document_item): the document's button, its required label and its value. */
public final class DocumentViewHolder extends ImageItemView {

    public DocumentViewHolder(View view) {
        super(view, view.findViewById(R.id.document_item_button), view.findViewById(R.id.document_item_label),
                new ItemValueView(view.findViewById(R.id.document_item_value)));
    }
}
