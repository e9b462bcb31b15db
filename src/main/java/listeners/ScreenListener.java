package listeners;

import android.net.Uri;

import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity;

import documents.DocumentsView;
import model.Image;

/**
 * Hears what the documents screen's photo picker gives: a picked picture becomes the screen's
 * image document, uploaded; a cancelled pick leaves an empty one.
 */
public final class ScreenListener {
    public final PassengerDocumentsActivity activity;

    public ScreenListener(PassengerDocumentsActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public void onPhotoPicked(Uri uri) {
        DocumentsView.ImageDocument document = uri == null
                ? new DocumentsView.ImageDocument(s.i_2.EMPTY, null)
                : new DocumentsView.ImageDocument(s.i_2.UPLOADED, new Image(uri));
        activity.imageDocumentState().setValue(document);
    }
}
