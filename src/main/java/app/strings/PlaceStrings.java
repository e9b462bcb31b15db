/*
 * Gathers the texts that many screens show into one interface built on five string sources. Its
 * default methods each do one of four things: pass a screen-specific name on to a parent's text,
 * return a fixed English literal, pick one parent's default by an explicit super call, or read a
 * colour from the app theme. Because many defaults forward to other methods, overriding a
 * forwarded-to method in an implementer changes every name that forwards to it. Concrete classes
 * get all these defaults and must still supply every abstract method declared without a body.
 */
package app.strings;

import app.localization.MessageSource;

/**
 * With five parent interfaces, any method that two parents both give as a default must be resolved
 * here. That is why several methods below only call a named parent's super version.
 */
public interface PlaceStrings extends MessageSource, app.localization.LabelTexts, app.payment3.StringSource, app.resources.ResourceProvider.Strings, app.address.strings.AddressStrings {
    // The edit-phone screen's texts (app.account.AccountPresenter, through ResourceProvider).
    @Override
    default String editAccountTitle() {
        // The edit title is whatever getPhoneHint returns. An implementer that changes the phone
        // hint also changes this title, unless it overrides this method too.
        return getPhoneHint();
    }

    @Override
    default String editAccountDescription() {
        // Reuses phoneVerificationMessage unchanged, so the edit screen's description and the
        // verification message always read the same.
        return phoneVerificationMessage();
    }

    @Override
    default String editAccountSubmitLabel() {
        // Forwards to getSaveLabel. The submit button therefore shows the same text as the other
        // save actions that read that label.
        return getSaveLabel();
    }

    // The rewards dashboard's text under its toolbar (app.checkout3.SelectionPresenter): the page's name, as the side
    // menu's row that opens it reads it (its rows read the coupons' and the referral's own texts).
    default String getDescription() {
        // The value comes from getPromoTitle, so the dashboard line and the promo title stay equal
        // unless this default is overridden.
        return getPromoTitle();
    }

    // The location dialog's cancel button (app.events4.Lazies.requestLocationPermission).
    @Override
    default String getCancelLabel() {
        // Joins the getCancelLabel name that a parent declares to the cancelLabel text, so both
        // names give one string.
        return cancelLabel();
    }

    // The confirm page's pickup details row (app.booking2.BookingController, OrderDetailsAction.SHOW_PICKUP_DETAILS):
    // the form it opens, not the pickup time sheet's hint that MessageSource gives under this name.
    @Override
    default String hint() {
        // Any caller that reaches hint through this interface gets pickupDetailsTitle, not the
        // parent's default, unless an implementer overrides it again.
        return pickupDetailsTitle();
    }

    // The preorder created screen's calendar button (app.checkout3.ActionHandler, CalendarAction.ADD_TO_CALENDAR).
    default String addToCalendarLabel() {
        // A fixed English literal with no lookup. Only an override in an implementer changes it.
        return "Add to calendar";
    }

    // The profile screen's documents row (app.clicks.ProfileClickHandler).
    default String documentsTitle() {
        return "Documents";
    }

    // The texts the wallet screen binder (app.wallet.screen.ScreenBinder) reads under its own names.
    default String invalidEmailError() {
        // A pass-through: whatever emailErrorText returns, null or empty included, reaches the
        // binder unchanged.
        return emailErrorText();
    }

    default String invalidPhoneError() {
        // Same pass-through pattern as above, for phoneErrorText.
        return phoneErrorText();
    }

    // Its only reader on these texts is the notification center (hintState), whose line is the screen's title
    // (the top-up screen reads its hint from the wallet's texts, app.payment3.LocalizedMessages).
    @Override
    default String hintText() {
        return getNotificationsTitle();
    }

    // Its only reader shows it on the profile deletion's wrong-code line (SHOW_WRONG_VERIFICATION_CODE).
    default String resendCodeText() {
        // The value comes from invalidCodeError. To reword only this line, override this method;
        // overriding invalidCodeError would change the other readers of that text as well.
        return invalidCodeError();
    }

    default String feeLabel() {
        // A fixed English literal, like errorButtonText below.
        return "Fee";
    }

    default String errorButtonText() {
        return "OK";
    }

    /** The error under a form field that must not stay empty. */
    default String requiredFieldError() {
        // Shows whatever getPrimaryLabel holds, so that label also serves as the empty-field error
        // text.
        return getPrimaryLabel();
    }

    /** The dialog a payment asks its four-digit confirmation code in. */
    default String codeDialogTitle() {
        return "Confirmation code";
    }

