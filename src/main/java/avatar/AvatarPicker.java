package avatar;

import android.app.Activity;

import app.checkout.flow.PhotoSource;
import app.provider.ImageSourceView;
import app.signup.OnNextConsumer;
import media.PhotoRequest;
import pickers.ImagePicker;
import profile.UserInfoView;

/**
 * The avatar picker of the profile screen, on the screen's activity: the image source view its
 * image presenter binds. A photo source it is given opens that source on the screen, and the
 * photos the screen picks go to the presenter's observer as images of their uris (a cancelled
 * pick gives no photo).
 */
public final class AvatarPicker implements ImagePicker, ImageSourceView {
    public final Activity activity;

    public AvatarPicker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(PhotoSource source) {
        ((UserInfoView) activity).pickPhoto(PhotoRequest.Source.valueOf(source.name()));
    }

    @Override
    public void onConfigChanged(OnNextConsumer observer) {
        ((UserInfoView) activity).setPhotoResultConsumer(result -> {
            if (!result.isCancelled()) {
                observer.accept(new app.phone2.UriImageSource(activity, (android.net.Uri) result.value));
            }
        });
    }
}
