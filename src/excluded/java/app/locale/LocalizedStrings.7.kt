package app.locale

import json.JsonObject
import actions.ActionProvider
import adapter.AccountType
import adapter.Loader
import app.adapter.Phrased
import adapter.ServiceRegistry
import adapter.StreamSource
import app.api.ThrowingTransformer
import app.localization.MessageSource
import java.io.InputStream
import strings.Localized
import model.Describable

// UI strings for the variant selected by [region]; also converts config objects and builds stream loaders.
class LocalizedStrings(@JvmField val region: Int) : Localized, ActionProvider, ThrowingTransformer, Describable, Phrased, MessageSource {
    /**
     * A single shared slot that starts as null; nothing in this class assigns it, so callers must
     * set it before reading or check for null.
     */
    companion object {
        @JvmField
        public var instance: LocalizedStrings? = null
    }

    /**
     * Each string method maps regions 24 to 28 to their own text and sends every other value,
     * including 18, to the else branch.
     */
    override fun address(): String = when (region) {
        24 -> "လိပ်စာ"
        25 -> "Adresse"
        26 -> "Adresse"
        27 -> "Cím"
        28 -> "អាសយដ្ឋាន"
        else -> "Address"
    }

    override fun vehicleAndDriver(): String = when (region) {
        24 -> "ယာဉ်နှင့်ယာဉ်မောင်း"
        25 -> "Køretøj og chauffør"
        26 -> "Véhicule & chauffeur"
        27 -> "Jármű és járművezető"
        // The zero-width spaces inside this Khmer text are kept on purpose as part of the string;
        // removing them changes how the line can wrap.
        28 -> "យានយន្ត\u200b\u200b និងអ្នកបើកបរ"
        else -> "Vehicle & driver"
    }

    /**
     * The fallback here is not English, unlike most methods, so any region outside 24 to 28 gets
     * this text while other labels fall back to English.
     */
    override fun payment(): String = when (region) {
        24 -> "ငွေပေးချေမှု"
        25 -> "Betaling"
        26 -> "Paiement"
        27 -> "Fizetés"
        28 -> "ការទូទាត់"
        else -> "Плаќање"
    }

    /**
     * The argument is inserted as given with no formatting; in region 24 it comes before the
     * phrase, in the others after it.
     */
    override fun pickUpAt(s1: String): String = when (region) {
        24 -> "${s1} တွင် လာယူပါ"
        25 -> "Afhent kl. $s1"
        26 -> "Prise en charge à $s1"
        27 -> "Felvétel ekkor: $s1"
        28 -> "ទៅយកនៅម៉ោង $s1"
        else -> "Pick up at $s1"
    }

    override fun bonusForDriver(): String = when (region) {
        24 -> "ယာဉ်မောင်းအတွက် ဘိုးနပ်စ်"
        25 -> "Bonus til chauffør"
        26 -> "Bonus pour le conducteur"
        27 -> "Bónusz a járművezetőnek"
        28 -> "ប្រាក់រង្វាន់សម្រាប់អ្នកបើកបរ"
        else -> "Bonus for driver"
    }

    override fun paymentMethod(): String = when (region) {
        24 -> "ငွေပေးချေမှုနည်းလမ်း"
        25 -> "Betalingsmetode"
        26 -> "Mode de paiement"
        27 -> "Fizetési mód"
        28 -> "មធ្យោបាយទូទាត់"
        else -> "Payment method"
    }

    override fun fastDelivery(): String = when (region) {
        24 -> "အမြန်ပို့ဆောင်မှု"
        25 -> "Hurtig Levering"
        26 -> "Livraison rapide"
        27 -> "Gyors kiszállítás"
        28 -> "ការដឹកជញ្ជូនលឿន"
        else -> "Fast Delivery"
    }

    override fun yourCoupons(): String = when (region) {
        24 -> "သင့်ကူပွန်များ"
        25 -> "Dine kuponer"
        26 -> "Vos coupons"
        27 -> "A kuponjaid"
        28 -> "គូប៉ុងរបស់អ្នក"
        else -> "Your coupons"
    }

    override fun myOrders(): String = when (region) {
        24 -> "ကျွန်ုပ်အော်ဒါ"
        25 -> "Mine ordrer"
        26 -> "Mes commandes"
        27 -> "Rendeléseim"
        28 -> "ការកក់របស់ខ្ញុំ"
        else -> "My orders"
    }

