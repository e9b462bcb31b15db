// Written from its caller (app.emergency.ViewHolderFactory 3: the documents list's TEXT row, which ItemBinder binds as a TextItemView).
package app.presentation.misc;

import android.view.View;

import avas.ride.taxi.maldives.passenger.R;

/** A document row of the TEXT kind (document_photo_item): the document's label, text field and subtitle. */
public final class DocumentPhotoViewHolder extends TextItemView {

    public DocumentPhotoViewHolder(View view) {
        super(view, new TextFieldView(view.findViewById(R.id.document_photo_item_label),
                view.findViewById(R.id.document_photo_item_input), view.findViewById(R.id.document_photo_item_subtitle)));
    }
}
