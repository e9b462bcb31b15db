package app.locale

import booking.BookingStrings
import common.CommonStrings
import orders.OrderStrings
import payments.PaymentStrings
import strings.Localized
import wallet.TopUpStrings

// Supplies localized labels, messages and help texts for the app. The text is picked
// by the language index the instance was built with; any other index gets the default text.
open class LocalizedStrings(@JvmField val countryCode: Int)
    : Localized, OrderStrings, TopUpStrings, PaymentStrings, BookingStrings, CommonStrings {
    /**
     * Each getter here follows the same rule: the codes 24 to 28 each pick their own text, and any
     * other value of countryCode, including negative ones, falls through to the else branch.
     * Adding a language means adding one branch to every getter. A getter left without that branch
     * still compiles and silently returns its else text for the new code.
     */
    override fun getNoBonusLabel(): String = when (countryCode) {
        24 -> "ဘိုးနပ်စ် မပေးရန်"
        25 -> "Ingen bonus"
        26 -> "Aucun bonus"
        27 -> "Nincs bónusz"
        28 -> "មិនមានប្រាក់រង្វាន់"
        else -> "No bonus"
    }

    override fun getPreorderHelpText(): String = when (countryCode) {
        24 -> "ကျွန်ုပ်၏အမှာစာများတွင် ကြိုတင်မှာယူမှုများကို သင်စီမံနိုင်ပါသည်။"
        25 -> "Du kan se, styre eller slette dine forhåndsbestillinger i Mine ordrer."
        26 -> "Vous pouvez afficher, gérer ou supprimer vos réservations dans 'Mes commandes'"
        27 -> "Megtekintheted, kezelheted vagy törölheted az előrendeléseidet a Rendeléseim részben."
        28 -> "អ្នកអាចគ្រប់គ្រងការកក់ទុកមុននៅក្នុង \"ការកក់របស់ខ្ញុំ\"។"
        else -> "You can manage preorders in My orders."
    }

    override fun getTopUpWithCouponLabel(): String = when (countryCode) {
        24 -> "ကူပွန်ဖြင့် ငွေဖြည့်ပါ။"
        25 -> "Top-op med kupon"
        26 -> "Recharger avec un coupon"
        27 -> "Feltöltés kuponnal"
        28 -> "បញ្ចូលប្រាក់ដោយប្រើគូប៉ុង"
        else -> "Top up with coupon"
    }

    override fun getBonusHintText(): String = when (countryCode) {
        24 -> "ဘိုးနပ်စ်ပေးမည်ဆိုပါက သင့်အော်ဒါက ကားမောင်းသူပိုများများကို  ဆွဲဆောင်နိုင်လိမ့်မည်။"
        25 -> "Din ordre vil tiltrække flere chauffører, hvis du tilbyder en bonus."
        26 -> "Votre commande attirera plus de conducteurs si vous proposez un bonus."
        27 -> "Ha bónuszt ajánlasz, a rendelésed több járművezetőt fog vonzani."
        28 -> "ការកក់របស់អ្នកនឹងទាក់ទាញអ្នកបើកបរកាន់តែច្រើន ប្រសិនបើអ្នកផ្តល់ប្រាក់រង្វាន់។"
        else -> "Your order will attract more drivers if you offer a bonus."
    }

    /**
     * The same code selects the text across every interface implemented here. Changing one
     * branch's language here without changing the others would mix languages on a single screen.
     */
    override fun getPayByCardLabel(): String = when (countryCode) {
        24 -> "ကတ်ဖြင့်ပေးချေပါ။"
        25 -> "Betal med kort"
        26 -> "Payer en Carte"
        27 -> "Fizetés kártyával"
        28 -> "ទូទាត់ជាមួយកាត"
        else -> "Плаќање со картичка"
    }

    /**
     * daysToLive is inserted exactly as the caller passes it. No number formatting or plural form
     * is applied here, so "1" reads as "Days left: 1" with the plural noun in every branch.
     */
    override fun getDaysLeftText(daysToLive: String): String = when (countryCode) {
        24 -> "ကျန်ရက်များ- $daysToLive"
        25 -> "Dage tilbage: $daysToLive"
        26 -> "Jours restants: $daysToLive"
        27 -> "Hátralévő napok: $daysToLive"
        28 -> "ថ្ងៃដែលនៅសល់៖ $daysToLive"
        else -> "Days left: $daysToLive"
    }

    /**
     * The wording of this text is chosen per code, as in the other getters. Its meaning across
     * branches is not checked here, so each branch has to be read against the default.
     */
    override fun getOrderNotCreatedText(): String = when (countryCode) {
        24 -> "အမှာစာ မဖန်တီးထားပါဘူး။"
        25 -> "Ordre er ikke oprettet"
        26 -> "La commande n'est pas créée"
        27 -> "A rendelés nem jött létre."
        28 -> "ការកក់ត្រូវបានបង្កើត"
        else -> "Нарачката не е направена"
    }

    override fun getThirdPartyOrderText(): String = when (countryCode) {
        24 -> "ကျွန်ုပ်တို့သည် ပြင်ပကုမ္ပဏီဝန်ဆောင်မှုဖြင့် အော်ဒါကို ဖန်တီးပါမည်။"
        25 -> "Vi vil oprette en bestilling med en tredjepartstjeneste."
        26 -> "Nous allons créer une commande avec un service tiers"
        27 -> "Létrehozunk egy megrendelést egy harmadik fél szolgáltatására"
        28 -> "ពួកយើងនឹងបង្កើតការកក់ដោយប្រើសេវាកម្មភាគីទីបី"
        else -> "We’ll create an order with a third-party service"
    }

    override fun getCancelOrderText(): String = when (countryCode) {
        24 -> "အော်ဒါဖျက်သိမ်းသည်"
        25 -> "Annuller ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "លុបចោលការកក់"
        else -> "Cancel order"
    }

    override fun getOrderNowLabel(): String = when (countryCode) {
        24 -> "အခုပဲမှာယူလိုက်ပါ။"
        25 -> "Bestil nu"
        26 -> "Réserver maintenant"
        27 -> "Foglalás most"
        28 -> "កុម្ម៉ង់ឥឡូវ"
        else -> "Order now"
    }

    override fun getConfirmStopPointLabel(): String = when (countryCode) {
        24 -> "မှတ်တိုင်ကို အတည်ပြုပါ။"
        25 -> "Bekræft stoppested"
        26 -> "Confirmer le point d'arrêt"
        27 -> "A megállítási pont megerősítése"
        28 -> "បញ្ជាក់ទីតាំងចតឈប់"
        else -> "Confirm stop point"
    }

    override fun getAddPlaceLabel(): String = when (countryCode) {
        24 -> "နေရာတစ်ခုထည့်ပါ။"
        25 -> "Tilføj sted"
        26 -> "Ajouter une adresse"
        27 -> "Hely hozzáadása"
        28 -> "បញ្ចូលកន្លែងមួយ"
        else -> "Add a place"
    }

    override fun getDriverAssignedText(): String = when (countryCode) {
        24 -> "ယာဉ်မောင်း တာဝန်ပေးထားသည်။"
        25 -> "Chauffør tildelt"
        26 -> "Chauffeur attribué"
        27 -> "Járművezető hozzárendelve"
        28 -> "បានបញ្ជូនទៅអ្នកបើកបរ"
        else -> "Driver assigned"
    }

    /**
     * The link goes last in every branch, with no punctuation after it except in branch 27. That
     * branch adds a final '.', so a link that is matched automatically in the message text may
     * pick up the trailing dot. brandName sits mid-sentence and gets no extra spacing: the
     * surrounding literals already hold the spaces. Branch 28 joins it straight to a sentence mark
     * instead of a space.
     */
    override fun buildInviteMessage(brandName: String, downloadLink: String): String = when (countryCode) {
        24 -> buildString {
            append("ဟေး! ")
            append(brandName)
            // This literal starts with a space and ends with one, so neither brandName nor
            // downloadLink needs its own separator.
            append(" အက်ပ်ကို စမ်းသုံးကြည့်ရန် သင့်ကို ဖိတ်ခေါ်ပါသည်။ ဒီမှာဒေါင်းပါ ")
            append(downloadLink)
        }
        25 -> buildString {
            append("Hej! Jeg inviterer dig til at prøve ")
            append(brandName)
            append(" app'en. Download den her ")
            append(downloadLink)
        }
        26 -> buildString {
            append("Hey! Je vous invite à essayer l'application ")
            append(brandName)
            append(". Téléchargez-la ici ")
            append(downloadLink)
        }
        27 -> buildString {
            // The literal ends right before brandName, so the trailing space is required. Without
            // it the name would run into the article.
            append("Üdv! Meghívlak, hogy próbáld ki a(z) ")
            append(brandName)
            append(" alkalmazást. Töltsd le itt: ")
            append(downloadLink)
            // Only this branch closes the message with a period after the link.
            append('.')
        }
        28 -> buildString {
            append("សួស្ដី! ខ្ញុំសុំអញ្ជើញអ្នកឱ្យសាកល្បងប្រើកម្មវិធី ")
            append(brandName)
            append("។ ទាញយកកម្មវិធីនេះនៅទីនេះ ")
            append(downloadLink)
        }
        else -> buildString {
            append("Hey! I am inviting you to try ")
            append(brandName)
            append(" app. Download it here ")
            append(downloadLink)
        }
    }

    override fun getDropOffAddressLabel(): String = when (countryCode) {
        24 -> "ဆင်းရမည့်လိပ်စာ"
        25 -> "Afleveringsadresse"
        26 -> "Adresse d'arrivée"
        27 -> "Lerakási cím"
        28 -> "អាសយដ្ឋានដាក់ចុះ"
        else -> "Drop-off address"
    }

    override fun getPaymentDeclinedText(): String = when (countryCode) {
        24 -> "ငွေပေးချေမှုကို ငြင်းဆိုထားသည်"
        25 -> "Betaling afvist"
        26 -> "Paiement refusé"
        27 -> "Fizetés visszautasítva"
        28 -> "ការទូទាត់ត្រូវបានបដិសេធ"
        else -> "Payment declined"
    }

    /**
     * This text covers a combined case: region data is missing, card top-up is therefore
     * unavailable, and the coupon is the suggested way instead. Every branch keeps all three
     * parts, so a shorter translation would drop the suggested path.
     */
    override fun getTopUpUnavailableText(): String = when (countryCode) {
        24 -> "ဒေသဆိုင်ရာအချက်အလက်များကို မရရှိနိုင်ပါ၊ ကတ်တစ်ခုဖြင့် ပိုက်ဆံအိတ်ကို ငွေဖြည့်၍မရပါ။ ၎င်းအစား ငွေဖြည့်ကူပွန်ကို အသုံးပြုပါ။"
        25 -> "Områdeoplysninger er ikke tilgængelige. Kan ikke fylde tegnebogen med et kort. Brug i stedet en opfyldningskupon."
        26 -> "Les renseignements de la région ne sont pas disponibles, il est impossible d'effectuer la recharge de portefeuille avec des cartes. Veuillez plutôt utiliser un coupon de recharge."
        27 -> "A térség adatai nem elérhetők, a tárca nem tölthető fel kártyával. Használja inkább a feltöltési kupont."
        28 -> "មិនមានព័ត៌មានតំបន់ ដូចនេះមិនអាចបញ្ចូលសមតុល្យដោយប្រើកាតទេ។ សូមប្រើគូប៉ុងបញ្ចូលប្រាក់ជំនួសវិញ។"
        else -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
    }

    override fun getTopUpCodeCancelledText(): String = when (countryCode) {
        24 -> "ငွေဖြည့်ကုဒ်ကို ကုမ္ပဏီက ပယ်ဖျက်သည်။"
        25 -> "Indbetalingskode annulleret af virksomheden"
        26 -> "Le code de recharge a été annulé par l'entreprise"
        27 -> "A vállalat visszavonta a feltötési kódot"
        28 -> "កូដបញ្ចូលប្រាក់ត្រូវបានលុបចោលដោយក្រុមហ៊ុន"
        else -> "Top-up code is cancelled by the company"
    }

    /**
     * Branch 24 puts orderTime in the middle, with text after it. For that reason it is built in
     * pieces rather than with a single template like the other branches. orderTime is used as
     * given, with no time formatting done here.
     */
    override fun getOrderStartedText(orderTime: String): String = when (countryCode) {
        24 -> buildString {
            append("မှာယူမှုကို ")
            // The text appended next starts with a space, which separates it from orderTime.
            append(orderTime)
            append(" တွင် စတင်ခဲ့သည်")
        }
        25 -> "Ordre startede kl. $orderTime"
        26 -> "Commande commencée à $orderTime"
        27 -> "A rendelés kezdete $orderTime"
        28 -> "ការកក់បានចាប់ផ្ដើមនៅម៉ោង $orderTime"
        else -> "Order started at $orderTime"
    }
}
