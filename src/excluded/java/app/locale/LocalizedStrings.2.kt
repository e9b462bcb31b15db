package app.locale

import actions.ActionProvider
import app.adapter.Phrased
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.api.ThrowingTransformer
import app.strings.TextFormatter
import app.localization.MessageSource
import model.Describable
import strings.Localized

// Localized UI labels and messages, selected by [region]; also reads a package's signatures.
open class LocalizedStrings(val region: Int) :
    Localized,
    ActionProvider,
    ThrowingTransformer,
    Describable,
    Phrased,
    MessageSource {

    /**
     * Every getter switches on the same region codes, 24 through 28. Any other value, including
     * zero or negative numbers, falls through to the else branch. A new region must be added to
     * every getter, or it will silently receive the else text.
     */
    override fun getSendEmailText(): String {
        return when (region) {
            24 -> "\u1021\u102e\u1038\u1019\u1031\u1038\u101c\u103a\u1015\u102d\u102f\u104b \u1015\u102b"
            25 -> "Send e-mail"
            26 -> "Envoyer un e-mail"
            27 -> "E-mail küldése"
            28 -> "\u1795\u17d2\u1789\u17be\u17a2\u17ca\u17b8\u1798\u17c2\u179b"
            else -> "Send email"
        }
    }

    /**
     * Each branch returns a fixed literal; no formatting or argument substitution happens here.
     */
    override fun getSetMapPointText(): String {
        return when (region) {
            24 -> "\u1019\u103c\u1031\u1015\u102f\u1036\u1015\u1031\u102b\u103a\u1010\u103d\u1004\u103a \u1021\u1019\u103e\u1010\u103a\u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b"
            25 -> "Sæt punkt på kort"
            26 -> "Définir le lieu sur la carte"
            27 -> "Pont beállítása a térképen"
            28 -> "\u1780\u17c6\u178e\u178f\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1793\u17c5\u179b\u17be\u1795\u17c2\u1793\u1791\u17b8"
            else -> "Set point on map"
        }
    }

    override fun getSetPickUpPointText(): String {
        return when (region) {
            24 -> "\u101c\u102c\u101a\u1030\u1019\u100a\u1037\u103a\u1014\u1031\u101b\u102c \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u104b"
            25 -> "Sæt afhentning"
            26 -> "Définir la prise en charge"
            27 -> "Felvétel beállítása"
            28 -> "\u1780\u17c6\u178e\u178f\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u1791\u17c5\u1799\u1780"
            else -> "Set pick-up point"
        }
    }

    /**
     * The result is shown as a complete message, not as a fragment to be combined with other text.
     */
    override fun getNoServiceText(): String {
        return when (region) {
            24 -> "\u1024\u1027\u101b\u102d\u101a\u102c\u1010\u103d\u1004\u103a \u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
            25 -> "Ingen tjeneste i dette område"
            26 -> "Pas de service dans cette zone"
            27 -> "Ezen a területen nincs szolgáltatás"
            28 -> "\u1782\u17d2\u1798\u17b6\u1793\u179f\u17c1\u179c\u17b6\u1780\u1798\u17d2\u1798\u1793\u17c5\u178f\u17c6\u1794\u1793\u17cb\u1793\u17c1\u17c7\u1791\u17c1"
            else -> "No service in this area"
        }
    }

    override fun getWriteMessageText(): String {
        return when (region) {
            24 -> "\u1005\u102c\u101b\u1031\u1038\u1015\u102b\u104b"
            25 -> "Skriv en besked"
            26 -> "Écrire un message"
            27 -> "Írjon üzenetet"
            28 -> "\u179f\u179a\u179f\u17c1\u179a\u179f\u17b6\u179a"
            else -> "Write a message"
        }
    }

    override fun getPromoText(): String {
        return when (region) {
            24 -> "\u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1038\u101b\u103e\u1004\u103a\u1038"
            25 -> "Tilbud"
            // This branch returns the same literal as the else branch.
            26 -> "Promo"
            27 -> "Promóció"
            28 -> "\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc"
            else -> "Promo"
        }
    }

    /**
     * The text starts in lower case in most branches because it is a trailing fragment, not a
     * standalone label.
     */
    override fun getCardPaymentsText(): String {
        return when (region) {
            24 -> "\u1000\u1010\u103a\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1000\u103a"
            25 -> "for kortbetalinger"
            26 -> "pour les paiements en carte"
            27 -> "kártyás fizetésekhez"
            28 -> "\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u178f\u17b6\u1798\u1780\u17b6\u178f"
            else -> "for card payments"
        }
    }

    override fun getPromoExpiredText(): String {
        return when (region) {
            // The embedded \n splits the message into two lines. Keep it in every branch so the
            // layout matches across regions.
            24 -> "\u101c\u1000\u103a\u101b\u103e\u102d \u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u101e\u100a\u103a \u101e\u1000\u103a\u1010\u1019\u103a\u1038\u1000\u102f\u1014\u103a\u101e\u103d\u102c\u1038\u101e\u100a\u103a \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1019\u103e\u102f\u1000\u1014\u1037\u103a\u101e\u1010\u103a\u1001\u103b\u1000\u103a\u1011\u1000\u103a \u1000\u103b\u1031\u102c\u103a\u101c\u103d\u1014\u103a\u101e\u103d\u102c\u1038\u1015\u102b\u1015\u103c\u102e\u104b\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u1015\u103c\u102e\u1038 \u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1001\u102f \u1005\u1019\u103a\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b\u104b"
            // The line break before the second sentence matches the else branch.
            25 -> "Nuværende tilbudskode er udløbet eller har begrænset brug.\nPrøv venligst en anden."
            26 -> "Ce code promo est expiré ou atteint le nombre maximum d'utilisation.\nUtilisez un autre."
            27 -> "Az aktuális promóciós kód lejárt, vagy túllépte a használati határt.\nPróbálj meg egy másikat."
            // This branch has a space after the \n, so its second line starts with a space, unlike
            // the other branches.
            28 -> "\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1793\u17c1\u17c7\u1794\u17b6\u1793\u1795\u17bb\u178f\u1780\u17c6\u178e\u178f\u17cb \u17ac\u179b\u17be\u179f\u178a\u17c2\u1793\u1780\u17c6\u178e\u178f\u17cb\u1794\u17d2\u179a\u17be\u1794\u17d2\u179a\u17b6\u179f\u17cb\u17a0\u17be\u1799\u17d4\n \u179f\u17bc\u1798\u179f\u17b6\u1780\u179b\u17d2\u1794\u1784\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17bc\u178a\u1795\u17d2\u179f\u17c1\u1784\u17d4"
            else -> "Current promo code has expired or exceeded usage limit.\nPlease try another one."
        }
    }

    override fun getSubmitText(): String {
        return when (region) {
            24 -> "\u1010\u1004\u103a\u1015\u103c\u1015\u102b\u104b"
            25 -> "Indsend"
            26 -> "Soumettre"
            27 -> "Küldés"
            28 -> "\u178a\u17b6\u1780\u17cb\u1794\u1789\u17d2\u1787\u17bc\u1793"
            else -> "Submit"
        }
    }

    override fun getFoodText(): String {
        return when (region) {
            24 -> "\u1021\u1005\u102c\u1038\u1021\u1005\u102c"
            25 -> "Mad"
            26 -> "Livraison"
            27 -> "Étel"
            28 -> "\u17a2\u17b6\u17a0\u17b6\u179a"
            else -> "Food"
        }
    }

    /**
     * The link is appended after the localized phrase, so each phrase ends with a space to keep
     * the link from running into the preceding punctuation. An empty link leaves only the phrase
     * with its trailing space.
     */
    override fun getOnMyWayMessage(link: String): String {
        return when (region) {
            // This phrase is split across lines only for length. It is still passed to
            // TextFormatter.concat as a single argument before the link.
            24 -> TextFormatter.concat(
                "\u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u101e\u103d\u102c\u1038\u1014\u1031\u1010\u101a\u103a! \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f\u1010\u102d\u102f\u1038\u1010\u1000\u103a\u1019\u103e\u102f\u1000\u102d\u102f \u1024\u1014\u1031\u101b\u102c\u1010\u103d\u1004\u103a \u1001\u103c\u1031\u101b\u102c\u1001\u1036\u1015\u102b- ",
                link
            )
            25 -> TextFormatter.concat("Jeg er på vej! Følg min status her: ", link)
            26 -> TextFormatter.concat("Je suis en route ! Suivez ma progression ici : ", link)
            27 -> TextFormatter.concat("Már úton vagyok! Kövesse nyomon a haladásomat itt: ", link)
            28 -> TextFormatter.concat(
                "\u1781\u17d2\u1789\u17bb\u17c6\u1793\u17c5\u178f\u17b6\u1798\u1795\u17d2\u179b\u17bc\u179c! \u178f\u17b6\u1798\u178a\u17b6\u1793\u178a\u17c6\u178e\u17be\u179a\u179c\u17b7\u179c\u178c\u17d2\u178d\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6\u1793\u17c5\u1791\u17b8\u1793\u17c1\u17c7\u17d6 ",
                link
            )
            else -> TextFormatter.concat("I'm on my way! Track my progress here: ", link)
        }
    }

    /**
     * Throws PackageManager.NameNotFoundException when no package with this name is installed, so
     * callers must catch it or let it propagate; no fallback value is returned for that case.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // GET_SIGNATURES is deprecated on newer Android versions, hence the suppression. The
        // result is declared nullable because PackageInfo.signatures may be null, so callers must
        // handle a null array as well as an empty one.
        @Suppress("DEPRECATION")
        return packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
    }

    override fun getShowRouteText(): String {
        return when (region) {
            24 -> "\u101c\u1019\u103a\u1038\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u1015\u102b\u104b"
            25 -> "Vis ruten"
            26 -> "Afficher l'itinéraire"
            27 -> "Útvonal megjelenítése"
            28 -> "\u1794\u1784\u17d2\u17a0\u17b6\u1789\u1795\u17d2\u179b\u17bc\u179c"
            else -> "Show the route"
        }
    }

    /**
     * Each branch is a fixed label with no time value inserted.
     */
    override fun getTimeAfterShiftText(): String {
        return when (region) {
            24 -> "\u1021\u1006\u102d\u102f\u1004\u103a\u1038\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101b\u103d\u103e\u1031\u1037\u1015\u103c\u102e\u1038\u1001\u103b\u102d\u1014\u103a"
            25 -> "Tid efter skift"
            26 -> "Heure après changement"
            27 -> "A műszak utáni idő"
            28 -> "\u1798\u17c9\u17c4\u1784\u1794\u1793\u17d2\u1791\u17b6\u1794\u17cb\u1796\u17b8\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a"
            else -> "Time after shift"
        }
    }

    override fun getRideText(): String {
        return when (region) {
            24 -> "\u1005\u102e\u1038\u1014\u1004\u103a\u1038\u1019\u103e\u102f"
            25 -> "Kørsel"
            26 -> "Transport"
            27 -> "Fuvar"
            28 -> "\u1780\u17b6\u179a\u1787\u17b7\u17c7"
            else -> "Ride"
        }
    }

    override fun getSupermarketText(): String {
        return when (region) {
            24 -> "\u1005\u1030\u1015\u102b\u1019\u102c\u1038\u1000\u1000\u103a"
            25 -> "Supermarked"
            26 -> "Supermarché"
            27 -> "Szupermarket"
            28 -> "\u1795\u17d2\u179f\u17b6\u179a\u1791\u17c6\u1793\u17be\u1794"
            else -> "Supermarket"
        }
    }

    override fun getHelpText(): String {
        return when (region) {
            24 -> "\u1021\u1000\u1030\u1021\u100a\u102e\u101b\u101a\u1030\u1015\u102b"
            25 -> "Få hjælp"
            26 -> "Obtenir de l'aide"
            27 -> "Segítség"
            28 -> "\u179f\u17bb\u17c6\u1787\u17c6\u1793\u17bd\u1799"
            else -> "Get help"
        }
    }

    override fun getAcceptedText(): String {
        return when (region) {
            24 -> "\u101c\u1000\u103a\u1001\u1036\u1010\u101a\u103a\u104b"
            25 -> "Accepteret"
            26 -> "Accepté"
            27 -> "Elfogadva"
            28 -> "\u1794\u17b6\u1793\u1791\u1791\u17bd\u179b\u1799\u1780"
            else -> "Accepted"
        }
    }

    override fun getUpdatePriceText(): String {
        return when (region) {
            // A Latin word is embedded inside the escaped text of this branch; keep it as-is when
            // editing the string.
            24 -> "\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1000\u102d\u102f update \u101c\u102f\u1015\u103a\u1015\u102b\u104b"
            25 -> "Opdater prisen"
            26 -> "Mettre à jour le prix"
            27 -> "Ár frissítése"
            28 -> "\u1792\u17d2\u179c\u17be\u1794\u1785\u17d2\u1785\u17bb\u1794\u17d2\u1794\u1793\u17d2\u1793\u1797\u17b6\u1796\u178f\u1798\u17d2\u179b\u17c3"
            else -> "Update the price"
        }
    }

    override fun getReasonText(): String {
        return when (region) {
            24 -> "\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u1001\u103b\u1000\u103a"
            25 -> "Årsag"
            26 -> "Raison"
            27 -> "Ok"
            28 -> "\u1798\u17bc\u179b\u17a0\u17c1\u178f\u17bb"
            else -> "Reason"
        }
    }

    /**
     * This else branch returns an escaped string, not plain ASCII like most defaults, so unmapped
     * regions receive that text.
     */
    override fun getTripText(): String {
        return when (region) {
            24 -> "\u1005\u102e\u1038\u1014\u1004\u103a\u1038\u101e\u100a\u103a"
            25 -> "På en tur"
            26 -> "En course"
            27 -> "Úton"
            28 -> "\u1793\u17c5\u179b\u17be\u1799\u17b6\u1793\u1787\u17c6\u1793\u17b7\u17c7"
            else -> "\u0412\u043e\u0437\u0435\u045a\u0435"
        }
    }

    override fun getTopUpText(): String {
        return when (region) {
            24 -> "\u1004\u103d\u1031\u1016\u103c\u100a\u1037\u103a"
            25 -> "Top op"
            26 -> "Recharger"
            27 -> "Feltöltés"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1794\u17d2\u179a\u17b6\u1780\u17cb"
            else -> "Top up"
        }
    }

    override fun getNotPaidText(): String {
        return when (region) {
            24 -> "\u1019\u1015\u1031\u1038\u1001\u103b\u1031\u1015\u102b\u104b"
            25 -> "Ikke betalt"
            26 -> "Non payée"
            27 -> "Nincs kifizetve"
            28 -> "\u1798\u17b7\u1793\u1791\u17b6\u1793\u17cb\u1794\u17b6\u1793\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1791\u17c1"
            else -> "Not paid"
        }
    }

    /**
     * value and max are passed in that order, with a region-specific separator between them. Only
     * the separator text differs per region; the argument order is the same in every branch.
     */
    override fun getMaxLimitText(value: String, max: String): String {
        return when (region) {
            // This separator carries its own leading punctuation and spacing, unlike the ", max "
            // form used in the other branches.
            24 -> TextFormatter.joinParts(value, "\u104a \u1021\u1019\u103b\u102c\u1038\u1006\u102f\u1036\u1038 ", max)
            25 -> TextFormatter.joinParts(value, ", maks. ", max)
            26 -> TextFormatter.joinParts(value, ", max ", max)
            27 -> TextFormatter.joinParts(value, ", max ", max)
            // This separator has spaces on both sides and no comma.
            28 -> TextFormatter.joinParts(value, " \u17a2\u178f\u17b7\u1794\u179a\u1798\u17b6 ", max)
            else -> TextFormatter.joinParts(value, ", max ", max)
        }
    }

    /**
     * This is returned as plain text; any error handling around the failed delete happens in the
     * caller.
     */
    override fun getDropOffDeleteErrorText(): String {
        return when (region) {
            24 -> "\u1006\u1004\u103a\u1038\u101b\u1019\u100a\u1037\u103a\u101c\u102d\u1015\u103a\u1005\u102c\u1000\u102d\u102f \u1016\u103b\u1000\u103a\u104d\u1019\u101b\u1015\u102b\u104b"
            25 -> "Afleveringsadressen kan ikke slettes"
            26 -> "Impossible de supprimer l'adresse de destination"
            27 -> "Lerakási cím nem törölhető"
            28 -> "\u1798\u17b7\u1793\u17a2\u17b6\u1785\u179b\u17bb\u1794\u17a2\u17b6\u179f\u1799\u178a\u17d2\u178b\u17b6\u1793\u178a\u17b6\u1780\u17cb\u1785\u17bb\u17c7\u1794\u17b6\u1793\u1791\u17c1"
            else -> "Can't delete drop-off address"
        }
    }

    override fun getAddStopText(): String {
        return when (region) {
            24 -> "\u1019\u103e\u1010\u103a\u1010\u102d\u102f\u1004\u103a\u1010\u1005\u103a\u1001\u102f\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            25 -> "Tilføj stop"
            26 -> "Ajouter un arrêt"
            27 -> "Megálló hozzáadása"
            28 -> "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u1793\u17d2\u179b\u17c2\u1784\u1788\u1794\u17cb\u1798\u17bd\u1799"
            else -> "Add a stop"
        }
    }

    override fun getTipText(): String {
        return when (region) {
            // This branch returns the same literal as the else branch.
            24 -> "Tip"
            25 -> "Drikkepenge"
            26 -> "Pourboire"
            27 -> "Borravaló"
            28 -> "\u179b\u17bb\u1799\u1792\u17b8\u1794"
            else -> "Tip"
        }
    }

    /**
     * This else branch is a non-ASCII literal, and unmapped regions receive it rather than an
     * English message.
     */
    override fun getStatusChangeFailedText(): String {
        return when (region) {
            24 -> "\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1021\u1001\u103c\u1031\u1021\u1014\u1031\u1000\u102d\u102f \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u104d\u1019\u101b\u1015\u102b\u104b"
            25 -> "Ændring af bestillingen er afvist"
            26 -> "Le changement de statut a échoué"
            27 -> "A rendelés állapotának módosítása sikertelen"
            28 -> "\u1794\u179a\u17b6\u1787\u17d0\u1799\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1795\u17d2\u179b\u17b6\u179f\u17cb\u1794\u17d2\u178f\u17bc\u179a\u179f\u17d2\u1790\u17b6\u1793\u1797\u17b6\u1796\u1793\u17c3\u1780\u17b6\u179a\u1780\u1780\u17cb"
            else -> "Не успеа да се промени статусот на нарачката"
        }
    }
}