    /**
     * Same placement rule as pickUpAt: region 24 puts the argument first, the other variants put
     * it at the end.
     */
    override fun dropOffAt(s1: String): String = when (region) {
        24 -> "${s1} တွင် ဆင်းမည်"
        25 -> "Sæt af kl. $s1"
        26 -> "Déposé à $s1"
        27 -> "Lerakás ekkor: $s1"
        28 -> "ដាក់ចុះនៅម៉ោង $s1"
        else -> "Drop off at $s1"
    }

    override fun tryAnotherAddress(): String = when (region) {
        24 -> "အခြားလိပ်စာကို စမ်းကြည့်နိုင်ပါသည်။"
        25 -> "Du kan prøve en anden adresse"
        26 -> "Vous pouvez essayer une autre adresse"
        27 -> "Megpróbálkozhatsz egy másik címmel"
        28 -> "អ្នកអាចសាកល្បងបញ្ចូលអាសយដ្ឋានផ្សេង"
        else -> "You can try another address"
    }

    override fun topUpByCardUnavailable(): String = when (region) {
        24 -> "ကတ်ဖြင့် ငွေဖြည့်ခြင်းကို မရနိုင်ပါ။"
        25 -> "Opfyldningskort er ikke tilgængeligt"
        26 -> "La recharge par carte est indisponible"
        27 -> "A kártyával történő feltöltés nem áll rendelkezésre"
        28 -> "មិនអាចបញ្ចូលប្រាក់តាមកាតបានទេ"
        else -> "Top-up by card is not available"
    }

    override fun cannotDeleteDestination(): String = when (region) {
        24 -> "သင်သွားမည့်နေရာကို ဖျက်၍မရပါ။"
        25 -> "Du kan ikke slette destinationspunkt"
        26 -> "Vous ne pouvez pas supprimer le point de destination"
        27 -> "A cél nem törölhető"
        28 -> "អ្នកមិនអាចលុបចំណុចគោលដៅបានទេ"
        else -> "You can’t delete destination point"
    }

    override fun menu(): String = when (region) {
        24 -> "မီနူး"
        25 -> "Menu"
        26 -> "Menu"
        27 -> "Menü"
        28 -> "ម៉ឺនុយ"
        else -> "Menu"
    }

    override fun orderReassigned(): String = when (region) {
        24 -> "အော်ဒါကို အခြားယာဉ်မောင်းတစ်ဦးထံ ပြန်လည်ပေးအပ်ခဲ့သည်။"
        25 -> "Ordren blev videregivet til an anden chauffør"
        26 -> "La commande a été réaffectée à un autre pilote"
        27 -> "A rendelés másik járművezetőhöz lett hozzárendelve"
        28 -> "ការកក់ត្រូវបានបញ្ជូនទៅឱ្យអ្នកបើកបរផ្សេងទៀត"
        else -> "The order was reassigned to another driver"
    }

    override fun onlyThirdPartyServices(): String = when (region) {
        24 -> "Third-party ဝန်ဆောင်မှုများသာ"
        25 -> "kun tredjepartstjenester"
        26 -> "Seuls les services tiers"
        27 -> "Csak harmadik felek szolgáltatásai"
        28 -> "សេវាកម្មភាគីទីបីតែប៉ុណ្ណោះ"
        else -> "Only third-party services"
    }

    override fun wouldYouLikeToTip(): String = when (region) {
        24 -> "အကြံပေးချင်တာလား။"
        25 -> "Vil du give drikkepenge?"
        26 -> "Voulez-vous donner un pourboire?"
        27 -> "Szeretnél borravalót adni?"
        28 -> "តើអ្នកចង់ឱ្យលុយធីបទេ?"
        else -> "Would you like to tip?"
    }

    override fun driverArrived(): String = when (region) {
        24 -> "ယာဉ်မောင်းရောက်နေပါပြီ"
        25 -> "Chafføren er ankommet"
        26 -> "Le chauffeur est arrivé"
        27 -> "A járművezető megérkezett"
        28 -> "អ្នកបើកបរបានមកដល់"
        else -> "Driver has arrived"
    }

    /**
     * The region value also picks a conversion here: only 18 yields network settings, and every
     * other value, including the string regions 24 to 28, yields ping settings. The input must be
     * a JsonObject, otherwise the cast throws ClassCastException.
     */
    override fun transform(input: Any): Any = when (region) {
        18 -> toNetworkSettings(input as JsonObject)
        else -> toPingSettings(input as JsonObject)
    }

