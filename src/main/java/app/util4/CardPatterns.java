/*
 * Maps each CardBrand2 value to a compiled regular expression for a card number written as digits
 * only. The raw HashMap is filled once in the static initializer, before any code can read
 * PATTERNS, and keeps no order. The ranges overlap, so one number can match several brands. A
 * 14-digit number starting 389 fits both the Diners Club and the Carte Blanche patterns, and the
 * prefixes 6304 and 6759 each appear under two brands.
 */
package app.util4;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.messages.CardBrand2;

public abstract class CardPatterns {

    public static final HashMap PATTERNS = new HashMap<>();

    static {
        Pattern pattern;

        // A 4 followed by 12 digits, with 3 more optional, so 13 or 16 digits in all.
        pattern = Pattern.compile("^4[0-9]{12}(?:[0-9]{3})?$");
        PATTERNS.put(CardBrand2.VISA, pattern);

        // Either 51 to 55 plus 14 digits, or a four-digit start from 2221 to 2720 plus 12 digits;
        // both give 16 digits.
        pattern = Pattern.compile("^5[1-5][0-9]{14}$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d\\d|7(?:[01]\\d|20))\\d{12}$");
        PATTERNS.put(CardBrand2.MASTER_CARD, pattern);

        pattern = Pattern.compile("^3[47][0-9]{13}$");
        PATTERNS.put(CardBrand2.AMERICAN_EXPRESS, pattern);

        pattern = Pattern.compile("^3(?:0[0-5]|[68][0-9])[0-9]{11}$");
        PATTERNS.put(CardBrand2.DINERS_CLUB_INTERNATIONAL, pattern);

        pattern = Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$");
        PATTERNS.put(CardBrand2.DISCOVER, pattern);

        pattern = Pattern.compile("^35(?:2[89]|[3-8][0-9])[0-9]{12}$");
        PATTERNS.put(CardBrand2.JCB, pattern);

        pattern = Pattern.compile("^389[0-9]{11}$");
        PATTERNS.put(CardBrand2.CARTE_BLANCHE, pattern);

        // A four-digit prefix plus 8 to 15 digits gives 12 to 19 digits.
        pattern = Pattern.compile("^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$");
        PATTERNS.put(CardBrand2.MAESTRO, pattern);

        pattern = Pattern.compile("^(6304|6706|6709|6771)[0-9]{12,15}$");
        PATTERNS.put(CardBrand2.LASER, pattern);

        pattern = Pattern.compile("^(6334|6767)[0-9]{12}(?:[0-9]{2,3})?$");
        PATTERNS.put(CardBrand2.SOLO, pattern);

        pattern = Pattern.compile("^(4903|4905|4911|4936|6333|6759)[0-9]{12}(?:[0-9]{2,3})?|(564182|633110)[0-9]{10}(?:[0-9]{2,3})?$");
        PATTERNS.put(CardBrand2.SWITCH, pattern);

        pattern = Pattern.compile("^(62[0-9]{14,17})$");
        PATTERNS.put(CardBrand2.UNIONPAY, pattern);

        pattern = Pattern.compile("^(1[0-9]{14})$");
        PATTERNS.put(CardBrand2.UATP, pattern);

        pattern = Pattern.compile("^(508[5-9][0-9]{12})|(607[0-8][0-9]{12})|(6079[0-8][0-9]{11})|(6069[89][0-9]{11})|(6521[5-9][0-9]{11})|(652[2-5][0-9]{12})|(6531[0-4][0-9]{11})|(6530[0-9]{12})|(608[0-3][0-9]{12})|(6950[0-9]{12})$");
        PATTERNS.put(CardBrand2.RUPAY, pattern);

        pattern = Pattern.compile("^(606282\\d{10}(\\d{3})?)|(3841([046])0\\d{13})$");
        PATTERNS.put(CardBrand2.HIPERCARD, pattern);

        pattern = Pattern.compile("^((((636368)|(438935)|(636369)|(504175)|(451416)|(636297)|(506699))\\d{0,10})|((5067)|(4576)|(4011))\\d{0,12})$");
        PATTERNS.put(CardBrand2.ELO, pattern);

        pattern = Pattern.compile("^590712(\\d{10})$");
        PATTERNS.put(CardBrand2.CODENSA, pattern);

    }
}
