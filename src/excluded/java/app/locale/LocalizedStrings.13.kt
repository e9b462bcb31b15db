package app.locale

import actions.ActionProvider
import app.adapter.Phrased
import app.api.ThrowingTransformer
import strings.Localized
import app.localization.MessageSource
import model.Describable

/**
 * Each getter picks its text by matching region against the codes 24 to 28. Any other value,
 * including zero or a negative one, falls through to the else branch, so region needs no range
 * check. region is fixed at construction, so one instance always answers in the same language; a
 * different region needs a new instance.
 */
open class LocalizedStrings(val region: Int) :
    Localized, ActionProvider, ThrowingTransformer, Describable, Phrased, MessageSource {

    /**
     * Every getter in this class has the same shape: one branch for each of the codes 24, 25, 26,
     * 27 and 28, then an else branch. A new region code must be added as a branch in every getter.
     * A getter that leaves it out returns its else text for that region.
     */
    override fun getPaymentAuthFailedMessage(): String {
        // The branches compare plain Int constants, so the order of the branches does not change
        // the result. The else branch must stay last, because it is what makes the when exhaustive
        // for a String return value.
        return when (region) {
            24 -> {
                "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f \u1001\u103d\u1004\u1037\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a \u1019\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1011\u1015\u103a\u1019\u1036\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1015\u102b \u101e\u102d\u102f\u1037\u1019\u101f\u102f\u1010\u103a \u101e\u1004\u1037\u103a\u1018\u100f\u103a\u1000\u102d\u102f \u1006\u1000\u103a\u101e\u103d\u101a\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Betalingsgodkendelse mislykkedes. Prøv igen eller kontakt din bank."
            }
            26 -> {
                "Échec de l'autorisation du paiement. Veuillez réessayer ou contacter votre banque."
            }
            27 -> {
                "A fizetés engedélyezése sikertelen volt. Próbáld újra vagy vedd fel a kapcsolatot a bankoddal!"
            }
            28 -> {
                "\u1780\u17b6\u179a\u17a2\u1793\u17bb\u1789\u17d2\u1789\u17b6\u178f\u179b\u17be\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1794\u17b6\u1793\u1794\u179a\u17b6\u1787\u17d0\u1799\u17d4  \u179f\u17bc\u1798\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1798\u17d2\u178f\u1784\u1791\u17c0\u178f \u17ac\u1791\u17b6\u1780\u17cb\u1791\u1784\u1792\u1793\u17b6\u1782\u17b6\u179a\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u17d4"
            }
            else -> {
                "Payment authorization failed.  Please try again or contact your bank."
            }
        }
    }

    /**
     * Returns a fixed error label and takes no numbers or arguments. The caller decides when
     * validation has failed.
     */
    override fun getWalletValidationErrorMessage(): String {
        return when (region) {
            24 -> {
                "\u1015\u102d\u102f\u1000\u103a\u1006\u1036\u1021\u102d\u1010\u103a\u101c\u1000\u103a\u1000\u103b\u1014\u103a \u1010\u101b\u102c\u1038\u101d\u1004\u103a\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a \u1021\u1019\u103e\u102c\u1038"
            }
            25 -> {
                "Valideringsfejl for saldo på tegnebogen"
            }
            26 -> {
                "Erreur de validation du solde du portefeuille"
            }
            27 -> {
                "Tárcaegyenleg-érvényesítés hibája"
            }
            28 -> {
                "\u1798\u17b6\u1793\u1794\u1789\u17d2\u17a0\u17b6\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1797\u17b6\u1796\u178f\u17d2\u179a\u17b9\u1798\u178f\u17d2\u179a\u17bc\u179c\u1793\u17c3\u179f\u1798\u178f\u17bb\u179b\u17d2\u1799\u1780\u17b6\u1794\u17bc\u1794"
            }
            else -> {
                "Wallet balance validation error"
            }
        }
    }

    override fun getChangePaymentMethodLabel(): String {
        return when (region) {
            24 -> {
                "\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u102b\u104b"
            }
            25 -> {
                "Skift betalingsmetode"
            }
            26 -> {
                "Modifier le mode de paiement"
            }
            27 -> {
                "Fizetési mód megváltoztatása"
            }
            28 -> {
                "\u1794\u17d2\u178a\u17bc\u179a\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u1791\u17bc\u1791\u17b6\u178f\u17cb"
            }
            else -> {
                "Change payment method"
            }
        }
    }

    override fun getPreOrderLabel(): String {
        return when (region) {
            24 -> {
                "\u1021\u1000\u103c\u102d\u102f\u1021\u1031\u102c\u103a\u1012\u102b"
            }
            25 -> {
                "Forudbestil"
            }
            26 -> {
                "Précommander"
            }
            27 -> {
                "Előrendelés"
            }
            28 -> {
                "\u1780\u1780\u17cb\u1791\u17bb\u1780\u1798\u17bb\u1793"
            }
            else -> {
                "Pre-order"
            }
        }
    }

    /**
     * The text contains "\n", so callers will show two lines. Displaying it on a single line would
     * run the question into the sentence before it.
     */
    override fun getBookingRejectedMessage(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u1037\u103a\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u1015\u103c\u102e :(\n\u1021\u101e\u1005\u103a\u1010\u1005\u103a\u1001\u102f \u1016\u1014\u103a\u1010\u102e\u1038\u1019\u101c\u102c\u1038\u104b"
            }
            25 -> {
                "Din ordre er annulleret :(\nStart en ny?"
            }
            // This text, like the 26 text in getOrderCancelledMessage, has a space between the
            // colon and the parenthesis, so it shows as ": (" and not ":(". Any check that
            // compares the text against ":(" would not match it.
            26 -> {
                "Votre commande a été annulée: (\nSouhaitez vous refaire une demande?"
            }
            27 -> {
                "A rendelés vissza lett vonva :(\nÚjat indítasz?"
            }
            // The 28 text holds the word Start written in Latin letters in the middle of the
            // escaped text. A search over the escapes alone for non-Latin text would miss it.
            28 -> {
                "\u1780\u17b6\u179a\u1780\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u17c4\u17c7\u1794\u1784\u17cb\u17d6 (\nStart \u1780\u1780\u17cb\u1790\u17d2\u1798\u17b8\u1791\u17c1?"
            }
            else -> {
                "Вашата нарачка е откажана:(\nКе започнете нова?"
            }
        }
    }

    override fun getDriverCommentLabel(): String {
        return when (region) {
            24 -> {
                "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1021\u1010\u103d\u1000\u103a \u1019\u103e\u1010\u103a\u1001\u103b\u1000\u103a"
            }
            25 -> {
                "Kommentar om en chauffør"
            }
            26 -> {
                "Commentaire pour le chauffeur"
            }
            27 -> {
                "Megjegyzés járművezetőnek"
            }
            28 -> {
                "\u1798\u178f\u17b7\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            }
            else -> {
                "Comment for a driver"
            }
        }
    }

    override fun getNoFixedRatesLabel(): String {
        return when (region) {
            24 -> {
                "\u1015\u102f\u1036\u101e\u1031\u1014\u103e\u102f\u1014\u103a\u1038\u1011\u102c\u1038\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
            }
            25 -> {
                "Ingen faste priser"
            }
            26 -> {
                "Pas de tarifs fixes"
            }
            27 -> {
                "Nincs rögzített díj"
            }
            28 -> {
                "\u1798\u17b7\u1793\u1798\u17b6\u1793\u17a2\u178f\u17d2\u179a\u17b6\u1790\u17c1\u179a"
            }
            else -> {
                "No fixed rates"
            }
        }
    }

    override fun getContactLabel(): String {
        return when (region) {
            24 -> {
                "\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tag kontakt"
            }
            26 -> {
                "Service client"
            }
            27 -> {
                "Kapcsolatfelvétel"
            }
            28 -> {
                "\u1791\u17b6\u1780\u17cb\u1791\u1784"
            }
            else -> {
                "Get in touch"
            }
        }
    }

    /**
     * For region 24 this returns exactly the same string as getBookingRejectedMessage. A caller
     * that compares the returned text cannot tell the two cases apart for that region and has to
     * rely on which getter it called.
     */
    override fun getOrderCancelledMessage(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u1037\u103a\u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u1015\u103c\u102e :(\n\u1021\u101e\u1005\u103a\u1010\u1005\u103a\u1001\u102f \u1016\u1014\u103a\u1010\u102e\u1038\u1019\u101c\u102c\u1038\u104b"
            }
            25 -> {
                "Din ordre er blevet aflyst :(\nStart en ny?"
            }
            26 -> {
                "Votre commande a été annulée: (\nVoulez-vous en faire une nouvelle?"
            }
            27 -> {
                "A rendelés vissza lett vonva :(\nÚjat indítasz?"
            }
            // In the 28 text the "\n" comes after a trailing space and is followed by a leading
            // space. The second line therefore starts with a space when it is shown.
            28 -> {
                "\u1780\u17b6\u179a\u1780\u1780\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b :( \n \u1785\u1784\u17cb\u1780\u1780\u17cb\u1790\u17d2\u1798\u17b8\u1791\u17c1?"
            }
            else -> {
                "Your order has been cancelled :(\nCreate a new one?"
            }
        }
    }

    override fun getNewMessageLabel(): String {
        return when (region) {
            24 -> {
                "\u1019\u1000\u103a\u1006\u1031\u1037\u1001\u103a\u103b\u1021\u101e\u1005\u103a"
            }
            25 -> {
                "Ny besked"
            }
            26 -> {
                "Nouveau message"
            }
            27 -> {
                "Új üzenet"
            }
            28 -> {
                "\u179f\u17b6\u179a\u1790\u17d2\u1798\u17b8"
            }
            else -> {
                "New message"
            }
        }
    }

    override fun getSeatsLabel(): String {
        return when (region) {
            24 -> {
                "\u1011\u102d\u102f\u1004\u103a\u1001\u102f\u1036"
            }
            25 -> {
                "Sæder"
            }
            26 -> {
                "Places"
            }
            27 -> {
                "Ülések"
            }
            28 -> {
                "\u1780\u17c5\u17a2\u17b8"
            }
            else -> {
                "Seats"
            }
        }
    }

    override fun getConfirmDropOffLabel(): String {
        return when (region) {
            24 -> {
                "\u1006\u1004\u1037\u103a\u1038\u1019\u100a\u1037\u103a\u1015\u103d\u102d\u102f\u1004\u1037\u103a \u1000\u102d\u102f \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1015\u102b\u104b"
            }
            25 -> {
                "Bekræft bestemmelsessted"
            }
            26 -> {
                "Confirmer le point de dépôt"
            }
            27 -> {
                "Lerakási pont megerősítése"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1791\u17b8\u178f\u17b6\u17c6\u1784\u178a\u17b6\u1780\u17cb\u1785\u17bb\u17c7"
            }
            else -> {
                "Confirm drop-off point"
            }
        }
    }

    /**
     * The name ends in 2 and the interface requires it as an override. It must keep this exact
     * name, or it will no longer override the member it implements.
     */
    override fun getCancelOrderLabel2(): String {
        return when (region) {
            24 -> {
                "\u1021\u1031\u102c\u103a\u1012\u102b \u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101b\u1014\u103a"
            }
            25 -> {
                "Annuller ordre"
            }
            26 -> {
                "Annuler la commande"
            }
            27 -> {
                "Rendelés lemondása"
            }
            28 -> {
                "\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb"
            }
            else -> {
                "Cancel order"
            }
        }
    }

    /**
     * The label only supplies text. Adding the card is done by whatever shows this label.
     */
    override fun getAddCreditCardLabel(): String {
        return when (region) {
            24 -> {
                "\u1001\u101b\u1000\u103a\u1012\u1005\u103a\u1000\u1010\u103a\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tilføj et kreditkort"
            }
            26 -> {
                "Ajouter une carte de crédit"
            }
            27 -> {
                "Hitelkártya hozzáadása"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17b6\u178f\u17a5\u178e\u1791\u17b6\u1793"
            }
            else -> {
                "Add a credit card"
            }
        }
    }

    override fun getAddFirstStopLabel(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u103a\u104f\u1015\u1011\u1019\u1006\u102f\u1036\u1038\u1019\u103e\u1010\u103a\u1010\u102d\u102f\u1004\u103a\u1000\u102d\u102f\u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tilføj dit første stop"
            }
            26 -> {
                "Ajoutez votre premier arrêt"
            }
            27 -> {
                "Az első megálló hozzáadása"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u1793\u17d2\u179b\u17c2\u1784\u1788\u1794\u17cb\u1791\u17b8\u1798\u17bd\u1799\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780"
            }
            else -> {
                "Add your first stop"
            }
        }
    }

    /**
     * Returned as a fixed message. No promo code is passed in, so the text cannot name the code
     * that was used.
     */
    override fun getPromoAlreadyUsedMessage(): String {
        return when (region) {
            24 -> {
                "\u101e\u1004\u103a\u101e\u100a\u103a \u1024\u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1000\u102f\u1012\u103a\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"
            }
            25 -> {
                "Du har allerede brugt denne tilbudskode"
            }
            26 -> {
                "Vous avez déja utilisé ce code promo"
            }
            27 -> {
                "Már használtad ezt a promóciós kódot."
            }
            28 -> {
                "\u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u1794\u17d2\u179a\u17bc\u1798\u17c9\u17bc\u179f\u17b7\u1793\u1793\u17c1\u17c7\u179a\u17bd\u1785\u17a0\u17be\u1799"
            }
            else -> {
                "You have already used this promo code"
            }
        }
    }

    override fun getCancelledByDriverLabel(): String {
        return when (region) {
            24 -> {
                "\u101a\u102c\u1009\u103a\u1019\u1031\u102c\u1004\u103a\u1038\u1019\u103e\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a"
            }
            25 -> {
                "Aflyst af fører"
            }
            26 -> {
                "Annulé par le conducteur"
            }
            27 -> {
                "A járművezető által visszavonva"
            }
            28 -> {
                "\u179b\u17bb\u1794\u1785\u17c4\u179b\u178a\u17c4\u1799\u17a2\u17d2\u1793\u1780\u1794\u17be\u1780\u1794\u179a"
            }
            else -> {
                "Откажано од возачот"
            }
        }
    }

    override fun getShareOrderStatusLabel(): String {
        return when (region) {
            24 -> {
                "\u1021\u1031\u102c\u103a\u1012\u102b\u1021\u1001\u103c\u1031\u1021\u1014\u1031\u1000\u102d\u102f \u1019\u103b\u103e\u101d\u1031\u1015\u102b\u104b"
            }
            25 -> {
                "Del ordrestatus"
            }
            26 -> {
                "Partager le statut de la commande"
            }
            27 -> {
                "A rendelés állapotának megosztása"
            }
            28 -> {
                "\u1785\u17c2\u1780\u179a\u17c6\u179b\u17c2\u1780\u179f\u17d2\u1790\u17b6\u1793\u1797\u17b6\u1796\u1793\u17c3\u1780\u17b6\u179a\u1780\u1780\u17cb"
            }
            else -> {
                "Share order status"
            }
        }
    }

    /**
     * For region 25 to 28 and the else branch, the hint is a full sentence rather than a short
     * label. A layout sized for the short labels may need to wrap it.
     */
    override fun getAddPaymentMethodHint(): String {
        return when (region) {
            24 -> {
                "\u1015\u102d\u102f\u1019\u102d\u102f\u1021\u1006\u1004\u103a\u1015\u103c\u1031\u1005\u1031\u101b\u1014\u103a\u1021\u1010\u103d\u1000\u103a \u1021\u1001\u103c\u102c\u1038\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Tilføj en anden betalingsmetode for at gøre det nemmere"
            }
            26 -> {
                "Ajouter un autre mode de paiement pour une meilleure commodité"
            }
            27 -> {
                "A kényelem érdekében adj meg további fizetés módot"
            }
            28 -> {
                "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1798\u1792\u17d2\u1799\u17c4\u1794\u17b6\u1799\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1795\u17d2\u179f\u17c1\u1784\u1791\u17c0\u178f\u179f\u1798\u17d2\u179a\u17b6\u1794\u17cb\u1797\u17b6\u1796\u1784\u17b6\u1799\u179f\u17d2\u179a\u17bd\u179b\u1787\u17b6\u1784\u1798\u17bb\u1793"
            }
            else -> {
                "Додадете го начинот на плаќање за да имате шанса да добиете подобра понуда од возачите"
            }
        }
    }

    /**
     * Describes a waiting state, not a finished cancellation. Callers show this while a cancel
     * request is still open.
     */
    override fun getCancelPendingMessage(): String {
        return when (region) {
            24 -> {
                "\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101b\u1014\u103a \u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1000\u102d\u102f \u1005\u1031\u102c\u1004\u1037\u103a\u1006\u102d\u102f\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b"
            }
            25 -> {
                "Venter på bekræftelse for at annullere ordren."
            }
            26 -> {
                "En attente de confirmation pour annuler la commande."
            }
            27 -> {
                "Várakozás a megrendelés visszavonásának megerősítésére."
            }
            28 -> {
                "\u1780\u17c6\u1796\u17bb\u1784\u179a\u1784\u17cb\u1785\u17b6\u17c6\u1780\u17b6\u179a\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb \u178a\u17be\u1798\u17d2\u1794\u17b8\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u17d4"
            }
            else -> {
                "Waiting for confirmation to cancel order."
            }
        }
    }

    /**
     * The name ends in 2 and the interface requires it as an override, so the name must not
     * change.
     */
    override fun getOrderNowLabel2(): String {
        return when (region) {
            24 -> {
                "\u1021\u1001\u102f\u1015\u1032\u1019\u103e\u102c\u101a\u1030\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
            }
            25 -> {
                "Bestil nu"
            }
            26 -> {
                "Commander maintenant"
            }
            27 -> {
                "Rendelés most"
            }
            28 -> {
                "\u1780\u1780\u17cb\u17a5\u17a1\u17bc\u179c\u1793\u17c7"
            }
            else -> {
                "Order now"
            }
        }
    }

}