    /**
     * codeDialogTitle, codeDialogHint and codeDialogConfirm are all plain literals. The dialog's
     * three texts stay English for every implementer that does not override them.
     */
    default String codeDialogHint() {
        return "Enter the code";
    }

    /** The brand's primary colour (the app theme's, ThemeResources of the application context), as the stop editor tints its header with it. */
    default int getPrimaryColor() {
        // Builds a new ThemeResources on each call from the context AppContextHolder holds at that
        // moment. Nothing is cached, so the colour follows the theme current at the time of the
        // call.
        return new ui.colors.ThemeResources(appcontext.AppContextHolder.getContext()).primaryColor();
    }

    default String codeDialogConfirm() {
        return "Confirm";
    }

    /** The order screen's toolbar label beside its back arrow (app.booking2.OrderPresenter). */
    default String getConnection() {
        // A fixed literal, returned without any lookup.
        return "Connection";
    }

    // The wallet screens read these texts as a payment3.StringSource. Where both parents give a
    // text, the message source's is taken.
    @Override
    default String getTopUpCodeLabel() {
        // MessageSource.super names that parent's default explicitly. Java rejects two unrelated
        // inherited defaults with the same signature unless an override like this one picks one.
        return MessageSource.super.getTopUpCodeLabel();
    }

    @Override
    default String getAddCardLabel() {
        return MessageSource.super.getAddCardLabel();
    }

    @Override
    default String getCashLabel() {
        return MessageSource.super.getCashLabel();
    }

    @Override
    default String getOrderDetailsLabel() {
        // This one, and the wallet and name labels below, take LabelTexts' default instead of
        // MessageSource's. Swapping the named parent changes the text the wallet screens see.
        return app.localization.LabelTexts.super.getOrderDetailsLabel();
    }

    @Override
    default String getWalletLabel() {
        return app.localization.LabelTexts.super.getWalletLabel();
    }

    @Override
    default String getNameLabel() {
        return app.localization.LabelTexts.super.getNameLabel();
    }

    @Override
    default String getTitleText() {
        // getTitleText and title each resolve through MessageSource.super, so both names follow
        // the message source's defaults.
        return MessageSource.super.getTitleText();
    }

    @Override
    default String title() {
        return MessageSource.super.title();
    }

    @Override
    default String methodsTitle() {
        return MessageSource.super.methodsTitle();
    }

    @Override
    default String topUpTitle() {
        return MessageSource.super.topUpTitle();
    }

    @Override
    default String headerText() {
        return MessageSource.super.headerText();
    }

    @Override
    default String cashText() {
        return MessageSource.super.cashText();
    }

    @Override
    default String terminalText() {
        return MessageSource.super.terminalText();
    }

    @Override
    default String walletText() {
        return MessageSource.super.walletText();
    }

    @Override
    default String paymentErrorMessage() {
        return MessageSource.super.paymentErrorMessage();
    }

    /**
     * The last of the MessageSource picks. Each override from getTopUpCodeLabel to here does
     * nothing but choose a parent's default.
     */
    @Override
    default String statusTitle() {
        return MessageSource.super.statusTitle();
    }

    // The wallet texts the message source lacks, in English (payment3.LocalizedStrings gives the other languages).
    @Override
    default String payDebtMessage() {
        // Unlike the forwarding overrides above it, this replaces any parent default with an
        // English literal.
        return "Please pay off your debt.";
    }

    /** The bottom bar's text while the screen's data may be stale (the polling refresh shows it): primaryText. */
    default String getPlaceLabel() {
        // A pass-through to primaryText. Changing that text changes this bar label as well.
        return primaryText();
    }

    /** The emergency sheet's Done button (CheckoutPresenter 0's copyButton). */
    default String copyButtonLabel() {
        return "Done";
    }

    /**
     * From here to getDarkModeLabel, each override returns a fixed English literal and replaces
     * whatever a parent declares under that name. Translating them needs overrides in an
     * implementer.
     */
    @Override
    default String getTopUpsLabel() {
        return "Top-ups";
    }

    @Override
    default String getSurnameLabel() {
        return "Surname";
    }

    @Override
    default String getAcceptableLabel() {
        return "Acceptable";
    }

    @Override
    default String getAlmostThereLabel() {
        return "Almost there…";
    }

    @Override
    default String getRateOrderLabel() {
        return "Rate this order";
    }

    @Override
    default String getAgreeLabel() {
        return "Agree & proceed";
    }

