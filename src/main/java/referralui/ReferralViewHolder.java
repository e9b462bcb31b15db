package referralui;

import app.referral.SelectionContract;
import blocks.TextBlock;
import widget.IconView;
import widget.LabelView;
import widgets.ActionButton;

/** The views of one referral row: title, count, hint, reward, description, icon and its two buttons. */
public final class ReferralViewHolder implements SelectionContract {
    public final LabelView titleView;
    public final LabelView countView;
    public final LabelView hintView;
    public final LabelView rewardView;
    public final TextBlock descriptionBlock;
    public final IconView iconView;
    public final ActionButton actionButton;
    public final ShareButton shareButton;

    public ReferralViewHolder(LabelView titleView, LabelView countView, LabelView hintView, LabelView rewardView,
            TextBlock descriptionBlock, IconView iconView, ActionButton actionButton, ShareButton shareButton) {
        this.titleView = titleView;
        this.countView = countView;
        this.hintView = hintView;
        this.rewardView = rewardView;
        this.descriptionBlock = descriptionBlock;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.shareButton = shareButton;
    }
}
