package app.locale

import strings.Localized
import actions.ActionProvider
import app.api.ThrowingTransformer
import model.Describable
import app.adapter.Phrased
import app.localization.MessageSource

// Supplies localized UI strings: adding stops, coupons, cancellation fees, pick-up points,
// surge pricing, promo codes, seat counts and order labels.
// Language codes: 24 Burmese, 25 Danish, 26 French, 27 Hungarian, 28 Khmer; anything else is English.
open class LocalizedStrings(val region: Int) : Localized, ActionProvider, ThrowingTransformer, Describable, Phrased, MessageSource {
    /**
     * Every getter below follows the same pattern. It switches on the region code and returns a
     * fixed string. Any code without its own branch, including negatives and zero, falls to the
     * English text, so a call never fails and never returns null.
     */
    override fun getAddStopText(): String =
        when (region) {
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u1793\u17d2\u179b\u17c2\u1784\u1785\u178f\u1788\u1794\u17cb"
            24 -> "\u101b\u1015\u103a\u1010\u1014\u1037\u103a\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Tilføj stop"
            26 -> "Ajouter un arrêt"
            27 -> "Megálló hozzáadása"
            else -> "Add stop"
        }

    /**
     * The coupon text is inserted as given with no formatting or escaping, so the caller supplies
     * it ready to display, for example an amount with its currency. Its position differs by
     * language, so callers must not rely on it being at the end.
     */
    override fun getInviteCouponMessage(coupon: String): String =
        when (region) {
            28 -> "\u17a2\u1789\u17d2\u1787\u17be\u1789\u1798\u17b7\u178f\u17d2\u178f\u1797\u17d0\u1780\u17d2\u178f\u17b7\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780 \u17a0\u17be\u1799\u1796\u17c1\u179b\u1796\u17bd\u1780\u1782\u17c1\u1780\u1780\u17cb \u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1782\u17bc\u1794\u17c9\u17bb\u1784 ${coupon} \u1795\u1784\u178a\u17c2\u179a\u17d4"
            24 -> "\u101e\u1004\u1037\u103a\u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1015\u103c\u102e\u1038 \u101e\u1030\u1010\u102d\u102f\u1037\u1018\u103d\u1010\u103a\u1000\u1004\u103a\u101c\u102f\u1015\u103a\u101e\u1031\u102c\u1021\u1001\u102b\u1010\u103d\u1004\u103a \u101e\u1004\u103a\u101e\u100a\u103a ${coupon} \u1000\u1030\u1015\u103d\u1014\u103a\u1000\u102d\u102f\u101c\u100a\u103a\u1038 \u101b\u101b\u103e\u102d\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
            25 -> "Invitér dine venner og når de bestiller, vil du også få en ${coupon} kupon"
            26 -> "Invitez vos amis et lorsqu'ils réservent, vous obtenez également un coupon ${coupon}."
            27 -> "Hívd meg a barátaidat, és amikor foglalnak, ${coupon} kupont fogsz kapni."
            else -> "Invite your friends and when they book you get ${coupon} coupon as well."
        }

    /**
     * The fee is inserted verbatim, so currency symbols and decimals come from the caller. In
     * every branch shown it ends the sentence.
     */
    override fun getCancellationFeeMessage(fee: String): String =
        when (region) {
            28 -> "\u1780\u17b6\u179a\u1780\u1780\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u179f\u17b6\u179a\u17a2\u17d2\u1793\u1780\u1798\u17b7\u1793\u1794\u17b6\u1793\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1781\u17d2\u179b\u17bd\u1793\u1793\u17c5\u1785\u17c6\u178e\u17bb\u1785\u1791\u1791\u17bd\u179b\u1799\u1780\u17d4 \u1790\u17d2\u179b\u17c3\u179f\u17c1\u179c\u17b6\u179b\u17bb\u1794\u1785\u17c4\u179b\u1782\u17ba ${fee}"
            24 -> "\u101c\u102c\u101a\u1030\u101e\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u104c \u101e\u1004\u103a\u1019\u101b\u103e\u102d\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a\u104b \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u1000\u103c\u1031\u1038\u1019\u103e\u102c ${fee}"
            25 -> "Ordren er aflyst, da du ikke var til stede på afhentningsstedet. Du er blevet opkrævet ${fee}"
            26 -> "La réservation est annulée, car vous ne vous êtes pas présenté(e) au lieu de prise en charge. Les frais d'annulation s'élèvent à ${fee}"
            27 -> "A megrendelést töröltük, mert nem jelentél meg a felvételi ponton. A visszavonási díj ${fee}"
            else -> "The order is cancelled because you were absent at the pick-up point. Cancellation fee is ${fee}"
        }

