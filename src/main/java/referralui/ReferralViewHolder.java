package referralui;

import android.widget.ImageView;

import app.customer.list.MultiFieldItemHolder;
import app.emergency.IconTextButtonHolder;
import app.widget.AuthButton;
import blocks.TextBlock;
import handlers.ClickHandler;
import styling.ButtonConfigurer;
import widget.IconView;
import widget.LabelView;
import widgets.ActionButton;

/**
 * The views of one referral row as its binder (DispatchingCallback 13) sets them: title, count, hint, reward,
 * description, icon and its two buttons, over the views the list's row holder (MultiFieldItemHolder) found.
 */
public final class ReferralViewHolder {
    public final LabelView titleView;
    public final LabelView countView;
    public final LabelView hintView;
    public final LabelView rewardView;
    public final TextBlock descriptionBlock;
    public final IconView iconView;
    public final ActionButton actionButton;
    public final ShareButton shareButton;

    public ReferralViewHolder(MultiFieldItemHolder row) {
        this.titleView = new Label(row.getTitleView());
        this.countView = new Label(row.getSubtitleView());
        this.hintView = new Label(row.getIconView());
        this.rewardView = new Label(row.getPriceView());
        this.descriptionBlock = new Label(row.getActionHolder());
        // The icon sits in the action button (its image view).
        this.iconView = resourceId -> ((ImageView) row.getImageView().view).setImageResource(resourceId);
        this.actionButton = new Button(row.getButtonView());
        this.shareButton = new Label(row.getListener());
    }

    /** A text view of the row: shown or gone, with its text. */
    private static final class Label implements TextBlock, ShareButton {
        private final AuthButton view;

        Label(AuthButton view) {
            this.view = view;
        }

        @Override
        public void setVisible(boolean visible) {
            view.setVisible(visible);
        }

        @Override
        public void setText(CharSequence text) {
            view.setText(text);
        }
    }

    /** The row's icon-and-text button: shown or gone, its text, what a press runs; it keeps the look and press kind it is given. */
    private static final class Button implements ActionButton {
        private final IconTextButtonHolder button;
        ButtonConfigurer configurer;
        ClickHandler clickHandler;

        Button(IconTextButtonHolder button) {
            this.button = button;
        }

        @Override
        public void setVisible(boolean visible) {
            button.setVisible(visible);
        }

        @Override
        public void setText(CharSequence text) {
            button.get().setText(text);
        }

        @Override
        public void setOnAction(Runnable action) {
            button.get().setOnClickListener(action == null ? null : v -> action.run());
        }

        @Override
        public void setButtonConfigurer(ButtonConfigurer configurer) {
            this.configurer = configurer;
        }

        @Override
        public void setClickHandler(ClickHandler handler) {
            this.clickHandler = handler;
        }
    }
}
