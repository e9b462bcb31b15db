package app.locale

import app.adapter.Phrased
import actions.ActionProvider
import app.localization.MessageSource
import model.Describable
import strings.Localized
import app.adapter.ProductMessages

// UI texts for cancelling orders, pick-up points, delivery, invite messages and payments,
// chosen by the region code.
open class LocalizedStrings(
    @JvmField val region: Int
) : MessageSource, Describable, ActionProvider, ProductMessages, Localized, Phrased {

    /**
     * Each getter maps the region codes 24 to 28 to their own text, and any other code, including
     * 0 or a negative one, falls through to the else branch. A new region needs a branch added to
     * every getter in this class, or it silently gets the fallback text.
     */
    override fun minimumFareLabel(): String = when (region) {
        24 -> "\u1021\u1014\u100a\u103a\u1038\u1006\u102f\u1036\u1038\u101a\u102c\u1009\u103a\u1005\u102e\u1038\u1001"
        25 -> "Minimumstakst"
        26 -> "Tarif minimum"
        27 -> "Minimális viteldíj"
        28 -> "តម្លៃអប្បបរមា"
        else -> "Minimum fare"
    }

    override fun deliveryLabel(): String = when (region) {
        24 -> "ဒလီဗာရီ။"
        25 -> "Levering"
        26 -> "Livraison"
        27 -> "Kézbesítés"
        28 -> "ការដឹកជញ្ជូន"
        else -> "Delivery"
    }

    override fun destinationPrompt(): String = when (region) {
        24 -> "သင်ဘယ်သွားမလို့လဲ?"
        25 -> "Hvor skal du hen?"
        26 -> "Où allez-vous?"
        27 -> "Hová mész?"
        28 -> "តើអ្នកនឹងទៅទីណា?"
        else -> "Where are you going?"
    }

    override fun pickupTimeUnavailableMessage(): String = when (region) {
        24 -> "\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u100a\u103a\u1037 \u101c\u102c\u1001\u1031\u102b\u103a\u101b\u1019\u100a\u1037\u103a\u1021\u1001\u103b\u102d\u1014\u103a\u1000\u102d\u102f \u1019\u101b\u101b\u103e\u102d\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u104b \u1021\u1001\u103c\u102c\u1038\u1021\u1001\u103b\u102d\u1014\u103a\u1010\u1005\u103a\u1001\u102f\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u104d \u1011\u1015\u103a\u1019\u1036\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u1031\u1038\u1015\u102b\u104b"
        25 -> "Det valgte afhentningstidspunkt er ikke tilgængeligt. Vælg et andet tidspunkt, og prøv igen."
        26 -> "L'heure de prise en charge sélectionnée n'est pas disponible. Veuillez choisir une autre heure et réessayer."
        27 -> "A kiválasztott felvételi idő nem elérhető. Kérjük, válassz egy másik időpontot, és próbáld újra!"
        28 -> "\u1798\u17b7\u1793\u200b\u1798\u17b6\u1793\u200b\u1796\u17c1\u179b\u200b\u1791\u17c5\u200b\u1799\u1780\u200b\u178a\u17c2\u179b\u200b\u1794\u17b6\u1793\u200b\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u200b\u1791\u17c1\u17d4 \u179f\u17bc\u1798\u1787\u17d2\u179a\u17be\u179f\u179a\u17be\u179f\u1796\u17c1\u179b\u179c\u17c1\u179b\u17b6\u1795\u17d2\u179f\u17c1\u1784 \u17a0\u17be\u1799\u1796\u17d2\u1799\u17b6\u1799\u17b6\u1798\u1798\u17d2\u178f\u1784\u1791\u17c0\u178f\u17d4"
        else -> "The selected pick-up time isn’t available. Please choose a different time and try again."
    }

    /**
     * This text names insufficient funds as the cause of the failure. Callers should show it only
     * for that case, because the wording is not a general payment error.
     */
    override fun paymentFailedMessage(): String = when (region) {
        24 -> "\u101e\u1004\u1037\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1010\u103d\u1004\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u101e\u1031\u102c\u1004\u103d\u1031\u1019\u101c\u102f\u1036\u101c\u1031\u102c\u1000\u103a\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u1037\u103a \u101e\u1004\u103a\u104f\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f \u1019\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u104b \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1021\u1001\u103c\u102c\u1038\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1015\u102b\u104b"
        25 -> "Din betaling mislykkedes på grund af utilstrækkelige midler på din konto. Prøv en anden betalingsmetode."
        26 -> "Votre paiement a échoué en raison de l'insuffisance des fonds sur votre compte. Veuillez utiliser un autre mode de paiement."
        27 -> "A fizetés sikertelen volt, mivel nincs elegendő összeg a számládon. Használj egy másik fizetési módot!"
        28 -> "\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u1794\u179a\u17b6\u1787\u17d0\u1799\u178a\u17c4\u1799\u179f\u17b6\u179a\u178f\u17c2\u1790\u179c\u17b7\u1780\u17b6\u1798\u17b7\u1793\u1782\u17d2\u179a\u1794\u17cb\u1782\u17d2\u179a\u17b6\u1793\u17cb\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u1782\u178e\u1793\u17b8\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u17d4 \u179f\u17bc\u1798\u1794\u17d2\u179a\u17be\u179c\u17b7\u1792\u17b8\u1791\u17bc\u1791\u17b6\u178f\u17cb\u1795\u17d2\u179f\u17c1\u1784\u17d4"
        else -> "Your payment failed due to insufficient funds in your account. Please use a different payment method."
    }

    override fun cancelOrderLabel(): String = when (region) {
        24 -> "\u1021\u1031\u102c\u103a\u1012\u102b\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u101e\u100a\u103a"
        25 -> "Aflys ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "ការកក់ត្រូវបានលុបចោល"
        else -> "Отказ нарачка"
    }

    override fun selectPickupPointHint(): String = when (region) {
        24 -> "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1021\u1031\u102c\u1000\u103a\u1015\u102b\u1005\u102c\u101b\u1004\u103a\u1038\u1019\u103e \u1019\u103e\u102c\u101a\u1030\u1019\u103e\u102f\u1021\u1010\u103d\u1000\u103a \u1001\u103d\u1004\u1037\u103a\u1015\u103c\u102f\u101e\u100a\u1037\u103a \u101c\u102c\u101a\u1030\u1019\u100a\u1037\u103a\u1014\u1031\u101b\u102c\u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"
        25 -> "Vælg et afhentningssted, der er tilladt for ordren, fra listen nedenfor"
        26 -> "Veuillez sélectionner un point de collecte autorisé pour la commande dans la liste ci-dessous"
        27 -> "Az alábbi listából válaszd ki a rendeléshez megengedett felvételi pontot"
        28 -> "សូមជ្រើសរើសទីតាំងទៅយកដែលបានអនុញ្ញាតសម្រាប់ការកក់ពីបញ្ជីខាងក្រោម"
        else -> "Please select a pick-up point allowed for the order from the list below"
    }

    /**
     * The message tells the user that their account may be suspended. This class only supplies the
     * wording, and any counting of cancellations happens in the caller.
     */
    override fun cancellationWarning(): String = when (region) {
        24 -> "သင်သည် မှာယူမှုများစွာကို ပယ်ဖျက်ထားကြောင်း ကျွန်ုပ်တို့ သတိပြုမိပါသည်။ ကျေးဇူးပြု၍ ဖုန်း သို့မဟုတ် အီးမေးလ်မှတဆင့် ကျွန်ုပ်တို့ထံ ဆက်သွယ်ပါ၊ ကျွန်ုပ်တို့သည် သင့်အား ဝမ်းမြောက်စွာ ကူညီပေးပါမည်။ အမှာစာများကို ဆက်လက်ပယ်ဖျက်ပါက၊ သင့်အကောင့်ကို ခေတ္တဆိုင်းငံ့ထားရမည်ဖြစ်ပါသည်။"
        25 -> "Vi har bemærket, at du aflyser mange bestillinger. Kontakt os venligst via telefon eller e-mail, så hjælper vi dig gerne. Hvis du fortsætter med at aflyse bestillinger, bliver vi nødt til at suspendere din konto midlertidigt."
        26 -> "Nous avons remarqué que vous annulez de nombreuses commandes. Veuillez nous contacter par téléphone ou par e-mail et nous serons heureux de vous aider. Si vous continuez à annuler des commandes, nous devrons suspendre temporairement votre compte."
        27 -> "Észrevettük, hogy sok rendelést vonsz vissza. Kérjük, lépj velünk kapcsolatba telefonon vagy e-mailben, és szívesen segítünk. Ha továbbra is visszavonod a rendeléseket, kénytelenek leszünk ideiglenesen felfüggeszteni a fiókodat."
        28 -> "\u1796\u17bd\u1780\u1799\u17be\u1784\u1794\u17b6\u1793\u1780\u178f\u17cb\u179f\u1798\u17d2\u1782\u17b6\u179b\u17cb\u1783\u17be\u1789\u1790\u17b6 \u17a2\u17d2\u1793\u1780\u1794\u17b6\u1793\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u1780\u17cb\u1787\u17b6\u1785\u17d2\u179a\u17be\u1793\u17d4 \u179f\u17bc\u1798\u1791\u17b6\u1780\u17cb\u1791\u1784\u1798\u1780\u1796\u17bd\u1780\u1799\u17be\u1784\u178f\u17b6\u1798\u1791\u17bc\u179a\u179f\u1796\u17d2\u1791 \u17ac\u17a2\u17ca\u17b8\u1798\u17c2\u179b \u17a0\u17be\u1799\u1796\u17bd\u1780\u1799\u17be\u1784\u179a\u17b8\u1780\u179a\u17b6\u1799\u1780\u17d2\u1793\u17bb\u1784\u1780\u17b6\u179a\u1795\u17d2\u178a\u179b\u17cb\u1787\u17c6\u1793\u17bd\u1799\u17d4 \u1794\u17d2\u179a\u179f\u17b7\u1793\u1794\u17be\u17a2\u17d2\u1793\u1780\u1794\u1793\u17d2\u178f\u179b\u17bb\u1794\u1785\u17c4\u179b\u1780\u17b6\u179a\u1780\u17bb\u1798\u17d2\u1798\u17c9\u1784\u17cb \u1796\u17bd\u1780\u1799\u17be\u1784\u1793\u17b9\u1784\u1785\u17b6\u17c6\u1794\u17b6\u1785\u17cb\u178f\u17d2\u179a\u17bc\u179c\u1795\u17d2\u17a2\u17b6\u1780\u1782\u178e\u1793\u17b8\u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1787\u17b6\u1794\u178e\u17d2\u178a\u17c4\u17c7\u17a2\u17b6\u179f\u1793\u17d2\u1793\u17d4"
        else -> "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account."
    }

    override fun confirmPickupPointLabel(): String = when (region) {
        24 -> "ခေါ်ယူရမည့်နေရာကို အတည်ပြုပါ။"
        25 -> "Bekræft afhentningssted"
        26 -> "Confirmer le point de prise en charge"
        27 -> "Felvételi pont megerősítése"
        28 -> "បញ្ជាក់ទីតាំងទៅយក"
        else -> "Confirm pick-up point"
    }

    override fun confirmPrompt(): String = when (region) {
        24 -> "သေချာပါသလား။"
        25 -> "Er du sikker?"
        26 -> "Voulez-vous continuer ?"
        27 -> "Biztos vagy benne?"
        28 -> "តើអ្នកប្រាកដឬទេ?"
        else -> "Are you sure?"
    }

    override fun promoCodeActiveLabel(): String = when (region) {
        24 -> "ကုဒ်သည် အသက်ဝင်ပါသည်။"
        25 -> "Din kode virker!"
        26 -> "Votre code fonctionne!"
        27 -> "A kód működik!"
        28 -> "កូដបានដំណើរការ!"
        else -> "Code is active!"
    }

    /**
     * All four arguments are nullable and are appended unchanged. StringBuilder writes a null
     * String as the four characters "null", so callers should pass real values. The result always
     * ends with downloadLink, with no trailing punctuation, so a link is not broken by added text.
     */
    override fun buildInviteMessage(
        inviteCode:    String?,
        discount:      String?,
        brand:         String?,
        downloadLink:  String? )  = when ( region )  {
        // The grammar of each language decides where the pieces go. For example, brand comes
        // before discount here, while the fallback puts discount first. A new placeholder must be
        // placed by hand in every branch.
        24   ->  buildString  {  append("\u101f\u1031\u1038! \u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f \u1016\u102d\u1010\u103a\u1000\u103c\u102c\u1038\u1001\u103b\u1000\u103a\u1000\u102f\u1012\u103a\u104a ",  inviteCode,  " \u1000\u102d\u102f\u101e\u102f\u1036\u1038\u104d ",
            brand,  " \u1016\u103c\u1004\u1037\u103a ")  ;  append(discount,  " \u101c\u103b\u103e\u1031\u102c\u1037\u1005\u103b\u1031\u1038\u1000\u102d\u102f \u101b\u101a\u1030\u1015\u102b\u104b \u1021\u1000\u103a\u1015\u103a\u1000\u102d\u102f \u101a\u1001\u102f\u1012\u1031\u102b\u1004\u103a\u1038\u101c\u102f\u1012\u103a\u101c\u102f\u1015\u103a\u1015\u102b ")  ;  append(downloadLink)  }
        25   ->  buildString  {  append("Hej! Brug min invitationskode, ",  inviteCode,  ", og få ")  ;  append(discount,
            " rabat med ",  brand)  ;  append(". Download appøen nu ")  ;  append(downloadLink)  }
        26   ->  buildString  {  append("Hey! Utilisez mon code d'invitation, ",  inviteCode,  ", et obtenez une remise ")  ;  append(discount,  " avec ")  ;  append(brand,
            ". Téléchargez l'application maintenant ")  ;  append(downloadLink)  }
        // This branch wraps the invite code in parentheses instead of commas, so the closing
        // parenthesis is the first character of the next literal.
        27   ->  buildString  {  append("Hé! Használd a meghívókódomat (",  inviteCode,  "), és tegyél szert ")
            // Here the statements are split across lines with no semicolon. That works the same
            // way, because a newline ends a statement inside the buildString block.
            append(discount,  " kedvezményre a(z) ")  ;  append(brand,  " használatával. Alkalmazás letöltése most: ")  ;  append(downloadLink)  }
        28   ->  buildString  {  append("\u179f\u17bd\u179f\u17d2\u178a\u17b8! \u179f\u17bc\u1798\u1794\u17d2\u179a\u17be\u1780\u17bc\u178a\u17a2\u1789\u17d2\u1787\u17be\u1789\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6 ",  inviteCode,  " \u17a0\u17be\u1799\u1791\u1791\u17bd\u179b\u1794\u17b6\u1793\u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17bb\u17c7\u178f\u1798\u17d2\u179b\u17c3 ")
            append(discount,  " \u178f\u17b6\u1798\u179a\u1799\u17c8 ")  ;  append(brand,  "\u17d4 \u1791\u17b6\u1789\u1799\u1780\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u17a5\u17a1\u17bc\u179c\u1793\u17c1\u17c7 ")  ;  append(downloadLink)  }
        else  -> buildString  {  append("Hey! Use my invite code, ",  inviteCode,  ", and get a ")  ;  append(discount,  " discount with ")  ;  append(brand,
            ". Download app now ")  ;  append(downloadLink)  }
    }

    /**
     * For region 27 the label means "meals" rather than a literal "eats". Each region chooses its
     * own wording for this category.
     */
    override fun foodCategoryLabel(): String = when (region) {
        24 -> "အစားအသောက်"
        25 -> "Madvarer"
        26 -> "Alimentation"
        27 -> "Étkezések"
        28 -> "អាហារ"
        else -> "Eats"
    }
}
