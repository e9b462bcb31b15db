package app.locale

import actions.ActionProvider
import app.adapter.Phrased
import app.api.ThrowingTransformer
import model.Describable
import app.localization.MessageSource
import strings.Localized

// UI strings in the translation selected by [region]; any other code gets the default text.
open class LocalizedStrings(
    @JvmField val region: Int,
) : Localized,
    ActionProvider,
    ThrowingTransformer,
    Describable,
    Phrased,
    MessageSource {
    // Order details
    override fun orderDetails() = when (region) {
        // Each method maps region 24 to 28 to its own text and sends every other value, including
        // 0 and negatives, to the else branch. A region added in one method but not the others
        // shows default text there without any error.
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1021\u101e\u1031\u1038\u1005\u102d\u1010\u103a"
        25 -> "Ordreoplysninger"
        26 -> "Détails de la commande"
        27 -> "Rendelés részletei"
        28 -> "\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179b\u1798\u17d2\u17a2\u17b7\u178f\u17a2\u17c6\u1796\u17b8\u1780\u17b6\u179a\u1780\u1780\u17cb"
        else -> "Order details"
    }

    // Driver
    override fun driver() = when (region) {
        24 -> "\u1012\u101b\u102d\u102f\u1004\u103a\u1018\u102c"
        25 -> "Fører"
        26 -> "Chauffeur"
        27 -> "Járművezető"
        28 -> "\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
        else -> "Возач" // "Vozač"
    }

    // Top up your balance
    override fun topUpBalance() = when (region) {
        24 -> "\u101e\u1004\u1037\u103a\u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
        25 -> "Indbetal til din saldo"
        26 -> "Recharger le solde"
        27 -> "Egyenleg feltöltése"
        28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb\u179f\u1798\u178f\u17bb\u179b\u17d2\u1799\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
        else -> "Top up your balance"
    }

    override fun noCoupons() = when (region) {
        // region is a read-only field, so repeated calls on one instance always return the same
        // text. Each call re-evaluates the when but keeps no state.
        24 -> "\u1000\u1030\u1015\u103d\u1014\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
        25 -> "Ingen kuponer"
        26 -> "Pas decoupons"
        27 -> "Nincs kupon"
        28 -> "\u1782\u17d2\u1798\u17b6\u1793\u1782\u17bc\u1794\u17c9\u17bb\u1784"
        else -> "No coupons"
    }

    override fun inviteFriends() = when (region) {
        24 -> "\u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f\u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u101e\u100a\u103a"
        25 -> "Invitér venner"
        26 -> "Inviter des amis"
        27 -> "Barátok meghívása"
        28 -> "\u17a2\u1789\u17d2\u1787\u17be\u1789\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7"
        else -> "Invite friends"
    }

    override fun processingPayment() = when (region) {
        // The plain space in this escaped string separates two word groups. Keep it when editing.
        24 -> "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1000\u102d\u102f \u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a"
        25 -> "Behandler betaling"
        26 -> "Traitement du paiement"
        27 -> "Fizetés feldolgozás alatt"
        28 -> "\u1780\u17c6\u1796\u17bb\u1784\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb"
        else -> "Processing payment"
    }

    override fun setBonusAmount() = when (region) {
        24 -> "\u1018\u102d\u102f\u1038\u1014\u1015\u103a\u1005\u103a\u1015\u1019\u102c\u100f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b"
        25 -> "Indstil bonusbeløb"
        26 -> "Fixer le montant du bonus"
        27 -> "Bónuszösszeg beállítása"
        28 -> "\u1780\u17c6\u178e\u178f\u17cb\u1785\u17c6\u1793\u17bd\u1793\u1794\u17d2\u179a\u17b6\u1780\u17cb\u179a\u1784\u17d2\u179c\u17b6\u1793\u17cb"
        else -> "Set bonus amount"
    }

    /**
     * The default and several translations begin in lowercase, so the text reads as a fragment
     * rather than a full sentence. Keep the casing when changing the default.
     */
    override fun forPreviousTrip() = when (region) {
        24 -> "\u101e\u1004\u103a\u104f\u101a\u1001\u1004\u103a\u1001\u101b\u102e\u1038\u1005\u1009\u103a\u1021\u1010\u103d\u1000\u103a"
        25 -> "for din forrige tur"
        26 -> "pour votre course précédente"
        27 -> "Az előző útról"
        28 -> "\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1780\u17b6\u179a\u1792\u17d2\u179c\u17be\u178a\u17c6\u178e\u17be\u179a\u1798\u17bb\u1793\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
        else -> "for your previous trip"
    }

    override fun cancelOrder() = when (region) {
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101e\u100a\u103a"
        25 -> "Annuller ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb"
        else -> "Cancel order"
    }

    override fun cancellationReasonPrompt() = when (region) {
        24 -> "\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u1001\u103c\u1004\u103a\u1038\u1021\u1010\u103d\u1000\u103a \u101e\u1004\u1037\u103a\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u1001\u103b\u1000\u103a\u1000\u102d\u102f \u1016\u1031\u102c\u103a\u1015\u103c\u1015\u102b\u104b"
        25 -> "Angiv en årsag til afbestillingen"
        26 -> "Précisez la raison de votre annulation"
        27 -> "Add meg a visszavonás okát"
        28 -> "\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1798\u17bc\u179b\u17a0\u17c1\u178f\u17bb\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1780\u17b6\u179a\u179b\u17bb\u1794\u1785\u17c4\u179b"
        else -> "Specify your reason for cancellation"
    }

    // Price
    override fun price() = when (region) {
        24 -> "\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038"
        25 -> "Pris"
        26 -> "Prix"
        27 -> "Ár"
        28 -> "\u178f\u1798\u17d2\u179b\u17c3"
        else -> "Price"
    }

    // Card
    override fun card() = when (region) {
        24 -> "\u1000\u1010\u103a"
        25 -> "Kort"
        26 -> "Carte"
        27 -> "Kártya"
        28 -> "\u1780\u17b6\u178f"
        else -> "Card"
    }

    // format if promocode is invalid
    override fun invalidReferralCode(promocode: String) = when (region) {
        // The literal spaces between escape groups are part of the text. Removing them joins the
        // words they separate.
        24 -> "\u101e\u1004\u103a\u104f \u101b\u100a\u103a\u100a\u103d\u103e\u1014\u103a\u1038\u1000\u102f\u1012\u103a \"$promocode\" \u101e\u100a\u103a \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b\u104a \u101e\u102d\u102f\u1037\u101e\u1031\u102c\u103a \u104e\u1004\u103a\u1038\u1000\u102d\u102f \u1014\u1031\u102c\u1000\u103a\u1019\u103e \u1018\u1031\u1038\u1019\u102e\u1014\u1030\u1038\u1010\u103d\u1004\u103a \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
        25 -> "Din henvisningskode \"$promocode\" er ugyldig. Men du kan prøve at indtaste den senere i sidemenuen."
        26 -> "Votre code promo \"$promocode\" n'est pas valide. Vous pouvez réessayer ultérieurement en allant dans le menu."
        // This branch wraps the code in „ and ”, not the escaped \" used elsewhere. Those marks
        // are ordinary characters in a Kotlin string, so they need no escape.
        27 -> "A(z) „$promocode” ajánlási kódod nem érvényes. Később, megpróbálhatod megadni az oldalmenüben."
        28 -> "\u17a2\u17bc\u17ce\u17d4 \u1780\u17bc\u178a\u178e\u17c2\u1793\u17b6\u17c6\u1794\u1793\u17d2\u178f\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 \"$promocode\" \u1782\u17ba\u1798\u17b7\u1793\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u1791\u17c1\u17d4 \u1794\u17c9\u17bb\u1793\u17d2\u178f\u17c2\u17a2\u17d2\u1793\u1780\u17a2\u17b6\u1785\u179f\u17b6\u1780\u179b\u17d2\u1794\u1784\u1794\u1789\u17d2\u1785\u17bc\u179b\u179c\u17b6\u1793\u17c5\u1796\u17c1\u179b\u1780\u17d2\u179a\u17c4\u1799\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u1798\u17c9\u17ba\u1793\u17bb\u1799\u1785\u17c6\u17a0\u17c0\u1784\u17d4"
        else -> "Your referral code \"$promocode\" is not valid, but you can try entering it later in side menu."
    }

    // Promo code is invalid.
    override fun invalidPromoCode() = when (region) {
        // The default and several translations end with a period, while others do not. Keep each
        // entry's punctuation when changing it.
        24 -> "\u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u101e\u100a\u103a \u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b\u104b"
        25 -> "Tilbudskode er ugyldig"
        26 -> "Code promo invalide"
        27 -> "Érvénytelen promóciós kód."
        28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1795\u17d2\u178a\u179b\u17cb\u1798\u17b7\u1793\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u1791\u17c1\u17d4"
        else -> "Promo code is invalid."
    }

    // "Deselect all"
    override fun deselectAll() = when (region) {
        24 -> "\u1021\u102c\u1038\u101c\u102f\u1036\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u103e\u102f\u1019\u1015\u103c\u102f"
        25 -> "Fravælg alt"
        26 -> "Tout déselectionner"
        27 -> "Összes kijelölés megszüntetése"
        28 -> "\u1788\u1794\u17cb\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1791\u17b6\u17c6\u1784\u17a2\u179f\u17cb"
        else -> "Deselect all"
    }

    override fun addCreditCard() = when (region) {
        24 -> "\u1001\u101b\u1000\u103a\u1012\u1005\u103a\u1000\u1010\u103a\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
        25 -> "Tilføj kreditkort"
        26 -> "Ajouter une carte de crédit"
        27 -> "Hitelkártya hozzáadása"
        28 -> "\u1794\u1793\u17d2\u1790\u17c2\u1798\u1780\u17b6\u178f\u17a5\u178e\u1791\u17b6\u1793"
        else -> "Add credit card"
    }

    override fun confirmOrder() = when (region) {
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u101e\u100a\u103a"
        25 -> "Bekræft ordre"
        26 -> "Confirmer la commande"
        27 -> "Rendelés megerősítése"
        28 -> "\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1780\u17b6\u179a\u1780\u1780\u17cb"
        else -> "Confirm order"
    }

    override fun oops() = when (region) {
        // Every branch ends with the same ASCII ":(" suffix after the localized word. Keep it when
        // adding a region so the text stays uniform.
        24 -> "\u1021\u102d\u102f\u1038 :("
        25 -> "Ups :("
        26 -> "Oups :("
        27 -> "Hopp :("
        28 -> "\u17a2\u17bc\u17ce :("
        else -> "Oops :("
    }

    /**
     * This returns only the warning text. Nothing here detects or adjusts for the daylight-saving
     * shift.
     */
    override fun daylightSavingShift() = when (region) {
        24 -> "\u1014\u1031\u1037\u1021\u101c\u1004\u103a\u1038\u101b\u1031\u102c\u1004\u103a \u1001\u103b\u103d\u1031\u1010\u102c\u1001\u103b\u102d\u1014\u103a \u1021\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1021\u101c\u1032 \u101b\u103e\u102d\u1019\u100a\u103a\u104b \u1021\u1001\u103b\u102d\u1014\u103a\u1019\u103e\u1014\u103a\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"
        25 -> "Der vil være et sommertidsskift. Vælg venligst den korrekte tid."
        26 -> "Il y aura un changement d'heure d'été. Veuillez sélectionner l'heure correcte."
        27 -> "Lesz műszakok, amelyet érint a nyári időszámítás. Kérjük, válaszd ki a megfelelő időt."
        28 -> "\u1793\u17b9\u1784\u1798\u17b6\u1793\u1780\u17b6\u179a\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u17d4 \u179f\u17bc\u1798\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u179c\u17b7\u1789\u17d4"
        else -> "There will be a daylight saving time shift. Please pick the correct time."
    }

    override fun flagDownFee() = when (region) {
        // The Danish, French, Hungarian and default branches are stored as readable literals,
        // while the other two use escapes. Either form yields the same kind of String at runtime.
        24 -> "\u1021\u101c\u1036\u1006\u1004\u103a\u1038\u1000\u103c\u1031\u1038"
        25 -> "Starttakst"
        26 -> "Tarif de base"
        27 -> "Leintési díj"
        28 -> "\u178f\u1798\u17d2\u179b\u17c3\u1782\u17c4\u179b"
        else -> "Flag-down fee"
    }

    override fun deletingOrder() = when (region) {
        24 -> "\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1016\u103b\u1000\u103a\u1001\u103c\u1004\u103a\u1038\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u1015\u103c\u102e\u1038\u1001\u100f\u1005\u1031\u102c\u1004\u103a\u1037\u1015\u102b"
        25 -> "Sletter ordre. Vent venligst"
        26 -> "Suppression de la commande. Veuillez patienter"
        27 -> "Rendelés törlése. Kis türelmet kérünk"
        28 -> "\u1780\u17c6\u1796\u17bb\u1784\u179b\u17bb\u1794\u1780\u17b6\u179a\u1780\u1780\u17cb\u17d4 \u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u179a\u1784\u17cb\u1785\u17b6\u17c6"
        else -> "Deleting order. Please, wait"
    }

    override fun work() = when (region) {
        24 -> "\u1021\u101c\u102f\u1015\u103a"
        25 -> "Arbejde"
        26 -> "Travail"
        27 -> "Munkahely"
        28 -> "\u1780\u1793\u17d2\u179b\u17c2\u1784\u1792\u17d2\u179c\u17be\u1780\u17b6\u179a"
        else -> "Work"
    }

    override fun orderCancelledTechnicalProblems() = when (region) {
        // The localized variants differ in ending. Some close with ":(" and some add an apology,
        // so the texts are not interchangeable word for word.
        24 -> "\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u101e\u100a\u103a\u104a \u1005\u1000\u103a\u1015\u102d\u102f\u1004\u103a\u1038\u1006\u102d\u102f\u1004\u103a\u101b\u102c \u1015\u103c\u103f\u1014\u102c\u1019\u103b\u102c\u1038\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u1015\u103c\u102e\u104b"
        25 -> "Uheldigvis er ordren aflyst pga. tekniske problemer :("
        26 -> "Malheureusement, la réservation est annulée en raison de problèmes techniques :("
        27 -> "Sajnos a foglalás technikai problémák miatt vissza lett vonva. :( Sajnáljuk!"
        28 -> "\u1787\u17b6\u17a2\u1780\u17bb\u179f\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u179f\u17b6\u179a\u178f\u17c2\u1798\u17b6\u1793\u1794\u1789\u17d2\u17a0\u17b6\u1794\u1785\u17d2\u1785\u17c1\u1780\u1791\u17c1\u179f :( \u179f\u17bc\u1798\u17a2\u1797\u17d0\u1799\u1791\u17c4\u179f!"
        else -> "Sorry, the order has been cancelled due to technical problems."
    }

    override fun newLabel() = when (region) {
        24 -> "\u1021\u101e\u1005\u103a"
        25 -> "Ny"
        26 -> "Nouveau"
        27 -> "Új"
        28 -> "\u1790\u17d2\u1798\u17b8"
        else -> "New"
    }

    /**
     * Like every method here, this returns a non-null String and never throws for any region
     * value.
     */
    override fun verifyBookingTime() = when (region) {
        24 -> "\u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1005\u102c\u101b\u1004\u103a\u1038\u101e\u103d\u1004\u103a\u1038\u1001\u103b\u102d\u1014\u103a\u1000\u102d\u102f \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u102b\u104b"
        25 -> "Bekræft bookingtid"
        26 -> "Vérifier l'heure de réservation"
        27 -> "Foglalási idő ellenőrzése"
        28 -> "\u1795\u17d2\u1791\u17c0\u1784\u1795\u17d2\u1791\u17b6\u178f\u17cb\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u1780\u1780\u17cb"
        else -> "Verify booking time"
    }

}