    /**
     * As with payment() and cash(), the else branch holds non-English text, so regions without
     * their own entry see it next to English labels.
     */
    override fun addCard(): String = when (region) {
        24 -> "ကတ်ထည့်ပါ"
        25 -> "Tilføj kort"
        26 -> "Ajouter une carte"
        27 -> "Kártya hozzáadása"
        28 -> "បញ្ចូលកាត"
        else -> "Додади картичка"
    }

    override fun expressDelivery(): String = when (region) {
        24 -> "နေ့ချင်းပို့ဆောင်မှု"
        25 -> "Express Delivery"
        26 -> "Livraison expresse"
        27 -> "Expressz kiszállítás"
        28 -> "ការដឹកជញ្ជូនរហ័ស"
        else -> "Express Delivery"
    }

    override fun now(): String = when (region) {
        24 -> "ယခု"
        25 -> "Nu"
        26 -> "Maintenant"
        27 -> "Most"
        28 -> "ឥលូវនេះ"
        else -> "Now"
    }

    override fun food(): String = when (region) {
        24 -> "အစားအစာ"
        25 -> "Mad"
        26 -> "Alimentation"
        27 -> "Étel"
        28 -> "អាហារ"
        else -> "Food"
    }

    override fun hypermarket(): String = when (region) {
        24 -> "ဟိုင်ပါမားကက်"
        25 -> "Hypermarked"
        26 -> "Hypermarché"
        27 -> "Hipermarket"
        28 -> "ផ្សារទំនើបធំ"
        else -> "Hypermarket"
    }

    override fun changeCoupon(): String = when (region) {
        24 -> "ကူပွန်ပြောင်းပါ။"
        25 -> "Skift kupon"
        26 -> "Changer de coupon"
        27 -> "Kupon megváltoztatása"
        28 -> "ប្ដូរគូប៉ុង"
        else -> "Change coupon"
    }

    /**
     * The else text is non-English, matching payment() and addCard() rather than the English
     * fallback used elsewhere.
     */
    override fun cash(): String = when (region) {
        24 -> "ငွေသား"
        25 -> "Kontant"
        26 -> "Cash"
        27 -> "Készpénz"
        28 -> "សាច់ប្រាក់"
        else -> "Готовина"
    }

    override fun plannedOrderDetails(): String = when (region) {
        24 -> "အော်ဒါအစီအစဉ်အသေးစိတ်"
        25 -> "Planlagt bestillingsdetaljer"
        26 -> "Détails de la commande planifiée"
        27 -> "A tervezett rendelés részletei"
        28 -> "ព័ត៌មានលម្អិតអំពីការកក់ដែលគ្រោងទុក"
        else -> "Planned order details"
    }

    override fun noDriversNearby(): String = when (region) {
        // This is the longest string here; layouts showing it should allow it to wrap, as every
        // variant runs to two sentences.
        24 -> "ယခု အနီးအနားတွင် ရနိုင်သော ယာဉ်မောင်းများ မရှိတော့ပုံရသည်။ ကျေးဇူးပြု၍ နောက်မှ ထပ်စမ်းကြည့်ပါ"
        25 -> "Det ser ud som om, der ikke er nogen chauffører i nærheden lige nu. Prøv igen senere."
        26 -> "On dirait qu'il n'y a pas de pilotes disponibles à proximité en ce moment. Probablement, vous devriez essayer plus tard."
        27 -> "Úgy tűnik, nincsenek most a közelben elérhető járművezetők. Kérjük, próbáld meg később."
        28 -> "មើលទៅដូចជាមិនមានអ្នកបើកបរដែលអាចរកបាននៅក្បែរឥឡូវនេះទេ។ សូមព្យាយាមនៅពេលក្រោយ។"
        else -> "Looks like there are no available drivers nearby right now. Please try again later."
    }

    /**
     * The loader does not depend on region. It wraps the InputStream source resolved from the
     * registry, passing a fixed 1 as the second argument.
     */
    override fun createLoader(r: ServiceRegistry): Loader =
        AccountType(r.resolve(StreamSource::class.java, InputStream::class.java), 1)

    override fun pickUpLocation(): String = when (region) {
        24 -> "လာခေါ်မည့်နေရာ"
        25 -> "Afhentningssted"
        26 -> "Lieu de prise en charge"
        27 -> "Felvételi hely"
        28 -> "ទីតាំងទៅយក"
        else -> "Pick-up location"
    }

}
