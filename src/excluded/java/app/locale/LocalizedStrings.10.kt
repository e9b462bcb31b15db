package app.locale

import strings.Localized
import actions.ActionProvider
import app.api.ThrowingTransformer
import model.Describable
import app.adapter.Phrased
import app.localization.MessageSource

/**
 * Each getter maps region to one of five translations: 25 Danish, 26 French, 27 Hungarian, 24
 * Burmese, 28 Khmer; every other value, including unknown or negative codes, falls to the English
 * text in the else branch. Adding a language means adding a branch to every getter, or that getter
 * silently shows English.
 */
class LocalizedStrings(@JvmField val region: Int) : Localized, ActionProvider, ThrowingTransformer, Describable, Phrased, MessageSource {
    override fun getWalletName() = when (region) {
        25 -> "Pung"
        26 -> "Porte monnaie"
        27 -> "Pénztárca"
        24 -> "ပိုက်ဆံအိတ်"
        28 -> "កាបូប"
        else -> "Wallet"
    }

    override fun getFindDriverLabel() = when (region) {
        25 -> "Find en chauffør"
        26 -> "Rechercher un conducteur"
        27 -> "Járművezető keresése"
        24 -> "ယာဉ်မောင်းတစ်ယောက် ရှာပါ"
        28 -> "ស្វែងរកអ្នកបើកបរ"
        else -> "Find a driver"
    }

    override fun getStoreLabel() = when (region) {
        25 -> "Forretning"
        26 -> "Magasin"
        27 -> "Üzlet"
        24 -> "စတိုး"
        28 -> "ហាង"
        else -> "Store"
    }

    /**
     * Region 24 here returns the same English text as the else branch instead of a Burmese
     * translation, so Burmese users see English only for this message.
     */
    override fun getLocationConsentMessage(appName: String) = when (region) {
        25 -> "Appen $appName indsamler udelukkende placeringsdata under turen for at muliggøre sporing af dine bevægelser, selv når appen er lukket eller ikke er i brug."
        26 -> "$appName recueille des données de localisation pour permettre de suivre votre chemin uniquement pendant le trajet, même lorsque l'application est fermée ou non utilisée."
        // The Hungarian and Khmer texts start with a word for "application" followed by a line
        // break, so appName begins on a second line; Danish and French put appName inline with no
        // break.
        27 -> "Alkalmazás\n$appName helymeghatározási adatokat gyűjt, amely csak utazás közben teszi lehetővé az útvonalad követését, akkor is, amikor az alkalmazás be van csukva vagy nincs használatban."

        28 -> "កម្មវិធី \n$appName ប្រមូលទិន្នន័យទីតាំង ដើម្បីបើកការតាមដានផ្លូវរបស់អ្នកតែក្នុងអំឡុងពេលជិះប៉ុណ្ណោះ សូម្បីពេលកម្មវិធីនេះត្រូវបានបិទ ឬមិនជាប់ប្រើក៏ដោយ។"
        24 -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        else -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
    }

    override fun getDriverArrivedMessage() = when (region) {
        25 -> "Din chauffør er her"
        26 -> "Votre chauffeur est là"
        27 -> "A járművezető itt van"
        24 -> "သင့်ရဲ့ယာဉ်မောင်းရောက်နေပါပြီ"
        28 -> "អ្នកបើកបរនៅទីនេះ"
        else -> "Your driver is here"
    }

    override fun getPriceChangedMessage() = when (region) {
        25 -> "Prisen er ændret"
        26 -> "Le prix a changé"
        27 -> "Az ár megváltozott"
        24 -> "ဈေးနှုန်းက ပြောင်းလဲသွားပါပြီ။"
        28 -> "តម្លៃបានផ្លាស់ប្តូរ"
        else -> "The price has changed"
    }

    override fun getFifteenMinDeliveryLabel() = when (region) {
        25 -> "Levering på 15 min"
        26 -> "Livraison en 15\u00a0min"
        27 -> "15 perces kiszállítás"
        24 -> "၁၅ မိနစ်အတွင်း ပို့ဆောင်မှု"
        28 -> "ការដឹកជញ្ជូន 15 នាទី"
        else -> "15-mins Delivery"
    }