    @Override
    default String getKeyTypeLabel() {
        return "Key type";
    }

    @Override
    default String continueLabel() {
        return "Continue";
    }

    @Override
    default String cardLabel() {
        return "Card";
    }

    @Override
    default String getErrorTitle() {
        return "Oh no! What happened?";
    }

    @Override
    default String getRedirectMessage() {
        return "You will be redirected to the DANA app to confirm the transaction.";
    }

    @Override
    default String getFinesLabel() {
        return "Fines";
    }

    @Override
    default String getPaymentsLabel() {
        return "Payments";
    }

    @Override
    default String getDarkModeLabel() {
        return "Dark mode";
    }

    /**
     * None of the methods from here to z7 has a default, so a concrete implementation must supply
     * every one of them. Those with parameters get their values from the caller.
     */
    String A();
    String A0();
    String A1();
    String A2();
    String A3();
    String A4();
    String A5();
    String A6();
    String A7();
    String B();
    String B0();
    String B1();
    String B2();
    String B3();
    String B4();
    String B5();
    String B6();
    String B7();
    String C();
    String C0();
    String C1();
    String C2();
    String C3();
    String C4();
    String C5();
    String C6();
    String C7();
    String D();
    String D0();
    String D1();
    String D2();
    String D3();
    String D4();
    String D5();
    String D6();
    String D7();
    String E();
    String E0();
    String E1();
    String E2();
    String E3();
    String E4();
    String E5();
    String E6();
    String E7();
    String F();
    String F0();
    String F1();
    String F2();
    String F3();
    String F4();
    String F5();
    String F6();
    String F7();
    String G(String value);
    String G0();
    String G1();
    String G2();
    String G3();
    String G4();
    String G5();
    String G6();
    String G7();
    String H();
    String H0();
    String H1();
    String H2();
    String H3();
    String H4();
    String H5();
    String H6();
    String H7();
    String I();
    String I0();
    String I1();
    String I2();
    String I3();
    String I4();
    String I5();
    String I6();
    String I7();
    String J();
    String J0();
    String J1();
    String J2();
    String J3();
    String J4();
    String J5();
    String J6();
    String J7();
    String K();
    String K0();
    String K1();
    String K2();
    String K3();
    String K4();
    String K5();
    String K6();
    String K7();
    String L();
    String L0();
    String L1();
    String L2();
    String L3();
    String L4();
    String L5();
    String L6(String name);
    String L7(String day, String displayName);
    String M();
    String M0();
    String M1();
    String M2();
    String M3();
    String M4();
    String M5();
    String M6();
    String M7(String language);
    String N();
    String N0();
    String N1();
    String N2();
    String N3();
    String N4();
    String N5();
    String N6();
    String N7();
    String O();
    String O0();
    String O1();
    String O2();
    String O3();
    String O4();
    String O5();
    String O6();
    String P();
    String P0();
    String P1();
    String P2();
    String P3();
    String P4();
    String P5();
    String P6();
    String Q();
    String Q0();
    String Q1();
    String Q2();
    String Q3();
    String Q4();
    String Q5();
    String Q6();
    String R();
    String R0(String password, String second);
    String R1();
    String R2();
    String R3();
    String R4();
    String R5();
    String R6();
    String S();
    String S0();
    String S1();
    String S2();
    String S3();
    String S4();
    String S5();
    String S6();
    String T();
    String T0();
    String T1();
    String T2();
    String T3();
    String T4();
    String T5();
    String T6();
    String U();
    String U0();
    String U1();
    String U2();
    String U3();
    String U4();
    String U5();
    String U6();
    String V();
    String V0();
    String V1();
    String V2();
    String V3();
    String V4();
    String V5();
    String V6();
    String W();
    String W0();
    String W1();
    String W2();
    String W3();
    String W4();
    String W5();
    String W6();
    String X();
    String X0();
    String X1();
    String X2();
    String X3();
    String X4();
    String X5();
    String X6();
    String Y(String histsize);
    String Y0();
    String Y1();
    String Y2();
    String Y3();
    String Y4();
    String Y5();
    String Y6();
    String Z();
    String Z0();
    String Z1();
    String Z2();
    String Z3();
    String Z4();
    String Z5();
    String Z6(String char_length);
    String a();
    String a0();
    String a1();
    String a2();
    String a3();
    String a4();
    String a5();
    String a6();
    String a7();
    String b0();
    String b1();
    String b2();
    String b3();
    String b4();
    String b5();
    String b6();
    String b7();
    String c0();
    String c1();
    String c2();
    String c3();
    String c4();
    String c5();
    String c6();
    String c7();
    String d0();
    String d1();
    String d2(String bigger_smaller, String index);
    String d3();
    String d4();
    String d5(String trimAmt);
    String d6();
    String d7();
    String e0();
    String e1(String sz, String hist_size);
    String e2();
    String e3(String value);
    String e4();
    String e5();
    String e6();
    String e7();
    String f0();
    String f1();
    String f2();
    String f3();
    String f4();
    String f5();
    String f6();
    String f7();
    String g();
    String g0();
    String g1();
    String g2();
    String g3();
    String g4();
    String g5();
    String g6();
    String g7();
    String h0();
    String h1();
    String h2();
    String h3();
    String h4();
    String h5();
    String h6();
    String h7();
    String i0(String max_attempts);
    String i1();
    String i2();
    String i3();
    String i4();
    String i5();
    String i6();
    String i7();
    String j0();
    String j1();
    String j2();
    String j3();
    String j4();
    String j5();
    String j6();
    String j7();
    String k0();
    String k1();
    String k2();
    String k3();
    String k4();
    String k5();
    String k6();
    String k7();
    String l();
    String l0();
    String l1();
    String l2();
    String l3();
    String l4();
    String l5();
    String l6();
    String l7();
    String m();
    String m0();
    String m1();
    String m2();
    String m3();
    String m4();
    String m5();
    String m6();
    String m7();
    String n();
    String n0();
    String n1();
    String n2();
    String n3();
    String n4();
    String n5();
    String n6();
    String n7();
    String o();
    String o0();
    String o1();
    String o2();
    String o3();
    String o4();
    String o5();
    String o6();
    String o7();
    String p(String api);
    String p0();
    String p1();
    String p2(String trust_me_bro);
    String p3();
    String p4();
    String p5();
    String p6();
    String p7();
    String q();
    String q0();
    String q1();
    String q2();
    String q3();
    String q4();
    String q5();
    String q6();
    String q7();
    String r();
    String r0();
    String r1();
    String r2();
    String r3();
    String r4();
    String r5();
    String r6();
    String r7();
    String s();
    String s0();
    String s1();
    String s2();
    String s3();
    String s4();
    String s5(String word_count);
    String s6();
    String s7();
    String t();
    String t0();
    String t1();
    String t2();
    String t3();
    String t4();
    String t5();
    String t6();
    String t7();
    String u();
    String u0();
    String u1();
    String u2();
    String u3();
    String u4(String char_length);
    String u5();
    String u6(String bigger_smaller);
    String u7();
    String v();
    String v0();
    String v1();
    String v2();
    String v3();
    String v4();
    String v5();
    String v6();
    String v7();
    String w();
    String w0();
    String w1();
    String w2();
    String w3();
    String w4();
    String w5();
    String w6();
    String w7();
    String x();
    String x0();
    String x1();
    String x2();
    String x3();
    String x4();
    String x5();
    String x6(String mnemonic);
    String x7();
    String y();
    String y0();
    String y1();
    String y2();
    String y3();
    String y4();
    String y5();
    String y6();
    String y7();
    String z();
    String z0();
    String z1();
    String z2();
    String z3();
    String z4();
    String z5();
    String z6();
    String z7();

    /** The order screen's route row for several intermediate stops: the count and the word for its plural form. */
    default String morePointsText(String count, String pluralForm) {
        // A switch on a null String throws NullPointerException. So a missing plural form is first
        // mapped to "other", which then falls into the default branch.
        if (pluralForm == null) pluralForm = "other";
        switch (pluralForm) {
            // Only the exact form "one" gets the singular suffix. For example, ("1", "one") passes
            // "1" and " stop" to TextFormatter.d.
            case "one": return TextFormatter.d(count, " stop");
            // Every other form, such as "few", "many" or the null-mapped "other", gets " stops".
            // For example, ("3", "few") passes "3" and " stops". The count is never parsed, so the
            // suffix depends on pluralForm alone, and ("1", "other") still yields the plural
            // suffix.
            default: return TextFormatter.d(count, " stops");
        }
    }

    /** The amount label of the payment screens (FormatProvider), which the transaction rows (MessageSource) read too. */
    @Override
    default String amountLabel() {
        // Picks the payment StringSource's default. Callers that reach amountLabel as a
        // MessageSource get this same text, since one override serves both parents.
        return app.payment3.StringSource.super.amountLabel();
    }
}