    /**
     * Returns a short label with no placeholders, so it is safe to show without extra arguments.
     */
    override fun getSelectPickupPointText(): String =
        when (region) {
            28 -> "\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1791\u17c5\u1799\u1780"
            24 -> "\u101c\u102c\u101a\u1030\u1019\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"
            25 -> "Vælg afhentningssted"
            26 -> "Sélectionnez le point de collecte"
            27 -> "Felvételi pont megjelölése"
            else -> "Select pick-up point"
        }

    override fun getEnjoyServiceText(): String =
        when (region) {
            28 -> "\u179f\u17bc\u1798\u179a\u17b8\u1780\u179a\u17b6\u1799\u1793\u17b9\u1784\u179f\u17c1\u179c\u17b6\u1780\u1798\u17d2\u1798!"
            24 -> "\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1000\u102d\u102f \u1001\u1036\u1005\u102c\u1038\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            25 -> "God fornøjelse med tjenesten!"
            // Same no-break space convention as the French question, here before the exclamation
            // mark.
            26 -> "Profitez du service\u00a0!"
            27 -> "Váljon hasznára a szolgáltatás!"
            else -> "Enjoy the service!"
        }

    /**
     * Returns a label only; the price value itself is shown separately by the caller.
     */
    override fun getOrderPriceLabel(): String =
        when (region) {
            28 -> "\u178f\u1798\u17d2\u179b\u17c3\u1780\u1780\u17cb"
            24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038"
            25 -> "Ordrepris"
            26 -> "Prix de la commande"
            27 -> "Rendelési ár"
            else -> "Order price"
        }

    override fun getSelectCurrencyText(): String =
        when (region) {
            28 -> "\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u179a\u17bc\u1794\u17b7\u1799\u1794\u178e\u17d2\u178e"
            24 -> "\u1004\u103d\u1031\u1000\u103c\u1031\u1038\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b"
            25 -> "Vælg valuta"
            26 -> "Sélectionnez la devise"
            27 -> "Pénznem kiválasztása"
            else -> "Select currency"
        }

    override fun getSurgePricingMessage(): String =
        when (region) {
            28 -> "\u17a2\u17d2\u1793\u1780\u179f\u17d2\u1790\u17b7\u178f\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u178f\u17c6\u1794\u1793\u17cb\u178a\u17c2\u179b\u1798\u17b6\u1793\u178f\u1798\u17d2\u179a\u17bc\u179c\u1780\u17b6\u179a\u1781\u17d2\u1796\u179f\u17cb\u17d4 \u1798\u17b6\u1793\u1793\u17d0\u1799\u1790\u17b6\u17a2\u17b6\u1785\u1785\u17c6\u178e\u17b6\u1799\u1785\u17d2\u179a\u17be\u1793\u1787\u17b6\u1784\u1792\u1798\u17d2\u1798\u178f\u17b6\u179b\u17be\u1780\u17b6\u179a\u1780\u1780\u17cb\u17d4 \u1780\u17b6\u179a\u1794\u1784\u17d2\u1780\u17be\u1793\u178f\u1798\u17d2\u179b\u17c3\u17a2\u1793\u17bb\u1789\u17d2\u1789\u17b6\u178f\u17b1\u17d2\u1799\u1796\u17bd\u1780\u1799\u17be\u1784\u1791\u17b6\u1780\u17cb\u1791\u17b6\u1789\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a\u1780\u17b6\u1793\u17cb\u178f\u17c2\u1785\u17d2\u179a\u17be\u1793\u1791\u17c5\u1780\u17b6\u1793\u17cb\u178f\u17c6\u1794\u1793\u17cb\u1798\u1798\u17b6\u1789\u17b9\u1780 \u1793\u17b7\u1784\u1794\u17c6\u1796\u17c1\u1789\u178f\u17b6\u1798\u178f\u1798\u17d2\u179a\u17bc\u179c\u1780\u17b6\u179a\u17d4"
            // This branch keeps the Latin word "Surge" inside the surrounding text, so a search
            // for that word also matches this language.
            24 -> "\u101e\u1004\u103a\u101e\u100a\u103a \u101d\u101a\u103a\u101c\u102d\u102f\u1021\u102c\u1038 \u1019\u103c\u1004\u1037\u103a\u1019\u102c\u1038\u101e\u1031\u102c \u1014\u1031\u101b\u102c\u1010\u1005\u103a\u1001\u102f\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1014\u1031\u101e\u100a\u103a\u104b \u1006\u102d\u102f\u101c\u102d\u102f\u101e\u100a\u103a\u1019\u103e\u102c \u1021\u1019\u103e\u102c\u1005\u102c\u101e\u100a\u103a \u1015\u102f\u1036\u1019\u103e\u1014\u103a\u1011\u1000\u103a \u1015\u102d\u102f\u1000\u102f\u1014\u103a\u1000\u103b\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b Surge \u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u101e\u100a\u103a \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u1010\u102d\u102f\u1037\u1021\u102c\u1038 \u1021\u101c\u102f\u1015\u103a\u1019\u103b\u102c\u1038\u101e\u1031\u102c\u1014\u1031\u101b\u102c\u1019\u103b\u102c\u1038\u101e\u102d\u102f\u1037 \u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1015\u102d\u102f\u1019\u102d\u102f\u1006\u103d\u1032\u1006\u1031\u102c\u1004\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u103c\u102e\u1038 \u101c\u102d\u102f\u1021\u1015\u103a\u1001\u103b\u1000\u103a\u1000\u102d\u102f \u1016\u103c\u100a\u1037\u103a\u1006\u100a\u103a\u1038\u1015\u1031\u1038\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b"
            // The longer surge messages appear as a single paragraph with no line breaks, unlike
            // the promo-code limit message.
            25 -> "Du er i et område med stor efterspørgsel. Dette betyder, at ordren kan koste mere end normalt. Stigningspriser giver os mulighed for at tiltrække flere chauffører til travle områder og imødekomme efterspørgslen."
            26 -> "Vous vous trouvez dans une région à forte demande. Cela signifie que la commande peut coûter plus cher que d'habitude. Les prix en heure de pointe nous permettent d'attirer plus de conducteurs dans les régions en forte demande."
            27 -> "Egy nagy kereslet\u0171 területen vagy. Ez azt jelenti, hogy a rendelés a szokásosnál többe kerülhet. A többletárazás lehet\u0151vé teszi számunkra, hogy több járm\u0171vezet\u0151t vonzzunk a forgalmas területekre, és kielégítsük a keresletet."
            else -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand."
        }