    override fun getPickupAddressLabel() = when (region) {
        25 -> "Afhentningsadresse"
        26 -> "Adresse de départ"
        27 -> "Felvételi cím"
        24 -> "လာယူမည့်လိပ်စာ"
        28 -> "អាសយដ្ឋានទៅយក"
        else -> "Pick-up address"
    }

    override fun getTopUpMessage() = when (region) {
        25 -> "Indbetal til din saldo eller vælg en anden betalingsmetode for at fortsætte."
        26 -> "Rechargez votre solde ou choisissez un autre mode de paiement pour continuer."
        27 -> "A folytatáshoz töltsd fel az egyenlegedet, vagy válassz más fizetési módot."
        24 -> "ရှေ့ဆက်ရန် သင့်လက်ကျန်ငွေကို ငွေဖြည့်ပါ သို့မဟုတ် အခြားငွေပေးချေမှုနည်းလမ်းကို ရွေးချယ်ပါ။"

        28 -> "ដើម្បីបន្ត សូមបញ្ចូលប្រាក់សមតុល្យរបស់អ្នក ឬជ្រើសរើសមធ្យោបាយទូទាត់ផ្សេង។"
        else -> "To proceed, top up your balance or choose another payment method"
    }

    override fun getTimeBeforeShiftLabel() = when (region) {
        25 -> "Tid før skift"
        26 -> "Heure avant changement"
        27 -> "A műszak előtti idő"
        24 -> "မဆိုင်းမတိုင်မီအချိန်"
        28 -> "ម៉ោងមុនពេលផ្លាស់ប្តូរ"
        else -> "Time before shift"
    }

    /**
     * The amount is inserted unchanged, so callers must pass it already formatted with currency;
     * for region 26 a no-break space keeps the colon attached, as French typography puts a space
     * before it, e.g. "Limite de la remise : 5 €".
     */
    override fun getDiscountLimitText(amount: String) = when (region) {
        25 -> "Grænse for rabatbeløb: $amount"
        26 -> "Limite de la remise\u00a0: $amount"
        27 -> "Kedvezménykorlát: $amount"
        24 -> "လျှော့စျေးကန့်သတ်ချက်- $amount"
        28 -> "ដែនកំណត់បញ្ចុះតម្លៃ៖ $amount"
        else -> "Discount limit: $amount"
    }

    /**
     * Regions 24 and 28 end with their own script's sentence mark after the amount rather than a
     * period.
     */
    override fun getTipText(amount: String) = when (region) {
        25 -> "Drikkepenge $amount."
        26 -> "Pourboire $amount."
        27 -> "Borravaló $amount."
        24 -> "အကြံပြုချက် $amount။"
        28 -> "លុយធីប $amount។"
        else -> "Tip $amount."
    }

    override fun getSetDropOffLabel() = when (region) {
        25 -> "Indstil afleveringsadresse"
        26 -> "Définir une adresse de destination"
        27 -> "Lerakási cím beállítása"
        24 -> "ထွက်ခွာမည့်လိပ်စာကို သတ်မှတ်ပါ။"
        28 -> "កំណត់អាសយដ្ឋានទម្លាក់ចុះ"
        else -> "Set drop-off address"
    }

    /**
     * Word order differs by language: Hungarian and Burmese place the price before the text, so
     * callers must not build this phrase by concatenating a prefix with the price.
     */
    override fun getFromPriceText(price: String) = when (region) {
        25 -> "Fra $price"
        26 -> "Prix Mini $price"
        27 -> "$price kezdőártól"
        24 -> "$price မှ"
        28 -> "ចាប់ពី $price"
        else -> "From $price"
    }

    override fun getNoServiceMessage() = when (region) {
        25 -> "Hovsa, der er ingen tilgængelig takst for din forespørgsel."
        // French puts a no-break space before the exclamation mark, so "Oups" and "!" stay
        // together on one line.
        26 -> "Oups\u00a0! Il n'y a aucun tarif disponible pour votre demande."
        27 -> "Hopp! Nincs elérhető szolgáltatás a kérésedhez."

        28 -> "អូ! មិនមានសេវាកម្មដែលអាចប្រើបានសម្រាប់សំណើរបស់អ្នកទេ"
        24 -> "ဝမ်းနည်းပါသည်၊ သင့်တောင်းဆိုချက်အတွက် ရနိုင်သောဝန်ဆောင်မှုအမျိုးအစားမရှိပါ။"

        else -> "Sorry, there is no available service for your request."
    }

