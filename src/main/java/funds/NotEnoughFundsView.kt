package funds

/** The screen shown when the balance does not cover an order, as the navigation opens it. */
interface NotEnoughFundsView
