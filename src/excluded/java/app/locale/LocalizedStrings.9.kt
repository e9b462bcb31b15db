package app.locale

import actions.ActionProvider
import app.adapter.Phrased
import app.api.ThrowingTransformer
import strings.Localized
import app.core.ScanController
import app.localization.MessageSource
import model.Describable

/**
 * [region] is a numeric language code selecting the translation; codes without a case use the default text.
 */
class LocalizedStrings(val region: Int) : Localized,
    ActionProvider,
    ThrowingTransformer,
    Describable,
    Phrased,
    MessageSource {

    /**
     * Each property maps region 24 through 28 to its own text and sends every other code,
     * including negatives and zero, to the English default. Case order in each when does not
     * matter because the codes are distinct constants, but a new language needs a case added in
     * every property and in joinWithAnd.
     */
    override val petStore: String
        get() = when (region) {
            25 -> "Dyrehandel"
            26 -> "Animalerie"
            27 -> "Állatkereskedés"
            24 -> "အိမ်မွေးတိရစ္ဆာန်ဆိုင်"
            28 -> "ហាងលក់សត្វចិញ្ចឹម"
            else -> "Pet Store"
        }

    override val driverArrivingSoon: String
        get() = when (region) {
            25 -> "Chaufføren er næsten fremme"
            26 -> "Presque arrivé"
            27 -> "Majdnem ott!"
            24 -> "ယာဉ်မောင်းရောက်ခါနီးပြီ"
            28 -> "អ្នកបើកបរជិតមកដល់ទីនេះហើយ"
            else -> "Driver is almost here"
        }

    override val completed: String
        get() = when (region) {
            25 -> "Udført"
            26 -> "Terminée"
            27 -> "Befejezve"
            24 -> "ပြီးသွားပြီ"
            28 -> "បានបញ្ចប់"
            else -> "Completed"
        }

    /**
     * Region 24 returns English text, so switching to this language does not change this label.
     */
    override val noTip: String
        get() = when (region) {
            25 -> "Ingen drikkepenge"
            26 -> "Pas de pourboire"
            27 -> "Nincs borravaló"
            24 -> "No Tip"
            28 -> "គ្មានលុយធីប"
            else -> "No tip"
        }

    override val terminal: String
        get() = when (region) {
            25 -> "Terminal"
            26 -> "Terminal de paiement"
            27 -> "Terminál"
            24 -> "Terminal"
            28 -> "ស្ថានីយ"
            else -> "Terminal"
        }

    /**
     * The 5 minutes in some of these texts is fixed in the string, not a parameter, so changing
     * the wait time means editing the texts by hand.
     */
    override val waitingHint: String
        get() = when (region) {
            25 -> "Chaufføren vil vente på dig i 5 minutter"
            26 -> "Le chauffeur vous attendra pendant 5 min"
            27 -> "A járművezető 5 percig vár"
            24 -> "သူတို့ကို စောင့်မနေရပါစေနဲ့"
            28 -> "សូមកុំទុកឱ្យពួកគាត់រង់ចាំ"
            else -> "Don't keep them waiting"
        }

    override val chooseCompany: String
        get() = when (region) {
            25 -> "Vælg firma"
            26 -> "Choisissez une entreprise"
            27 -> "Válasszon egy vállalatot"
            24 -> "ကုမ္ပဏီကိုရွေးချယ်ပါ။"
            28 -> "ជ្រើសរើសក្រុមហ៊ុន"
            else -> "Choose company"
        }

    override val updatingPaymentInfo: String
        get() = when (region) {
            25 -> "Opdaterer betalingsoplysninger."
            26 -> "Mise à jour des informations de paiement."
            27 -> "Fizetési információk frissítése."
            24 -> "ငွေပေးချေမှုအချက်အလက်ကို အပ်ဒိတ်လုပ်ခြင်း။"
            28 -> "កំពុងអាប់ឌតេព័ត៌មានទូទាត់។"
            else -> "Updating payment information."
        }

    override val walletSafetyNote: String
        get() = when (region) {
            25 -> "Brug af tegnebogen betyder 100% sikkerhed"
            // The U+00A0 no-break space before "%" keeps the number and the sign on one line when
            // the text wraps.
            26 -> "L'utilisation du portefeuille signifie 100\u00A0 % de sécurité"
            27 -> "A pénztárca használata 100%-os biztonságot jelent"
            24 -> "ပိုက်ဆံအိတ်ကိုအသုံးပြုခြင်းသည် 100% ဘေးကင်းမှုကို ဆိုလိုသည်။"
            // The digits here are Khmer numerals, not ASCII, so code searching or parsing this
            // text for "100" will not match it.
            28 -> "ការប្រើកាបូបមានន័យថាមានសុវត្ថិភាព ១០០%"
            else -> "Using wallet means 100% safety"
        }

    override val finishingOrder: String
        get() = when (region) {
            25 -> "Afslutter ordren"
            26 -> "Fin de la course"
            27 -> "Utazás befejezése"
            24 -> "အမိန့်ကို ပြီးအောင်လုပ်တယ်။"
            28 -> "កំពុងបញ្ចប់ការធ្វើដំណើរ"
            else -> "Finishing the order"
        }

    override val wallet: String
        get() = when (region) {
            25 -> "Tegnebog"
            26 -> "Portefeuille"
            27 -> "Pénztárca"
            24 -> "ပိုက်ဆံအိတ်"
            28 -> "កាបូប"
            else -> "Wallet"
        }

    override val calculation: String
        get() = when (region) {
            25 -> "Udregning"
            26 -> "Calcul"
            27 -> "Számítás"
            24 -> "တွက်ချက်မှု"
            28 -> "ការគណនា"
            else -> "Calculation"
        }

    override val name: String
        get() = when (region) {
            25 -> "Navn"
            26 -> "Nom"
            27 -> "Név"
            24 -> "နာမည်"
            28 -> "ឈ្មោះ"
            else -> "Name"
        }

    override val dropOffLocation: String
        get() = when (region) {
            25 -> "Afsætningssted"
            26 -> "Lieu de dépose"
            27 -> "Lerakási hely"
            24 -> "ဆင်းမည့်နေရာ"
            28 -> "ទីតាំងទម្លាក់ចុះ"
            else -> "Drop-off location"
        }

    /**
     * Called as an extension inside this class's scope, so the receiver is the first item, e.g.
     * with region 26, "Lait".joinWithAnd("Pain") gives "Lait et Pain". Only two items are joined,
     * with no serial comma or list handling.
     */
    override fun String.joinWithAnd(other: String): String = when (region) {
        25 -> "$this og $other"
        26 -> "$this et $other"
        27 -> "$this és $other"
        24 -> "$this နှင့် $other"
        28 -> "$this និង $other"
        else -> "$this and $other"
    }

    /**
     * The texts in this class are plain literals with no placeholders, so none of them can name
     * the company. The caller has to supply that context.
     */
    override val walletCreationError: String
        get() = when (region) {
            25 -> "For øjeblikket er det umuligt at oprette en tegnebog med denne virksomhed. Prøv igen senere."
            26 -> "Il est actuellement impossible de créer un portefeuille avec cette entreprise. Veuillez réessayer plus tard."
            27 -> "Pénztárca létrehozása jelenleg nem lehetséges ehhez a vállalathoz. Próbáld újra később."
            24 -> "လောလောဆယ်တွင်၊ ဤကုမ္ပဏီနှင့် ပိုက်ဆံအိတ်ဖန်တီးရန် မဖြစ်နိုင်သေးပါ။ ကျေးဇူးပြု၍ နောက်မှ ထပ်စမ်းကြည့်ပါ။"
            28 -> "នៅពេលនេះ មិនអាចបង្កើតកាបូបជាមួយក្រុមហ៊ុននេះបានទេ។ សូមព្យាយាមម្តងទៀតនៅពេលក្រោយ។"
            else -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        }

    /**
     * Always false for every region and every controller, so callers checking this extension get
     * no scan support from this class.
     */
    override val ScanController.supported: Boolean
        get() = false

    override val activateCoupon: String
        get() = when (region) {
            25 -> "Aktiver kupon"
            26 -> "Activer le coupon"
            27 -> "Kupon aktiválása"
            24 -> "ကူပွန်ကို အသက်သွင်းပါ။"
            28 -> "បើកដំណើរការគូប៉ុង"
            else -> "Activate coupon"
        }

    override val shop: String
        get() = when (region) {
            25 -> "Butik"
            26 -> "Magasin"
            27 -> "Bolt"
            24 -> "ဆိုင်"
            28 -> "ហាង"
            else -> "Shop"
        }

    override val payment: String
        get() = when (region) {
            25 -> "Betaling"
            26 -> "Paiement"
            27 -> "Fizetés"
            24 -> "ငွေပေးချေမှု"
            28 -> "ការទូទាត់"
            else -> "Payment"
        }

    override val conveniceStore: String
        get() = when (region) {
            25 -> "Døgnkiosk"
            26 -> "Magasin de proximité"
            27 -> "Mini-abc"
            24 -> "ကုန်စုံဆိုင်"
            28 -> "ហាងទំនើប"
            else -> "Convenience Store"
        }

    /**
     * Left as a no-op so visibility changes have no effect here, whatever the region.
     */
    override fun onVisibilityChanged(screenMapView: ScanController, visible: Boolean) = Unit

    override val maximumFare: String
        get() = when (region) {
            25 -> "Maximumbillet"
            26 -> "Tarif Maximum"
            27 -> "Maximális viteldíj"
            24 -> "အများဆုံးယာဉ်စီးခ"
            28 -> "តម្លៃអតិបរមា"
            else -> "Maximum fare"
        }

    override val somethingWentWrong: String
        get() = when (region) {
            25 -> "Noget gik galt. Prøv venligst igen."
            26 -> "Une erreur est survenue. Veuillez réessayer."
            27 -> "Valamilyen hiba történt. Kérjük, próbáld meg újra."
            24 -> "တစ်ခုခုမှားသွားသည်။ ထပ်စမ်းကြည့်ပါ။"
            // The U+200B zero-width spaces mark word boundaries in Khmer, which is written without
            // spaces, so the text can wrap between words. Removing them leaves only the two
            // visible spaces as break points.
            28 -> "មាន\u200Bអ្វីមួយ\u200Bមិន\u200Bប្រក្រតី។ សូម\u200Bព្យាយាម\u200Bម្តង\u200Bទៀត។"
            else -> "Something went wrong. Please try again."
        }

    override val updateAvailable: String
        get() = when (region) {
            25 -> "Opdatering tilgængelig"
            26 -> "Mise à jour disponible"
            27 -> "Elérhető frissítés"
            24 -> "အပ်ဒိတ်လုပ်လို့ရပါပြီ"
            28 -> "មានការអាប់ឌេតថ្មី"
            else -> "Update available"
        }

    override val paymentDeclined: String
        get() = when (region) {
            25 -> "Betaling afvist. Prøv en anden betalingsmetode"
            26 -> "Paiement rejeté. Essayez un autre mode de paiement."
            27 -> "A fizetés visszautasítva. Próbálj ki egy másik fizetési módot."
            24 -> "ငွေပေးချေမှုကို ပယ်ချခဲ့သည်။ အခြားငွေပေးချေမှုနည်းလမ်းကို စမ်းကြည့်ပါ။"
            28 -> "ការទូទាត់ត្រូវបានបដិសេធ។ សូមសាកល្បងមធ្យោបាយទូទាត់ផ្សេងទៀត។"
            else -> "Плаќањето е одбиено. Обидете се со друг начин на плаќање."
        }

    override val corporateAccountUnavailable: String
        get() = when (region) {
            25 -> "Virksomhedskonto er ikke tilgængelig"
            26 -> "Compte d'entreprise indisponible"
            27 -> "Vállalati fiók nem áll rendelkezésre"
            24 -> "ကော်ပိုရိတ်အကောင့်ကို မရနိုင်ပါ။"
            28 -> "មិនមានគណនីក្រុមហ៊ុនទេ"
            else -> "Corporate account is not available"
        }

    override val paymentMethods: String
        get() = when (region) {
            25 -> "Betalingsmetoder"
            26 -> "Méthodes de paiement"
            27 -> "Fizetési módok"
            24 -> "ငွေပေးချေမှုနည်းလမ်းများ"
            28 -> "មធ្យោបាយទូទាត់"
            else -> "Payment methods"
        }

    override val payWithApplePay: String
        get() = when (region) {
            // U+F8FF is in the Unicode private-use area, so what it shows depends on the font.
            // Keep it as an escape so editors and build tools do not drop or replace it.
            25 -> "Betal med \uF8FFPay"
            26 -> "Payer avec \uF8FFPay"
            27 -> "Fizetés ezzel: \uF8FFPay"
            24 -> "\uF8FFPay ဖြင့် ပေးချေပါ"
            28 -> "ទូទាត់ជាមួយ \uF8FFPay"
            else -> "Pay with \uF8FFPay"
        }
}
