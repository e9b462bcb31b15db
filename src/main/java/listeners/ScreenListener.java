package listeners;

import android.net.Uri;

import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity;

/**
 * Hears what the documents screen's photo picker gives: a picked picture is handed to the screen's
 * image-document state (app.checkout3.ActionConsumer 5) as the picture's content, which the
 * documents presenter saves for the image row it asked for; a cancelled pick gives nothing.
 */
public final class ScreenListener {
    public final PassengerDocumentsActivity activity;

    public ScreenListener(PassengerDocumentsActivity activity) {
        this.activity = activity;
    }

    public void onPhotoPicked(Uri uri) {
        if (uri != null) {
            new app.checkout3.ActionConsumer(activity, 5).accept(new app.phone2.UriImageSource(activity, uri));
        }
    }
}
