package referralui;

import widget.LabelView;

/** The share button of the referral row: shown only for an inactive referral, with its text. */
public interface ShareButton extends LabelView {
}