    override fun getPharmacyLabel(): String =
        when (region) {
            28 -> "\u17b1\u179f\u1790\u179f\u17d2\u1790\u17b6\u1793"
            24 -> "\u1006\u1031\u1038\u1006\u102d\u102f\u1004\u103a"
            25 -> "Apotek"
            26 -> "Pharmacie"
            27 -> "Gyógyszertár"
            else -> "Pharmacy"
        }

    /**
     * Short action label. The Danish and Hungarian forms are much shorter or longer than the
     * English one, so fixed-width buttons need room for the longest form.
     */
    override fun getShareLabel(): String =
        when (region) {
            28 -> "\u1785\u17c2\u1780\u179a\u17c6\u179b\u17c2\u1780"
            24 -> "\u1019\u103b\u103e\u101d\u1031\u1015\u102b\u104b"
            25 -> "Del"
            26 -> "Partager"
            27 -> "Megosztás"
            else -> "Share"
        }

    override fun getPromoCodeLimitMessage(): String =
        when (region) {
            // The embedded newline splits the message into two lines in every language, so the
            // view that shows it must allow more than one line. In this branch a space follows the
            // newline, unlike the other branches.
            28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1793\u17c1\u17c7\u1794\u17b6\u1793\u178a\u179b\u17cb\u178a\u17c2\u1793\u1780\u17c6\u178e\u178f\u17cb\u1794\u17d2\u179a\u17be\u1794\u17d2\u179a\u17b6\u179f\u17cb\u17a0\u17be\u1799\u17d4\n \u179f\u17bc\u1798\u179f\u17b6\u1780\u179b\u17d2\u1794\u1784\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17bc\u178a\u1795\u17d2\u179f\u17c1\u1784\u17d4"
            24 -> "\u101c\u1000\u103a\u101b\u103e\u102d \u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u101e\u100a\u103a \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1019\u103e\u102f \u1000\u1014\u1037\u103a\u101e\u1010\u103a\u1001\u103b\u1000\u103a \u1015\u103c\u100a\u1037\u103a\u101e\u103d\u102c\u1038\u1015\u102b\u1015\u103c\u102e\u104b\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1021\u1001\u103c\u102c\u1038\u1010\u1005\u103a\u1001\u102f\u1000\u102d\u102f \u1005\u1019\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Nuværende tilbudskode har nået brugsbegrænsningen.\nPrøv venligst en anden."
            26 -> "Ce code promo a atteint sa limite d'utilisation.\nEssayez un autre code promo."
            27 -> "Az aktuális promóciós kód elérte a használati határt.\nPróbálj meg egy másikat."
            else -> "Current promo code has reached usage limit.\nPlease try another one."
        }