    override fun getEntranceLabel() = when (region) {
        25 -> "Indgang"
        26 -> "Entrée"
        27 -> "Bejárat"
        24 -> "ဝင်ပေါက်"
        28 -> "ច្រកចូល"
        else -> "Entrance"
    }

    override fun getFoodAndGroceryLabel() = when (region) {
        25 -> "Mad og dagligvarer"
        26 -> "Alimentation et épicerie"
        27 -> "Étel és élelmiszer"
        24 -> "အစားအသောက်နှင့် ကုန်စုံ"
        28 -> "អាហារ និងគ្រឿងធ្វើម្ហូប"
        else -> "Food & Grocery"
    }

    override fun getThirtyMinDeliveryLabel() = when (region) {
        25 -> "Levering på 30 min"
        26 -> "Livraison en 30\u00a0min"
        27 -> "30 perces kiszállítás"
        24 -> "မိနစ် ၃၀ အတွင်း ပို့ဆောင်မှု"
        28 -> "ការដឹកជញ្ជូន 30 នាទី"
        else -> "30-mins Delivery"
    }

    override fun getCouponDiscountLabel() = when (region) {
        25 -> "Kuponrabat"
        26 -> "Coupon de réduction"
        27 -> "Engedménykupon"
        24 -> "ကူပွန်လျှော့စျေး"
        28 -> "គូប៉ុងបញ្ចុះតម្លៃ"
        else -> "Coupon discount"
    }

    override fun getGroceryLabel() = when (region) {
        25 -> "Dagligvarer"
        26 -> "Courses"
        27 -> "Élelmiszer"
        24 -> "စျေးဆိုင်"
        28 -> "គ្រឿងធ្វើម្ហូប"
        else -> "Grocery"
    }

    override fun getMarketplaceLabel() = when (region) {
        25 -> "Markedsplads"
        26 -> "Place de marché"
        27 -> "Piactér"
        24 -> "စျေး"
        28 -> "ទីផ្សារ"
        else -> "Marketplace"
    }

    /**
     * appName is inserted at a different position in each sentence; pass only the bare name, since
     * any surrounding words would break the grammar of some translations.
     */
    override fun getDropOffPromptMessage(appName: String) = when (region) {
        25 -> "For at bruge $appName til at betale for ordren, skal du vælge afleveringsadressen"
        26 -> "Pour utiliser $appName pour payer la commande, veuillez définir une adresse de dépôt."
        27 -> "Adj meg egy átvételi címet, hogy $appName használatával fizethesd ki a rendelést."
        24 -> "အမှာစာအတွက် ပေးချေရန် $appName ကို အသုံးပြုရန်၊ ကျေးဇူးပြု၍ ထွက်ခွာမည့်လိပ်စာကို သတ်မှတ်ပါ။"

        28 -> "ដើម្បីប្រើ $appName សម្រាប់ទូទាត់ការកក់ សូមកំណត់ទីតាំងអាសយដ្ឋានទម្លាក់ចុះ។"
        else -> "To use $appName to pay for the order, please set a drop-off address."
    }

    override fun getDeliveryLabel() = when (region) {
        25 -> "Levering"
        26 -> "Livraison"
        27 -> "Kiszállítás"
        24 -> "ပို့ဆောင်မှု"
        28 -> "ការដឹកជញ្ជូន"
        else -> "Delivery"
    }

    override fun getNotEnoughFundsMessage() = when (region) {
        25 -> "Ikke tilstrækkelige midler"
        26 -> "Fonds insuffisants"
        27 -> "Nincs elegendő fedezet"
        24 -> "ဘဏ္ဍာငွေ မလုံလောက်ဘူး။"
        28 -> "ប្រាក់មិនគ្រប់គ្រាន់"
        else -> "Not enough funds"
    }
}
