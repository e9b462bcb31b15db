package app.bonus;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;

/**
 * View state of the driver bonus screen: title and subtitle, the selected bonus's amount, date and
 * status, the confirm button's title, and the list of bonuses to choose from. The presenters are
 * set after construction.
 */
public final class BonusScreenState extends bonusview.BonusView {
    public MappedPresenter bonusTitle;
    public MappedPresenter bonusSubtitle;
    public ValuePresenter bonusAmount;
    public ValuePresenter bonusDate;
    public ValuePresenter bonusStatus;
    public TitlePresenter buttonTitle;
    public ListPresenter2 bonusList;

    public BonusScreenState(AttachSource attachSource) {
        super(attachSource);
    }
}
