// Written from its caller (app.checkout3.BonusInfoPresenter): the ride bonus screen's view state, which app.bonus.BonusScreenState (its controller's view) extends, under the names that presenter fills it by.
package bonusview;

import app.bonus.BonusScreenState;
import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import list.diff.ResultCallback;

/**
 * The ride bonus screen as BonusInfoPresenter fills it: each text goes to a presenter
 * BonusScreenState holds (title, subtitle, the done button; the description and the hint to
 * bonusAmount and bonusDate, in their order), and the rows' binder to the bonus list.
 */
public abstract class BonusView extends BasePresenter {
    /** A text of the screen. */
    public interface Text {
        void setText(String text);
    }

    /** The bonus list, which takes the binder of its rows. */
    public interface Rows {
        void setOnClick(ResultCallback binder);
    }

    public final Text titleView = text -> state().bonusTitle.setText(text);
    public final Text subtitleView = text -> state().bonusSubtitle.setText(text);
    /** The done button's label: its own value (the main text), as the confirm page's button takes its label; its text is the total. */
    public final Text doneButton = text -> state().buttonTitle.setContent(text);
    public final Text descriptionView = text -> state().bonusAmount.setText(text);
    public final Text hintView = text -> state().bonusDate.setText(text);
    public final Rows closeButton = binder -> state().bonusList.setListener(binder);

    protected BonusView(AttachSource attachSource) {
        super(attachSource);
    }

    private BonusScreenState state() {
        return (BonusScreenState) this;
    }
}
