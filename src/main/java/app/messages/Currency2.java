package app.messages;

/**
 * The currencies of the wire messages, each under its ISO 4217 numeric code, which is what the
 * messages read and write (code and value are the same number).
 */
public enum Currency2 {
    USD(840),
    EUR(978),
    GBP(826),
    RUB(643),
    UAH(980),
    KZT(398),
    BYN(933),
    AZN(944),
    GEL(981),
    AMD(51),
    UZS(860),
    KGS(417),
    TJS(972),
    MDL(498),
    TRY(949),
    PLN(985),
    CZK(203),
    HUF(348),
    RON(946),
    BGN(975),
    RSD(941),
    CHF(756),
    SEK(752),
    NOK(578),
    DKK(208),
    AED(784),
    SAR(682),
    QAR(634),
    KWD(414),
    BHD(48),
    OMR(512),
    JOD(400),
    IQD(368),
    LYD(434),
    TND(788),
    EGP(818),
    MAD(504),
    DZD(12),
    NGN(566),
    KES(404),
    GHS(936),
    ZAR(710),
    INR(356),
    PKR(586),
    LKR(144),
    MVR(462),
    BDT(50),
    NPR(524),
    IDR(360),
    MYR(458),
    THB(764),
    VND(704),
    PHP(608),
    CNY(156),
    JPY(392),
    KRW(410),
    AUD(36),
    NZD(554),
    CAD(124),
    MXN(484),
    BRL(986),
    ARS(32),
    CLP(152),
    COP(170),
    PEN(604),
    UYU(858),
    ISK(352),
    CLF(990),
    MGA(969);

    public final int code;
    public final int value;

    Currency2(int code) {
        this.code = code;
        this.value = code;
    }

    /** The currency with this wire code, or null for a code this app doesn't know. */
    public static Currency2 fromCode(int code) {
        for (Currency2 currency : values()) {
            if (currency.code == code) return currency;
        }
        return null;
    }

    public static Currency2 fromValue(int value) {
        return fromCode(value);
    }

    public static Currency2 of(int code) {
        return fromCode(code);
    }
}
