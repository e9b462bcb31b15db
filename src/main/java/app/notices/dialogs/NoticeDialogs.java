// Written from its caller (screen.flow.ScreenFlow, NoticeEvent SHOW_NOTICE): builds the dialog that shows a notice.
package app.notices.dialogs;

import app.dialog.DialogBuilder;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.notices.Notice;
import app.proto.NamedState;

public final class NoticeDialogs {
    private NoticeDialogs() {
    }

    /** The notice's title and text with one OK button that closes the dialog. */
    public static NamedState create(Notice notice, IconResourceMapper icons, MessageSource strings) {
        DialogBuilder builder = new DialogBuilder(0);
        builder.title = notice.title;
        builder.message = notice.message;
        builder.positiveButton = strings.okText();
        return builder.build();
    }
}
