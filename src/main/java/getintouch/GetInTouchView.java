package getintouch;

import state.ImageState;
import state.TextState;
import states.ListView;

/**
 * The get-in-touch screen as its presenter sees it: title and message, the contact items and the
 * social links, and the ways out to mail, a web page or a phone call.
 */
public interface GetInTouchView {
    /** The title (Activity's own getTitle() is final, so the view names it apart). */
    TextState getTitleState();

    TextState getMessage();

    ListView getItemsList();

    ListView getSocialsList();

    void sendEmail(String email, String subject, String body);

    void openUrl(String url);

    void callPhone(String phone);

    /** A contact item row: its text. */
    interface ItemHolder {
        TextState getText();
    }

    /** A social link row: the network's name and icon. */
    interface SocialHolder {
        TextState getName();

        ImageState getImage();
    }
}
