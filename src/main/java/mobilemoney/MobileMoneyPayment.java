package mobilemoney;

/** The data of a mobile-money payment: the payload the payment provider's page is opened with. */
public class MobileMoneyPayment {
    public String payload;
}
