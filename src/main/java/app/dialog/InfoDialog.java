// Written from its caller: app.camera.DispatchRunnable (kind 20) builds each dialog a screen shows with it (res: layout info_dialog, style InfoDialogTheme).
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.events3.ButtonSpec;

/**
 * A screen's dialog: an optional title, an optional content layout, a message and a row of
 * buttons. Pressing a button tells the listener its index and, while closeOnAction is set, closes
 * the dialog; the close action (closeAction) is reported as the index after the buttons.
 */
public class InfoDialog extends Dialog {
    /** Hears the index of the button pressed (closeAction's index is the number of buttons). */
    public interface ButtonListener {
        void onButton(InfoDialog dialog, int index);
    }

    /** The screen's manager of dialogs the dialog was made for, kept for its owner. */
    public final Object manager;
    public final ButtonListener listener;
    /** The content inflated from the dialog's layout; null for a dialog without one. */
    public final View contentView;
    public final TextView titleView;
    public final TextView messageView;
    public final LinearLayout buttonRow;
    public final LinearLayout root;
    /** The buttons shown, in order. */
    public List<ButtonSpec> buttons = new ArrayList<>();
    /** The button the close control stands for; null when the dialog has none. */
    public ButtonSpec closeAction;
    /** Whether pressing a button also closes the dialog. */
    public boolean closeOnAction = true;

    public InfoDialog(Context context, Object manager, ButtonListener listener) {
        this(context, 0, 0, manager, listener);
    }

    /** A dialog in the theme themeRes whose content is the layout layoutRes (0: none). */
    public InfoDialog(Context context, int themeRes, int layoutRes, Object manager, ButtonListener listener) {
        super(context, themeRes);
        this.manager = manager;
        this.listener = listener;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        contentView = layoutRes == 0 ? null : LayoutInflater.from(context).inflate(layoutRes, root, false);
        if (contentView != null) {
            root.addView(contentView);
        }
        messageView = new TextView(context);
        root.addView(messageView);
        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonRow);
        setContentView(root);
    }

    /** Shows text in view, or hides view when there is none. */
    public static void bindText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        bindText(messageView, message);
    }

    /** The dialog's title; none hides the title line. */
    public void applyTitle(String title) {
        bindText(titleView, title);
    }

    /** Shows one button a spec, in order, in place of the buttons shown. */
    public void setButtons(List<ButtonSpec> specs) {
        buttons = new ArrayList<>(specs);
        buttonRow.removeAllViews();
        for (int i = 0; i < buttons.size(); i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(buttons.get(i).text);
            button.setOnClickListener(v -> press(index));
            buttonRow.addView(button);
        }
    }

    /** The close control was pressed: reported as the close action's index, then the dialog closes. */
    public void pressClose() {
        if (listener != null) {
            listener.onButton(this, buttons.size());
        }
        dismiss();
    }

    /** The back key stands for the close control where the dialog has one. */
    @Override
    public void onBackPressed() {
        if (closeAction != null) {
            pressClose();
        } else {
            super.onBackPressed();
        }
    }

    /** The button at index was pressed. */
    public void press(int index) {
        if (listener != null) {
            listener.onButton(this, index);
        }
        if (closeOnAction) {
            dismiss();
        }
    }

    /** Shows the dialog. */
    public void display() {
        show();
    }
}
