package app.locale

import actions.ActionProvider
import text.MessageFormatter
import strings.Localized
import model.Describable
import app.adapter.Phrased
import provider.ValueProvider
import app.strings.TextFormatter
import app.api.ThrowingTransformer

/**
 * Region codes are plain Ints compared by value in every accessor below; any other value,
 * including 0 or a negative, falls through to the else branch of each method.
 */
object Region {
    const val DA = 25
    const val FR = 26
    const val HU = 27
    const val KM = 28
    const val MY = 24
}

// Localized string accessors that return per-region wording for payment,
// order, driver and referral messages.
open class LocalizedStrings(
    @JvmField val region: Int,
) : ValueProvider, Localized, Phrased, Describable, ActionProvider, ThrowingTransformer {

    /**
     * Each accessor maps region to one fixed literal. DA, FR, HU, KM and MY get their own wording
     * and every other value takes the else branch. The else wording is not the same language in
     * every method, so check the specific method before relying on a fallback language.
     */
    override fun addPaymentMethod(): String = when(region) {
        Region.DA -> "Tilf\u00f8j betalingsmetode"
        Region.FR -> "Ajouter une m\u00e9thode de paiement"
        Region.HU -> "Fizet\u00e9si m\u00f3d hozz\u00e1ad\u00e1sa"
        Region.KM -> "\u1794\u1793\u17d2\u1790\u17c2\u1798\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u1791\u17bc\u1791\u17b6\u178f\u17cb"
        Region.MY -> "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u1015\u102b\u104b"
        else -> "\u0414\u043e\u0434\u0430\u0434\u0438 \u043d\u0430\u0447\u0438\u043d \u043d\u0430 \u043f\u043b\u0430\u045c\u0430\u045a\u0435"
    }

    override fun more(): String = when(region) {
        Region.DA -> "Mere"
        Region.FR -> "Plus"
        Region.HU -> "T\u00f6bb"
        Region.KM -> "\u1785\u17d2\u179a\u17be\u1793\u1791\u17c0\u178f"
        Region.MY -> "\u1014\u1031\u102c\u1000\u103a\u1011\u1015\u103a"
        // Default is EN
        else -> "More"
    }

    override fun home(): String = when(region) {
        Region.DA -> "Hjem"
        Region.FR -> "Domicile"
        Region.HU -> "Otthon"
        Region.KM -> "\u1795\u17d2\u1791\u17c7"
        Region.MY -> "\u1021\u102d\u1019\u103a"
        // Default is EN
        else -> "Home"
    }

    override fun confirmCancelOrder(): String = when(region) {
        Region.DA -> "\u00d8nsker du virkelig at aflyse ordren?"
        Region.FR -> "\u00cates-vous s\u00fbr de vouloir annuler la commande?"
        Region.HU -> "Val\u00f3ban t\u00f6r\u00f6lni szeretn\u00e9d a rendel\u00e9st?"
        Region.KM -> "\u178f\u17be\u17a2\u17d2\u1793\u1780\u1796\u17b7\u178f\u1787\u17b6\u1785\u1784\u17cb\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u17ac?"
        Region.MY -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1021\u1019\u103e\u1014\u103a\u1010\u1000\u101a\u103a \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1015\u102b\u101e\u101c\u102c\u1038\u104b"
        else -> "\u0414\u0430\u043b\u0438 \u043d\u0430\u0432\u0438\u0441\u0442\u0438\u043d\u0430 \u0441\u0430\u043a\u0430\u0442\u0435 \u0434\u0430 \u0458\u0430 \u043e\u0442\u043a\u0430\u0436\u0435\u0442\u0435 \u043d\u0430\u0440\u0430\u0447\u043a\u0430\u0442\u0430?"
    }

    override fun thanks(): String = when(region) {
        Region.DA -> "Tak :)"
        Region.FR -> "Merci :)"
        Region.HU -> "K\u00f6sz\u00f6nj\u00fck! :)"
        Region.KM -> "\u179f\u17bc\u1798\u17a2\u179a\u1782\u17bb\u178e :)"
        Region.MY -> "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u101e\u100a\u103a :)"
        // Default is EN
        else -> "Thank you :)"
    }
    override fun minimarket(): String = when(region) {
        Region.DA -> "Minimarked"
        Region.FR -> "Sup\u00e9rette"
        Region.HU -> "Kisbolt"
        Region.KM -> "\u1795\u17d2\u179f\u17b6\u179a\u178f\u17bc\u1785"
        Region.MY -> "\u1019\u102e\u1014\u102e\u1019\u102c\u1038\u1000\u1000\u103a"
        // Default is EN
        else -> "Minimarket"
    }
    /**
     * The FR branch and the default both return "Express", so either can be removed without
     * changing FR output.
     */
    override fun express(): String = when(region) {
        Region.DA -> "Ekspres"
        Region.FR -> "Express"
        Region.HU -> "Expressz"
        Region.KM -> "\u179a\u17a0\u17d0\u179f"
        Region.MY -> "\u1021\u1019\u103c\u1014\u103a"
        // Default is EN
        else -> "Express"
    }

    /**
     * start and end are inserted as given, with no trimming or null handling. The order of the
     * pieces differs by region: DA, FR, KM and the default put a word before start, while HU and
     * MY put start first and close with a trailing word after end. Keep that order when editing a
     * translation.
     */
    override fun fromTo(start: String, end: String): String = when(region) {
        Region.DA -> TextFormatter.concat("fra ", start, " til ", end)
        Region.FR -> TextFormatter.concat("de ", start, " \u00e0 ", end)
        // HU and MY build the text with MessageFormatter.concat, while the other regions use
        // TextFormatter.concat. The pieces are the same kind (four strings), so a change to one
        // formatter affects only the regions that call it.
        Region.HU -> MessageFormatter.concat(start, " \u00e9s ", end, " k\u00f6z\u00f6tt")
        Region.KM -> TextFormatter.concat("\u1796\u17b8\u1798\u17c9\u17c4\u1784 ", start, " \u178a\u179b\u17cb\u1798\u17c9\u17c4\u1784 ", end)
        Region.MY -> MessageFormatter.concat(start, " \u1019\u103e ", end, " \u1021\u1011\u102d")
        // Default is EN
        else -> TextFormatter.concat("from ", start, " till ", end)
    }

    /**
     * The member name starts with a capital letter because it must match the declaration it
     * overrides; renaming it here alone breaks the override.
     */
    override fun Other(): String = when(region) {
        Region.DA -> "Andet"
        Region.FR -> "Autre"
        Region.HU -> "Egy\u00e9b"
        Region.KM -> "\u1795\u17d2\u179f\u17c1\u1784\u1791\u17c0\u178f"
        Region.MY -> "\u1010\u1001\u103c\u102c\u1038"
        // Default is EN
        else -> "Other"
    }

    override fun orderCancelledAbsent(): String = when(region) {
        Region.DA -> "Ordren er aflyst, da du ikke var til stede p\u00e5 afhentningsstedet."
        Region.FR -> "La commande est annul\u00e9e, car vous ne vous \u00eates pas pr\u00e9sent\u00e9(e) au lieu de prise en charge."
        Region.HU -> "A megrendel\u00e9st t\u00f6r\u00f6lt\u00fck, mert nem jelent\u00e9l meg a felv\u00e9teli ponton."
        Region.KM -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u179f\u17b6\u179a\u17a2\u17d2\u1793\u1780\u1798\u17b7\u1793\u1794\u17b6\u1793\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1781\u17d2\u179b\u17bd\u1793\u1793\u17c5\u1785\u17c6\u178e\u17bb\u1785\u1791\u1791\u17bd\u179b\u1799\u1780\u17d4"
        Region.MY ->"\u101c\u102c\u101a\u1030\u101e\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u104c \u101e\u1004\u103a\u1019\u101b\u103e\u102d\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a\u104b"
        else->  "The order is cancelled because you were absent at the pick-up point."
    }

    /**
     * The DA branch and the default both return "Stop". Removing the DA branch would leave its
     * output unchanged.
     */
    override fun stop(): String = when(region) {
        Region.DA->"Stop"
        Region.FR->"Arr\u00eat"
        Region.HU->"Meg\u00e1ll\u00e1s"
        Region.KM->"\u1780\u1793\u17d2\u179b\u17c2\u1784\u1785\u178f\u1788\u1794\u17cb"
        Region.MY->"\u101b\u1015\u103a\u1015\u102b"
        else->"Stop"
    }



    override fun defaultTips(): String = when(region) {
        Region.DA -> "Standardtips"
        Region.FR -> "Conseils par d\u00e9faut"
        Region.HU -> "Alap\u00e9rtelmezett tippek"
        Region.KM -> "\u179b\u17bb\u1799\u1792\u17b8\u1794\u179b\u17c6\u1793\u17b6\u17c6\u178a\u17be\u1798"
        Region.MY -> "\u1019\u1030\u101b\u1004\u103a\u1038\u1021\u1000\u103c\u1036\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038"
        // Default is EN
        else -> "Default tips"
    }

    override fun cancelingWarning(): String = when(region) {
        Region.DA -> "Hvis du annullerer, skal du muligvis vente l\u00e6ngere, og ombooking resulterer muligvis ikke i, at du kommer hurtigere frem."
        Region.FR -> "Si vous annulez, vous devrez peut-\u00eatre attendre plus longtemps et la modification de votre r\u00e9servation pourrait vous emp\u00eacher d'arriver \u00e0 votre destination plus rapidement."
        Region.HU -> "Ha lemondod, akkor lehet, hogy hosszabb ideig kell v\u00e1rnod, \u00e9s az \u00fajrafoglal\u00e1s lehet, hogy nem eredm\u00e9nyez gyorsabb eljut\u00e1st az \u00fati c\u00e9lodhoz."
        Region.KM -> "\u1794\u17d2\u179a\u179f\u17b7\u1793\u1794\u17be\u17a2\u17d2\u1793\u1780\u179b\u17bb\u1794\u1785\u17c4\u179b \u17a2\u17d2\u1793\u1780\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1787\u17b6\u178f\u17d2\u179a\u17bc\u179c\u179a\u1784\u17cb\u1785\u17b6\u17c6\u1799\u17bc\u179a\u1787\u17b6\u1784\u1793\u17c1\u17c7 \u17a0\u17be\u1799\u1780\u17b6\u179a\u1780\u1780\u17cb\u17a1\u17be\u1784\u179c\u17b7\u1789\u1794\u17d2\u179a\u17a0\u17c2\u179b\u1798\u17b7\u1793\u1793\u17b6\u17c6\u17b1\u17d2\u1799\u1780\u17b6\u179a\u1792\u17d2\u179c\u17be\u178a\u17c6\u178e\u17be\u179a\u179b\u17bf\u1793\u1787\u17b6\u1784\u1798\u17bb\u1793\u1791\u17c5\u1780\u17b6\u1793\u17cb\u1782\u17c4\u179b\u178a\u17c5\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17c4\u17c7\u1791\u17c1\u17d4"
        Region.MY -> "\u1016\u103b\u1000\u103a\u1019\u100a\u103a\u1006\u102d\u102f\u1015\u102b\u1000 \u1015\u102d\u102f\u1000\u103c\u102c\u1000\u103c\u102c\u1005\u1031\u102c\u1004\u1037\u103a\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u103c\u102e\u1038\u104a \u1018\u103d\u1010\u103a\u1000\u1004\u103a\u1015\u103c\u1014\u103a\u101c\u102f\u1015\u103a\u1001\u103c\u1004\u103a\u1038\u1000 \u101e\u1004\u1037\u103a\u1025\u102e\u1038\u1010\u100a\u103a\u101b\u102c\u101e\u102d\u102f\u1037 \u1001\u101b\u102e\u1038\u1015\u102d\u102f\u1019\u103c\u1014\u103a\u1005\u1031\u1014\u102d\u102f\u1004\u103a\u1019\u100a\u103a\u1019\u101f\u102f\u1010\u103a\u1015\u102b\u104b"
        else -> "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip."
    }

    override fun allDriversBusy(): String = when(region) {
        Region.DA -> "Alle chauff\u00f8rer er optaget lige nu"
        Region.FR -> "Tous les conducteurs sont occup\u00e9s en ce moment"
        Region.HU -> "Jelenleg minden j\u00e1rm\u0171vezet\u0151 foglalt"
        Region.KM -> "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb\u179a\u179c\u179b\u17cb\u17a5\u17a1\u17bc\u179c\u1793\u17c1\u17c7"
        Region.MY -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1021\u102c\u1038\u101c\u102f\u1036\u1038 \u1021\u101c\u102f\u1015\u103a\u101b\u103e\u102f\u1015\u103a\u1014\u1031\u1000\u103c\u1015\u103c\u102e\u104b"
        // Default is EN
        else -> "All drivers are busy right now"
    }

    override fun driverAssignedLater(): String = when(region) {
        Region.DA -> "Den chauff\u00f8r bliver tildelt senere"
        Region.FR -> "Votre conducteur sera assign\u00e9 plus tard"
        Region.HU -> "A j\u00e1rm\u0171vezet\u0151je k\u00e9s\u0151bb lesz hozz\u00e1rendelve"
        Region.KM -> "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u1789\u17d2\u1787\u17bc\u1793\u1791\u17c5\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799"
        Region.MY -> "\u101e\u1004\u103a\u104f\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1000\u102d\u102f \u1014\u1031\u102c\u1000\u103a\u1015\u102d\u102f\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u1010\u102c\u101d\u1014\u103a\u1015\u1031\u1038\u1021\u1015\u103a\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
        // Default is EN
        else -> "Your driver will be assigned later"
    }

    override fun enterPromoCode(): String = when(region) {
        Region.DA -> "Indtast din kode"
        Region.FR -> "Saisissez votre code"
        Region.HU -> "K\u00f3dod megad\u00e1sa"
        Region.KM -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17bc\u178a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
        Region.MY -> "\u101e\u1004\u103a\u104f\u1000\u102f\u1012\u103a\u1000\u102d\u102f\u1011\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b"
        // Default is EN
        else -> "Enter promo code"
    }

    override fun orderStarted(): String = when(region) {
        Region.DA -> "Ordren er startet"
        Region.FR -> "La commande a commenc\u00e9"
        Region.HU -> "A rendel\u00e9s elkezd\u0151d\u00f6tt"
        Region.KM -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u1794\u17b6\u1793\u1785\u17b6\u1794\u17cb\u1795\u17d2\u178a\u17be\u1798"
        Region.MY -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1005\u1010\u1004\u103a\u1015\u102b\u1015\u103c\u102e\u104b"
        // Default is EN
        else -> "The order has started"
    }

    /**
     * The parameters reach the text as literal pieces, with no escaping; a link or brand holding
     * punctuation appears verbatim. The argument order is fixed by the signature (code, amount,
     * brand, link), so callers must not swap amount and brand.
     */
    override fun inviteMessage(
        code: String,
        amount: String,
        brand: String,
        link: String,
    ): String = when(region) {
        // The text is built in two steps: beginConcat joins the leading pieces, and endConcat
        // appends the rest. In this branch beginConcat ends just before brand, so brand, the
        // download sentence and link are added by endConcat.
        Region.DA -> MessageFormatter.endConcat(MessageFormatter.beginConcat("Hej! Brug min invitationskode, ", code,
            ", og f\u00e5 en gratis bestilling op til ", amount, " med "), brand, ". Download app'en nu ", link)
        Region.FR -> MessageFormatter.endConcat(MessageFormatter.beginConcat("Hey! Utilisez mon code d'invitation, ", code,
            ", et obtenez une r\u00e9servation gratuite jusqu'\u00e0 ", amount, " avec "), brand,
            ". T\u00e9l\u00e9chargez l'application maintenant ", link)
        // HU wraps code in parentheses inside the sentence, unlike the comma-separated form of the
        // other Latin-script branches. The closing parenthesis begins the next literal, so that
        // literal must stay right after code.
        Region.HU -> MessageFormatter.endConcat(MessageFormatter.beginConcat("\u00dcdv! Haszn\u00e1ld a megh\u00edv\u00f3k\u00f3domat (", code,
            "), \u00e9s kapsz ak\u00e1r ", amount, " \u00e9rt\u00e9k\u0171 kedvezm\u00e9nyt a(z) "), brand,
            " haszn\u00e1lat\u00e1val. Alkalmaz\u00e1s let\u00f6lt\u00e9se most: ", link)
        Region.KM -> MessageFormatter.endConcat(MessageFormatter.beginConcat("\u179f\u17bd\u179f\u17d2\u178a\u17b8! \u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u17a2\u1789\u17d2\u1787\u17be\u1789\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6 ",
            code,
            " \u17a0\u17be\u1799\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3\u179a\u17a0\u17bc\u178f\u178a\u179b\u17cb ",
            amount, " \u178f\u17b6\u1798\u179a\u1799\u17c8 "), brand,
            "\u17d4 \u1791\u17b6\u1789\u1799\u1780\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u17a5\u17a1\u17bc\u179c\u1793\u17c1\u17c7 ",
            link)
        // In MY the placeholders appear in a different order from the other branches. code and
        // brand go into beginConcat, and amount is appended afterwards by endConcat, so brand
        // comes before amount here. Any edit that moves a piece between the two calls must keep
        // this order.
        Region.MY -> MessageFormatter.endConcat(MessageFormatter.beginConcat("\u101f\u1031\u1038! \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1000\u102f\u1012\u103a\u104a ",
            code, " \u1000\u102d\u102f\u101e\u102f\u1036\u1038\u104d ", brand, " \u1016\u103c\u1004\u1037\u103a "),
            amount,
            " \u1021\u1011\u102d \u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u1000\u102d\u102f \u101b\u101a\u1030\u1015\u102b\u104b \u1021\u1000\u103a\u1015\u103a\u1000\u102d\u102f \u101a\u1001\u102f\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1012\u103a\u101c\u102f\u1015\u103a\u1015\u102b ",
            link)
        // Default is EN
        else -> MessageFormatter.endConcat(MessageFormatter.beginConcat("Hey! Use my invite code, ", code,
            ", and get a discount up to ", amount, " with "), brand, ". Download app now ", link)
    }

    /**
     * count is a String and is interpolated unchanged, so its formatting (digits, grouping, an
     * empty value) comes from the caller. An empty count leaves the label followed by its
     * separator and a space.
     */
    override fun invitationsLeft(count: String): String = when (region) {
        Region.FR -> "Invitations restantes: $count"
        Region.DA -> "Invitationer tilbage: $count"
        Region.HU -> "Marad\u00e9k megh\u00edv\u00f3k: $count"
        Region.KM -> "\u1780\u17b6\u179a\u17a2\u1789\u17d2\u1787\u17be\u1789\u178a\u17c2\u179b\u1793\u17c5\u179f\u179b\u17cb\u17d6 $count"
        Region.MY -> "\u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038\u1000\u103b\u1014\u103a\u101e\u100a\u103a- $count"
        else -> "Invitations left: $count" // Default to English
    }

    /**
     * This value is a hint, so it is phrased as optional input in every branch.
     */
    override fun referralCodeHint(): String = when (region) {
        Region.DA -> "Referencekode, hvis du har en"
        Region.FR -> "Code de parainnage, si disponible"
        Region.HU -> "Aj\u00e1nl\u00e1si k\u00f3d, ha van ilyen"
        Region.KM -> "\u1780\u17bc\u178a\u178e\u17c2\u1793\u17b6\u17c6\u1794\u1793\u17d2\u178f \u1794\u17d2\u179a\u179f\u17b7\u1793\u1794\u17be\u17a2\u17d2\u1793\u1780\u1798\u17b6\u1793"
        Region.MY -> "\u101b\u100a\u103a\u100a\u103d\u103e\u1014\u103a\u1038\u1000\u102f\u1012\u103a\u1010\u1005\u103a\u1001\u102f\u101b\u103e\u102d\u101b\u1004\u103a\u104a"
        else -> "Referral code, if you have one" // Default to English
    }

    override fun lookingForDriver(): String = when (region) {
        Region.DA -> "S\u00f8ger en chauff\u00f8r"
        Region.FR -> "Recherche d'un chauffeur"
        Region.HU -> "J\u00e1rm\u0171vezet\u0151 keres\u00e9se"
        Region.KM -> "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
        Region.MY -> "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u101b\u103e\u102c\u1014\u1031\u101e\u100a\u103a"
        else -> "Looking for a driver" // Default to English
    }

}
