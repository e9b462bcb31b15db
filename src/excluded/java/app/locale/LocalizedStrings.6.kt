package app.locale

import strings.Localized
import actions.ActionProvider
import app.api.ThrowingTransformer
import model.Describable
import app.adapter.Phrased
import app.localization.MessageSource

/**
 * The region is fixed at construction, so a new instance is needed to switch language. Only the
 * values 24 to 28 select a translation. Any other Int, including zero and negative values, falls
 * through to each method's else branch.
 */
open class LocalizedStrings(val region: Int) : Localized, ActionProvider, ThrowingTransformer, Describable, Phrased,
    MessageSource {

    /**
     * Every method here follows the same pattern: one when over region with one literal per code,
     * and no lookup or formatting beyond string templates. A new region code must be added to
     * every method, or that method silently returns its else text for the new region.
     */
    override fun topUpCodeUsed(): String = when (region) {
        24 -> "ငွေဖြည့်ကုဒ်ကို အသုံးပြုပြီးဖြစ်သည်။"
        25 -> "Top op-kode er allerede brugt"
        26 -> "Le code de recharge a déjà été utilisé"
        27 -> "A feltöltési kódot már felhasználták"
        28 -> "កូដបញ្ចូលប្រាក់ត្រូវបានប្រើរួចហើយ"
        else -> "Top-up code has already been used"
    }

    override fun highDemand(): String = when (region) {
        24 -> "မြင့်မားသောဝယ်လိုအား"
        25 -> "Stor efterspørgsel"
        26 -> "Forte demande"
        27 -> "Nagy kereslet"
        28 -> "តម្រូវការខ្ពស់"
        else -> "High demand"
    }

    /**
     * count is inserted as given, with no number formatting or pluralisation. The caller decides
     * digits and grouping. For example, "3" gives "Orders left: 3" in the else branch.
     */
    override fun ordersLeft(count: String): String = when (region) {
        24 -> "အမှာစာများကျန်သည်- $count"
        25 -> "Ordrer tilbage: $count"
        26 -> "Commandes restantes : $count"
        27 -> "Hátralévő rendelések: $count"
        28 -> "ការកក់ដែលនៅសល់៖ $count"
        else -> "Orders left: $count"
    }

    override fun extraAmount(): String = when (region) {
        24 -> "အပိုပမာဏ"
        25 -> "Ekstra beløb"
        26 -> "Montant supplémentaire"
        27 -> "Pluszösszeg"
        28 -> "ចំនួនទឹកប្រាក់បន្ថែម"
        else -> "Extra amount"
    }

    override fun myLocation(): String = when (region) {
        24 -> "ကျွန်ုပ်တည်နေရာ"
        25 -> "Min placering"
        26 -> "Ma position"
        27 -> "Saját hely"
        28 -> "ទីតាំងរបស់ខ្ញុំ"
        else -> "My location"
    }

    override fun verificationRequired(): String = when (region) {
        24 -> "သင်၏ငွေပေးချေမှုကိုပြီးစီးရန် ထပ်မံအတည်ပြုမှုလိုအပ်ပါသည်။ ဆက်လက်လုပ်ဆောင်ရန် သင်၏ဘဏ်မှညွှန်ကြားချက်များကိုလိုက်နာပါ။"
        25 -> "Yderligere bekræftelse er påkrævet for at gennemføre din betaling. Følg instruktionerne fra din bank for at fortsætte."
        26 -> "Une vérification supplémentaire est requise pour effectuer votre paiement. Veuillez suivre les instructions de votre banque pour continuer."
        27 -> "További ellenőrzés szükséges ahhoz, hogy véglegesítsd a fizetést. A folytatáshoz kérjük, kövesd a bankodtól kapott utasításokat."
        28 -> "ការផ្ទៀងផ្ទាត់បន្ថែមត្រូវបានទាមទារដើម្បីបញ្ចប់ការទូទាត់របស់អ្នក។ សូមធ្វើតាមការណែនាំពីធនាគាររបស់អ្នកដើម្បីបន្ត។"
        else -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
    }

    override fun noDriverAccepted(): String = when (region) {
        // Each text carries an embedded "\n", so the view showing it must allow at least two
        // lines.
        24 -> "သင့်အော်ဒါ မည်သူမှ လက်မခံနိုင်ပုံပေါ်သည် :(\nကျေးဇူးပြု၍ နောက်မှထပ်ကြိုးစားပါ။"
        25 -> "Det ser ud som om, ingen kunne tage imod din ordre :(\nPrøv venligst senere"
        26 -> "Il semble que personne ne pourrait prendre votre réservation :(\nVeuillez essayer plus tard"
        27 -> "Úgy tűnik, senki sem tudta felvenni a foglalásodat. :(\nPróbáld meg később."
        28 -> "មើលទៅដូចជាគ្មាននរណាម្នាក់អាចទទួលយកការកក់របស់អ្នកបានទេ:(\n សូមព្យាយាមនៅពេលក្រោយ។"
        else -> "Looks like no one can accept your order :(\nPlease try again later"
    }

    override fun payDebtFirst(): String = when (region) {
        24 -> "အော်ဒါအသစ်တင်ရန် သင့်အကြွေးကိုဆပ်ပါ။"
        25 -> "Betal venligst din gæld for at afgive en ny ordre."
        26 -> "Veuillez rembourser votre dette avant de passer une nouvelle commande."
        27 -> "Új megrendelés leadásához kérjük, először fizesd ki a tartozásodat."
        28 -> "សូមទូទាត់បំណុលរបស់អ្នកដើម្បីធ្វើការកក់ថ្មី។"
        else -> "Please pay off your debt to place a new order."
    }

    // serviceType holds the plural category; anything but "one", including null, takes the plural text
    override fun discountMessage(
        amount: String,
        count: String,
        firstName: String,
        serviceType: String?
    ) =
        when (region) {
            // Regions 24 and 28 return one text whatever serviceType holds. Only regions 25, 26,
            // 27 and the else branch test serviceType.
            24 -> "မှ $firstName ဖြင့် $count မှာယူမှုတွင် $amount လျှော့စျေးကို သင်ရရှိမည်ဖြစ်သည်။ ၎င်းသည် သင်ရွေးချယ်သည့် မည်သည့်အခွန်အခအတွက်မဆို အဆင်ပြေပါသည်။"
            25 -> if (serviceType != "one") "Du får $amount i rabat på $count ordrer hos $firstName. Det gælder for enhver tjeneste, du vælger!" else "Du får $amount i rabat på $count ordre hos $firstName. Det gælder for enhver tjeneste, du vælger!"
            26 -> if (serviceType != "one") "Vous obtenez une réduction de $amount sur $count commandes auprès de $firstName. Cela fonctionne pour le service de votre choix !" else "Vous obtenez une réduction de $amount sur $count commande auprès de $firstName. Cela fonctionne pour le service de votre choix !"
            // Both branches for region 27 yield identical text, so serviceType has no visible
            // effect here.
            27 -> if (serviceType != "one") "$amount kedvezményt kapsz $count rendelésre a(z) $firstName vállalatnál. Bármilyen tarifához használható!" else "$amount kedvezményt kapsz $count rendelésre a(z) $firstName vállalatnál. Bármilyen tarifához használható!"
            28 -> "អ្នកទទួលបានការបញ្ចុះតម្លៃ $amount លើការកក់ចំនួន $count ជាមួយ $firstName។ វាដំណើរការសម្រាប់គ្រប់ពន្ធដែលអ្នកជ្រើសរើស!"
            else -> if (serviceType != "one") "You get $amount discount on $count orders with $firstName. It works for any service you choose!" else "You get $amount discount on $count order with $firstName. It works for any service you choose!"
        }

    override fun cancelOrder(): String = when (region) {
        24 -> "အော်ဒါဖျက်သိမ်းသည်"
        25 -> "Slet bestilling"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "លុបចោលការកក់"
        else -> "Cancel order"
    }

    override fun driverOnTheWay(): String = when (region) {
        24 -> "ယာဉ်မောင်းလာနေပါပြီ"
        25 -> "Chaufføren er på vej"
        26 -> "Le conducteur est en route"
        27 -> "A járművezető úton van"
        28 -> "អ្នកបើកបរកំពុងនៅតាមផ្លូវ"
        else -> "Driver is on the way"
    }

    override fun driverRemoved(): String = when (region) {
        24 -> "ယာဉ်မောင်းကို ဤအော်ဒါမှ ဖယ်ရှားခဲ့သည်။"
        25 -> "Chaufføren blev taget fra denne ordre"
        26 -> "Le conducteur a été rejeté de cette commande"
        27 -> "A járművezető törölve lett a rendelésből"
        28 -> "អ្នកបើកបរត្រូវបានច្រានចោលចេញពីការកក់នេះ"
        else -> "Driver was removed from this order"
    }

    /**
     * The else text is not in the same language as the neighbouring methods' else branches. The
     * language of the fallback is whatever this literal holds, not a shared default.
     */
    override fun orderCanceled(): String = when (region) {
        24 -> "အော်ဒါကို ပယ်ဖျက်လိုက်ပါပြီ။"
        25 -> "Bestillingen er annulleret"
        26 -> "Commande Annulée"
        27 -> "Rendelés visszavonva"
        28 -> "បានលុបចោលការកក់"
        else -> "Нарчката е откажана"
    }

    /**
     * The "\n" splits the notice from the follow-up question. The spacing around it differs per
     * region, as written.
     */
    override fun orderCanceledRetry(): String = when (region) {
        24 -> "သင့်မှာယူမှုကို ပယ်ဖျက်လိုက်ပါပြီ :(\nအသစ်တစ်ခု ဖန်တီးမလား။"
        25 -> "Din ordre er annulleret :(\nStart en ny?"
        26 -> "Votre commande a été annulée: (\nSouhaitez vous refaire une demande?"
        27 -> "A rendelés vissza lett vonva :(\nÚjat indítasz?"
        28 -> "ការកក់របស់អ្នកត្រូវបានលុបចោល :( \n ចង់កក់ថ្មីទេ?"
        else -> "Вашата нарачка е откажана:(\nКе започнете нова?"
    }

    override fun activate(): String = when (region) {
        24 -> "အသက်သွင်းပါ။"
        25 -> "Aktivér"
        26 -> "Activer"
        27 -> "Aktiválás"
        28 -> "បើកដំណើរការ"
        else -> "Activate"
    }

    /**
     * For regions 24, 26 and 27 this returns the same text as cancelOrder. Callers that need to
     * tell the two actions apart cannot rely on the label alone.
     */
    override fun rejectOrder(): String = when (region) {
        24 -> "အော်ဒါဖျက်သိမ်းသည်"
        25 -> "Aflys ordre"
        26 -> "Annuler la commande"
        27 -> "Rendelés visszavonása"
        28 -> "ការកក់ត្រូវបានលុបចោល"
        else -> "Откажи нарачка"
    }

    override fun emergencyButton(): String = when (region) {
        24 -> "အရေးပေါ်ခလုတ်"
        25 -> "Knap til nødopkald"
        26 -> "Bouton d'urgence"
        27 -> "Vészhelyzeti gomb"
        28 -> "ប៊ូតុងសម្រាប់ពេលបន្ទាន់"
        else -> "Emergency button"
    }


}