    override fun getDeleteOrderLabel(): String =
        when (region) {
            28 -> "\u179b\u17bb\u1794\u1780\u17b6\u179a\u1780\u1780\u17cb"
            24 -> "\u1021\u1019\u102d\u1014\u1037\u103a\u1000\u102d\u102f\u1016\u103b\u1000\u103a\u1015\u102b\u104b"
            25 -> "Slet bestilling"
            26 -> "Supprimer la commande"
            27 -> "Rendelés törlése"
            else -> "Delete order"
        }

    /**
     * Builds the seat-count label. The count is inserted as given, never parsed, so any formatting
     * such as digit grouping must already be applied. The quantity is a plural category name; only
     * the exact value "one" selects the singular form, and null is treated as "other". For
     * example, count "1" with quantity "one" gives "1 seat" in English, while count "1" with a
     * null quantity gives "1 seats", so callers must pass the category for the singular to appear.
     */
    override fun getSeatCountText(
        count: String,
        quantity: String?,
    ): String =
        when (region) {
            // Khmer uses one form for every count, so the quantity is ignored here.
            28 -> "$count \u1780\u17c5\u17a2\u17b8"
            // Region 24 returns the English plural text for every count and ignores the quantity,
            // so even "one" yields "seats".
            24 -> "$count seats"
            // Danish and French distinguish only "one" from everything else. Other category names
            // such as "few" or "many" fall through to the plural.
            25 ->
                when (quantity ?: "other") {
                    "one" -> "$count sæde"
                    else -> "$count sæder"
                }
            26 ->
                when (quantity ?: "other") {
                    "one" -> "$count siège"
                    else -> "$count sièges"
                }
            // Hungarian uses the singular noun after every number, so one form covers all counts
            // and the quantity is ignored.
            27 -> "$count ülés"
            else ->
                when (quantity ?: "other") {
                    "one" -> "$count seat"
                    else -> "$count seats"
                }
        }

    override fun getMarketLabel(): String =
        when (region) {
            28 -> "\u1795\u17d2\u179f\u17b6\u179a"
            24 -> "\u1005\u103b\u1031\u1038\u1000\u103d\u1000\u103a"
            25 -> "Marked"
            26 -> "Marché"
            27 -> "Piac"
            else -> "Market"
        }

    /**
     * Each branch is a question. Both French punctuation marks in this class use the no-break
     * space, while the other languages do not.
     */
    override fun getFasterRideQuestion(): String =
        when (region) {
            28 -> "\u1785\u1784\u17cb\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1787\u17b7\u17c7\u179b\u17bf\u1793\u1798\u17c2\u1793\u1791\u17c1?"
            24 -> "\u1000\u102c\u1038\u1000\u102d\u102f \u1015\u102d\u102f\u1019\u103c\u1014\u103a\u1019\u103c\u1014\u103a \u101b\u1001\u103b\u1004\u103a\u1015\u102b\u101e\u101c\u102c\u1038\u104b"
            25 -> "Skal bilen komme hurtigere?"
            // The no-break space before the question mark follows French typography and keeps the
            // mark from wrapping onto its own line. Replacing it with a plain space would allow
            // that break.
            26 -> "Vous souhaitez obtenir un voyage plus rapidement\u00a0?"
            27 -> "Szeretnél gyorsabban fuvarhoz jutni?"
            else -> "Want to get a ride faster?"
        }

    override fun getSetUpOrderText(): String =
        when (region) {
            28 -> "\u179a\u17c0\u1794\u1785\u17c6\u1780\u17b6\u179a\u1780\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
            24 -> "\u101e\u1004\u103a\u104f\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b"
            25 -> "Opret din ordre"
            26 -> "Configurer votre commande"
            27 -> "A rendelésed összeállítása"
            else -> "Set up your order"
        }

    override fun getLookingForDriverText(): String =
        when (region) {
            28 -> "\u1780\u17c6\u1796\u17bb\u1784\u179f\u17d2\u179c\u17c2\u1784\u179a\u1780\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            24 -> "\u1012\u101b\u102d\u102f\u1004\u103a\u1018\u102c\u1000\u102d\u102f\u101b\u103e\u102c\u1015\u102b\u104b"
            25 -> "Søger efter en chauffør"
            26 -> "Recherche d'un conducteur"
            // Same Hungarian escapes as above, mixed with a literal accented letter; both forms
            // produce identical strings.
            27 -> "J\u00e1rm\u0171vezet\u0151 keresése"
            else -> "Looking for a driver"
        }
}
