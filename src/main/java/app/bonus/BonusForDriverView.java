package app.bonus;

import bonus.BonusView;

/** The bonus-for-driver screen as the tip mappers see it: the activity that shows the bonus views. */
public interface BonusForDriverView extends BonusView {
}
