package app.locale

import actions.ActionProvider
import app.adapter.Phrased
import app.api.ThrowingTransformer
import strings.Localized
import app.data.Container
import model.Describable
import text.MessageFormatter
import app.localization.MessageSource
import app.strings.TextFormatter

// Localized UI texts, picked by the language code held in [region].
class LocalizedStrings(val region: Int) :
    Localized,
    ActionProvider,
    ThrowingTransformer,
    Describable,
    Phrased,
    MessageSource {

    /**
     * Each getter translates only codes 24 to 28. Any other value, including 19, falls back to the
     * English text in else, so an unknown code never throws.
     */
    override fun getPlannedLabel(): String = when (region) {
        24 -> "စီစဉ်ထားပါတယ်။"
        25 -> "Planlagt"
        26 -> "Planifiée"
        27 -> "Megtervezve"
        28 -> "គ្រោងទុក"
        else -> "Planned"
    }

    /**
     * Only code 19 yields an ArrayList; every other code, including those with translated texts,
     * yields Container(true). The return type is Any, so callers must handle both shapes.
     */
    override fun createContainer(): Any = when (region) {
        19 -> ArrayList<Any>()
        else -> Container(true)
    }

    /**
     * The "\n " splits the notice into two lines, and the second line starts with a space. Every
     * branch keeps this shape, so a view that trims or joins lines affects all languages.
     */
    override fun getApplePayNotice(): String = when (region) {
        24 -> "Apple Pay ကို ငွေပေးချေမှုများအတွက် မရရှိနိုင်ပါ။\n ၎င်းကို ယခုစမ်းသုံးရန် ငွေပေးချေမှုနည်းလမ်းကို ပြောင်းပါ။"
        25 -> "Apple Pay er tilgængelig for betalinger.\n Skift betalingsmetode og prøv det nu!"
        26 -> "Apple Pay est disponible pour les paiements.\n Modifiez le mode de paiement pour essayer cette option dès maintenant\u00a0!"
        27 -> "Apple Pay elérhető a fizetésekhez.\n A kipróbáláshoz módosítsd a fizetési módot még most!"
        28 -> "Apple Pay មានសម្រាប់ការទូទាត់។\n ប្ដូរមធ្យោបាយទូទាត់ ដើម្បីសាកល្បងវាឥឡូវនេះ!"
        else -> "Apple Pay is available for payments.\n Change payment method to try it now!"
    }

    override fun getDestinationLabel(): String = when (region) {
        24 -> "သွားမယ်။"
        25 -> "Kører til"
        26 -> "Destination"
        27 -> "Úticél"
        28 -> "នឹងទៅ"
        else -> "Going to"
    }

    override fun getSafeAndEasyText(): String = when (region) {
        24 -> "လုံခြုံပြီး လွယ်ကူပါတယ်။"
        25 -> "Sikkert og nemt!"
        // Same non-breaking space before "!" as in the payment notice.
        26 -> "Sûr et facile\u00a0!"
        27 -> "Biztonságos és könnyű!"
        28 -> "សុវត្ថិភាព និងងាយស្រួល!"
        else -> "Safe and easy!"
    }

    override fun getAddCouponLabel(): String = when (region) {
        24 -> "ကူပွန်ထည့်ပါ။"
        25 -> "Tilføj kupon"
        26 -> "Ajouter un coupon"
        27 -> "Kupon hozzáadása"
        28 -> "បញ្ចូលគូប៉ុង"
        else -> "Add coupon"
    }

    override fun getChangePaymentLabel(): String = when (region) {
        24 -> "ငွေပေးချေမှုနည်းလမ်းကို ပြောင်းရန်"
        25 -> "Skift betalingsmetode"
        26 -> "Modifier le mode de paiement"
        27 -> "Fizetési mód módosítása"
        28 -> "ប្ដូរមធ្យោបាយទូទាត់"
        else -> "Change payment method"
    }

    /**
     * Arguments are placed in the fixed order appName, downloadLink, inviteCode in every branch.
     * Only the translations for codes 24 and 27 add closing text after the code.
     */
    override fun getInviteMessage(appName: String, downloadLink: String, inviteCode: String): String = when (region) {
        // The builder holds everything up to the code. The code and the closing particle are
        // passed separately so the sentence ends after inviteCode.
        24 -> MessageFormatter.appendToString(
            TextFormatter.concatToBuilder(
                "ဟေး! ", appName,
                " အက်ပ်ကို စမ်းသုံးကြည့်ရန် သင့်ကို ဖိတ်ခေါ်ပါသည်။ ၎င်းကို ဤနေရာတွင် ",
                downloadLink,
                " ဒေါင်းလုဒ်လုပ်ပြီး ကျွန်ုပ်၏ ဖိတ်ကြားချက်ကုဒ် "
            ),
            inviteCode, " ကို အသုံးပြုပါ။"
        )
        // Ends directly with inviteCode and no closing punctuation, the same as the fallback
        // branch.
        25 -> TextFormatter.concatToBuilder(
            "Hej! Jeg inviterer dig til at prøve ", appName, " app'en. Download den her ", downloadLink,
            " og brug min invitationskode "
        ).append(inviteCode).toString()
        26 -> TextFormatter.concatToBuilder(
            "Hey! Je vous invite à essayer l'application ", appName,
            ". Téléchargez-la ici ", downloadLink, " et utilisez mon code d'invitation "
        ).append(inviteCode).toString()
        // The link and the code are wrapped in parentheses. The closing ")" must stay paired with
        // the "(" opened before inviteCode.
        27 -> MessageFormatter.appendToString(
            TextFormatter.concatToBuilder(
                "Hé! Meghívlak, hogy próbáld ki a(z) ", appName,
                " alkalmazást. Töltsd le (", downloadLink,
                "), és használd a meghívókódomat ("
            ),
            inviteCode, ")"
        )
        28 -> TextFormatter.concatToBuilder(
            "សួស្ដី! ខ្ញុំសុំអញ្ជើញអ្នកឱ្យសាកល្បងប្រើកម្មវិធី ",
            appName,
            "។ ទាញយកកម្មវិធីនេះនៅទីនេះ ",
            downloadLink,
            " រួចប្រើកូដអញ្ជើញរបស់ខ្ញុំ "
        ).append(inviteCode).toString()
        else -> TextFormatter.concatToBuilder(
            "Hey! I am inviting you to try ", appName, " app. Download it here ", downloadLink,
            " and use my invite code "
        ).append(inviteCode).toString()
    }

    /**
     * discount always fills the first slot and reward the second. Swapping the arguments at a call
     * site silently swaps the amounts in every language. Both are inserted as given, with no
     * formatting or currency added here.
     */
    override fun getReferralMessage(discount: String, reward: String): String = when (region) {
        24 -> TextFormatter.concat(
            "သင့်သူငယ်ချင်းများကို ဖိတ်ကြားပါက ၎င်းတို့သည် ",
            discount,
            " လျှော့စျေးကို ရရှိမည်ဖြစ်သည်။ သင့်သူငယ်ချင်းသည် မှာယူမှုပြီးပါက သင်သည် ",
            reward,
            " လျှော့စျေး ရရှိမည်ဖြစ်သည်။"
        )
        25 -> TextFormatter.concat(
            "Inviter dine venner, og de vil få ", discount, " rabat! Du får ", reward,
            " rabat, når din ven har gennemført en ordre."
        )
        26 -> TextFormatter.concat(
            "Invitez vos amis et ils obtiendront ", discount, " de réduction ! Vous obtenez ", reward,
            " de réduction une fois que votre ami a effectué une commande."
        )
        // This wording says the reward applies each time a friend orders, while the other branches
        // tie it to one completed order. It uses the same two arguments.
        27 -> TextFormatter.concat(
            "Hívd meg a barátaidat, és kapnak ", discount,
            " kedvezményt. Valahányszor egy ismerősöd felad egy rendelést, ", reward,
            " kedvezményt kapsz."
        )
        28 -> TextFormatter.concat(
            "អញ្ជើញមិត្តភ័ក្តិរបស់អ្នក ហើយពួកគេនឹងទទួលបានការបញ្ចុះតម្លៃ ",
            discount,
            "! អ្នកនឹងទទួលបានការបញ្ចុះតម្លៃ ",
            reward,
            " ក្រោយពេលមិត្តភ័ក្តិរបស់អ្នកបញ្ចប់ការកុម្ម៉ង់។"
        )
        else -> TextFormatter.concat(
            "Invite your friends, and they’ll get ", discount, " discount! You’re getting ", reward,
            " off after your friend completes an order."
        )
    }

    override fun getConfirmPointLabel(): String = when (region) {
        24 -> "ပွိုင့်ကို အတည်ပြုပါ။"
        25 -> "Bekræft sted"
        26 -> "Confirmer le point"
        27 -> "Pont megerősítése"
        28 -> "បញ្ជាក់ទីតាំង"
        else -> "Confirm point"
    }

    /**
     * A single long sentence pair with no line break. The view showing it must allow wrapping.
     */
    override fun getPaymentFailedMessage(): String = when (region) {
        24 -> "သင်၏ဘဏ်ငွေထုတ်ယူမှုကန့်သတ်ချက်ကိုကျော်လွန်နေသောကြောင့် သင်၏ငွေပေးချေမှုမအောင်မြင်ပါ။ ကျေးဇူးပြု၍ သင်၏ငွေထုတ်ယူမှု ကန့်သတ်ချက်ကိုညှိနှိုင်းပါ သို့မဟုတ် အခြားငွေပေးချေမှုနည်းလမ်းတစ်ခုကိုအသုံးပြုပါ။"
        25 -> "Din betaling mislykkedes, da den overskrider din banks hævegrænse. Juster din grænse eller brug en anden betalingsmetode."
        26 -> "Votre paiement a échoué parce qu'il dépasse votre limite de retrait. Veuillez ajuster votre limite ou utiliser un autre mode de paiement."
        27 -> "A fizetés sikertelen volt, mivel meghaladja a banki kivételi limitet. Állíts a limiteden, vagy használj egy másik fizetési módot!"
        28 -> "ការទូទាត់របស់អ្នកបានបរាជ័យ ដោយសារវាលើសពីដែនកំណត់ដកប្រាក់របស់អ្នក។ សូមកែតម្រូវដែនកំណត់របស់អ្នក ឬប្រើវិធីទូទាត់ផ្សេង។"
        else -> "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method."
    }

    override fun getPromoLabel(): String = when (region) {
        24 -> "ပရိုမိုးရှင်း"
        25 -> "Tilbud"
        26 -> "Promo"
        27 -> "Promóció"
        28 -> "ប្រូម៉ូ"
        else -> "Promo"
    }

    override fun getChangeBookingTimeLabel(): String = when (region) {
        24 -> "ကြိုတင်စာရင်းသွင်းချိန်ကို ပြောင်းပါ။"
        25 -> "Ændre bookingtid"
        26 -> "Changer l'heure de la réservation"
        27 -> "Foglalási idő módosítása"
        28 -> "ផ្លាស់ប្តូរពេលវេលាកក់"
        else -> "Change booking time"
    }

    /**
     * The translations for codes 25, 26 and 27 are shorter than the fallback and drop the "will be
     * with you shortly" part. Don't assume every variant is the same length when sizing the view.
     */
    override fun getDriverBusyMessage(): String = when (region) {
        24 -> "ယာဉ်မောင်းသည် အနီးနားရှိ မှာယူမှုကို ပြီးမြောက်ပြီး မကြာမီ သင်နှင့်အတူ ရှိပါမည်။"
        25 -> "Chaufføren er ved at afslutte en tidligere ordre"
        26 -> "Le conducteur termine une commande précédente"
        27 -> "A járművezető egy korábbi megrendelést teljesít"
        28 -> "អ្នកបើកបរកំពុងបញ្ចប់ការកក់នៅក្បែរនោះ ហើយនឹងមកដល់ក្នុងពេលឆាប់ៗនេះ។"
        else -> "Driver is completing a nearby order and will be with you shortly."
    }

}
