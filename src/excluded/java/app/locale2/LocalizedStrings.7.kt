package app.locale2

import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import actions.ActionProvider
import cancellation.CancellationStrings
import model.Describable
import json.JsonObject
import labels.LabelProvider
import message.MessageProvider
import app.localization.MessageSource
import library.throttle.LibrariesThrottleConfig
import library.throttle.LibraryThrottleConfig
import app.core3.TraceSink
import app.api.ThrowingTransformer

/**
 * Each text getter switches on locale. Only the codes 23 to 28 have their own branch, and every
 * other value, including 0 or a negative number, falls to the else text. The class is open, so
 * subclasses may override single texts.
 */
open class LocalizedStrings(@JvmField val locale: Int) : LabelProvider, MessageProvider, ActionProvider, CancellationStrings, Describable, TraceSink, ThrowingTransformer, MessageSource {

    override val newLabel: String
        get() = when (locale) {
            23 -> "E re"
            24 -> "新"
            25 -> "Nieuw"
            26 -> "New"
            27 -> "Nýtt"
            28 -> "Ibishya"
            else -> "New"
        }

    override val verifyPickupTimeLabel: String
        get() =
            when (locale) {
                23 -> "Verifikoni kohën e rezervimit"
                24 -> "验证预订时间"
                25 -> "Ophaal tijd bevestigen"
                26 -> "დააზუსტეთ მოწოდების დრო"
                27 -> "Staðfesta bókunartíma"
                28 -> "Kugenzura igihe cyo gusaba serivisi mbere"
                else -> "Sahkan masa tempahan"
            }

    override val petStoreLabel: String
        get() =
            when (locale) {
                23 -> "Dyqan kafshësh"
                24 -> "宠物店"
                25 -> "Dierenwinkel"
                26 -> "Pet Store"
                27 -> "Gæludýraverslun"
                28 -> "Iduka ry'inyamaswa"
                else -> "Pet Store"
            }

    override val driverAlmostHereLabel: String
        get() =
            when (locale) {
                23 -> "Shoferi është pothuajse këtu"
                24 -> "就快完成"
                25 -> "De chauffeur is er bijna"
                26 -> "Driver is almost here"
                27 -> "Nánast komin"
                28 -> "Umushoferi ari hafi kuhagera"
                else -> "Driver is almost here"
            }

    override val completedLabel: String
        get() =
            when (locale) {
                23 -> "Të përfunduara"
                24 -> "已完成"
                25 -> "Voltooid"
                26 -> "Completed"
                27 -> "Lokið"
                28 -> "Byarangiye"
                else -> "Completed"
            }

    override val noTipLabel: String
        get() =
            when (locale) {
                23 -> "Jo bakshish"
                24 -> "没有小费"
                25 -> "Geen fooi"
                26 -> "No tip"
                27 -> "Ekkert þjórfé"
                28 -> "Nta gashimwe"
                else -> "No tip"
            }

    override val terminalLabel: String
        get() =
            when (locale) {
                23 -> "Terminal"
                24 -> "终端"
                25 -> "Automaat"
                26 -> "ტერმინალი"
                27 -> "Stöð"
                28 -> "Uburyo bwo kwishyura hakoreshejwe ikarita"
                else -> "Terminal"
            }

    override val dontKeepWaitingLabel: String
        get() =
            when (locale) {
                23 -> "Mos e lini të presë"
                // This branch and the ones for codes 27 and 28 state a five minute wait. The other
                // branches do not, so the message content differs by locale.
                24 -> "司机将等候您5分钟"
                25 -> "Laat de passagier niet wachten"
                26 -> "Don't keep them waiting"
                27 -> "Bílstjóri bíður 5 mínútur"
                28 -> "Umushoferi aragutegereza iminota 5"
                else -> "Don't keep them waiting"
            }

    override val chooseCompanyLabel: String
        get() = when (locale) {
            23 -> "Zgjidh kompaninë"
            24 -> "选择公司"
            25 -> "Kies bedrijf"
            26 -> "Choose company"
            27 -> "Velja fyrirtæki"
            28 -> "Guhitamo ikigo"
            else -> "Choose company"
        }

    override val updatingPaymentInfoMessage: String
        get() = when (locale) {
            23 -> "Duke përditësuar informacionin e pagesës."
            24 -> "正在更新付款信息。"
            25 -> "Betaalgegevens bijwerken."
            26 -> "Updating payment information."
            27 -> "Uppfærir greiðsluupplýsingar."
            28 -> "Kuvugurura amakuruyo kwishyura."
            else -> "Updating payment information."
        }

    override val walletSafetyMessage: String
        get() = when (locale) {
            23 -> "Përdorimi i portofolit do të thotë 100% siguri"
            24 -> "使用钱包意味着 100% 安全"
            25 -> "Het gebruik van een wallet betekent 100% veiligheid"
            26 -> "Using wallet means 100% safety"
            27 -> "Notkun veskis þýðir 100% öryggi"
            28 -> "Gukoresha ikofi bisobanuye umutekano 100%"
            else -> "Using wallet means 100% safety"
        }

    override val finishingOrderLabel: String
        get() = when (locale) {
            23 -> "Duke përfunduar porosinë"
            24 -> "结束乘车"
            25 -> "Voltooi de bestelling"
            26 -> "Finishing the order"
            27 -> "Klárar ferð"
            28 -> "Gusoza urugendo"
            else -> "Finishing the order"
        }

    override val walletLabel: String
        get() = when (locale) {
            23 -> "Portofol"
            24 -> "钱包"
            25 -> "Wallet"
            26 -> "Wallet"
            27 -> "Veski"
            28 -> "Ikofi"
            else -> "Wallet"
        }

    override val calculationLabel: String
        get() = when (locale) {
            23 -> "Përllogaritje"
            24 -> "计算"
            25 -> "Kosten"
            26 -> "Calculation"
            27 -> "Aætlun"
            28 -> "Kubara"
            else -> "Pengiraan"
        }

    override val nameLabel: String
        get() = when (locale) {
            23 -> "Emri"
            24 -> "名字"
            25 -> "Naam"
            26 -> "Name"
            27 -> "Nafn"
            28 -> "Izina"
            else -> "Name"
        }

    override val dropOffLocationLabel: String
        get() = when (locale) {
            23 -> "Vendndodhja e zbritjes"
            24 -> "下车地点"
            25 -> "Afzetadres"
            26 -> "Drop-off location"
            27 -> "Loka staðsetning"
            28 -> "Aho gusigara"
            else -> "Drop-off location"
        }

    /**
     * Builds a config from every key of [json] whose value parses into a [LibraryThrottleConfig].
     */
    fun parseWallets(json: JsonObject?): LibrariesThrottleConfig? {
        json ?: return null
        val providers = HashMap<String, LibraryThrottleConfig>()
        // A null key list leaves ids empty. The result is then an empty config, not null.
        val keys = json.titleScheme
        // Keys are copied into a list before any lookup runs. A failure while reading the key list
        // therefore surfaces before any value is parsed.
        val ids = ArrayList<Any?>()
        if (keys != null) {
            try {
                var index = 0
                // The bound is keys.elements.size, but each item is fetched through
                // keys.get(index). Both must describe the same sequence.
                while (index < keys.elements.size) {
                    ids.add(keys.get(index))
                    index++
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }
        for (key in ids) {
            // The cast throws ClassCastException if a key is not a String. A null key also throws
            // here, because String is non-nullable. This cast sits outside the try, so it is not
            // wrapped.
            val id = key as String
            // Keys whose value does not parse to a config are skipped without error. If a key
            // repeats, the later parse replaces the earlier entry in the map.
            ThrottleConfigParser.parseConfig(json[id])?.let { providers[id] = it }
        }
        return LibrariesThrottleConfig(providers)
    }

    override fun joinWithAnd(
        leftLabel: String,
        rightLabel: String
    ): String = when (locale) {
        23 -> "$leftLabel dhe $rightLabel"
        // This branch has no spaces around the joining character, so "A" and "B" give the two
        // labels joined directly by that character.
        24 -> "$leftLabel\u548c$rightLabel"
        25 -> "$leftLabel en $rightLabel"
        // The joining word is written as a Unicode escape. Its surrounding spaces work like the
        // other branches.
        26 -> "$leftLabel \u10d3\u10d0 $rightLabel"
        27 -> "$leftLabel og $rightLabel"
        28 -> "$leftLabel na $rightLabel"
        else -> "$leftLabel dan $rightLabel"
    }

    override val walletUnavailableMessage: String
        get() = when (locale) {
            23 -> "Për momentin, krijimi i një portofoli me këtë kompani është i pamundur. Ju lutemi provoni përsëri më vonë."
            24 -> "目前，无法在此公司下创建钱包。请稍后再试。"
            25 -> "Op dit moment kan geen wallet worden gemaakt bij dit bedrijf. Probeer het later opnieuw."
            26 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
            27 -> "Ekki er hægt að búa til veski hjá þessu fyrirtæki sem stendur. Reyndu aftur seinna."
            28 -> "Ubu ngubu, gushyiraho ikofi muri iki kigo ntibishoboka. Uze kongera kugerageza."
            else -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        }

    /**
     * This is a no-op, so any tag and message passed in are dropped.
     */
    override fun trace(tag: String, message: String) {}

    override val activateCouponLabel: String
        get() = when (locale) {
            23 -> "Aktivizo kuponin"
            24 -> "激活优惠券"
            25 -> "Coupon activeren"
            26 -> "Activate coupon"
            27 -> "Virkja inneignarmiða"
            28 -> "Gufungura agatike"
            else -> "Activate coupon"
        }

    override val shopLabel: String
        get() = when (locale) {
            23 -> "Dyqan"
            24 -> "商店"
            25 -> "Winkel"
            26 -> "Shop"
            27 -> "Búð"
            28 -> "Iduka"
            else -> "Shop"
        }

    override val paymentLabel: String
        get() = when (locale) {
            23 -> "Pagesa"
            24 -> "付款"
            25 -> "Betaling"
            26 -> "Payment"
            27 -> "Greiðsla"
            28 -> "Ubwishyu"
            else -> "Payment"
        }

    override val convenienceStoreLabel: String
        get() = when (locale) {
            23 -> "Minimarket"
            24 -> "便利店"
            25 -> "Buurtwinkel"
            26 -> "Convenience Store"
            27 -> "Nærverslun"
            28 -> "Iduka ryo muri karitsiye"
            else -> "Convenience Store"
        }

    /**
     * This is a no-op, so nothing from keyBytes or value is written into the digest. The digest
     * state is left as the caller passed it.
     */
    override fun onDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override val maxFareLabel: String
        get() = when (locale) {
            23 -> "Tarifa maksimale"
            24 -> "最高车费"
            25 -> "Maximaal bedrag"
            26 -> "მაქსიმალური ღირებულება"
            27 -> "Hámarks fargjald"
            28 -> "Amafaranga y'urugendo menshi"
            else -> "Tambang maksimum"
        }

    /**
     * Returns a message to be shown when there has been an error.
     */
    override val somethingWentWrongMessage: String
        get() = when (locale) {
            23 -> "Dicka shkoi keq. Të lutem, provo përsëri."
            24 -> "出错。请稍后再试。"
            25 -> "Er ging iets mis. Probeer het opnieuw."
            26 -> "Something went wrong. Please try again."
            // This branch has no space after the punctuation, unlike the others.
            27 -> "Eitthvað fór úrskeiðis.Vinsamlega,reyndu aftur."
            28 -> "Hari ikitagenze neza. Ongera ugerageze."
            else -> "Terdapat sesuatu yang tidak kena. Sila cuba lagi."
        }

    override val updateAvailableLabel: String
        get() = when (locale) {
            23 -> "Disponohet përditësim"
            24 -> "有可用更新"
            25 -> "Update beschikbaar"
            26 -> "Update available"
            // This branch is lowercase, unlike the others.
            27 -> "uppfæra mögulegt"
            28 -> "Icyavuguruwe kirahari"
            else -> "Update available"
        }

    override val paymentDeclinedMessage: String
        get() = when (locale) {
            23 -> "Pagesa u refuzua. Provoni një mënyrë tjetër pagese"
            24 -> "付款被拒。 尝试其他付款方式。"
            25 -> "Betaling geweigerd. Probeer een andere betalingsmethode"
            26 -> "გადახდა უარყოფილია. სცადეთ გადახდის სხვა მეთოდი"
            27 -> "Greiðslu hafnað. Reyndu annað greiðslu aðferð"
            28 -> "Ubwishyu bwanzwe. Gerageza ubundi buryo bwo kwishyura."
            else -> "Pembayaran ditolak. Sila cuba kaedah pembayaran yang lain."
        }

    override val corporateAccountUnavailableMessage: String
        get() = when (locale) {
            23 -> "Llogaria e korporatës nuk është e disponueshme"
            24 -> "公司帐户不可用"
            25 -> "Bedrijfsaccount niet beschikbaar"
            26 -> "Corporate account is not available"
            27 -> "Fyrirtækjareikningur er ekki tiltækur"
            28 -> "Konti y'ikigo ntiboneka"
            else -> "Corporate account is not available"
        }

    override val paymentMethodsLabel: String
        get() = when (locale) {
            23 -> "Mënyra e pagesës"
            24 -> "支付方式"
            25 -> "Betalingsmethoden"
            26 -> "Payment methods"
            27 -> "Greiðsluleiðir"
            28 -> "Uburyo bwo kwishyura"
            else -> "Payment methods"
        }

    override val payWithPayLabel: String
        get() = when (locale) {
            23 -> "Paguaj me \uF8FFPay"
            24 -> "使用 \uF8FFPay 支付"
            25 -> "Betalen met \uF8FFPay"
            26 -> "Pay with \uF8FFPay"
            27 -> "Borga með \uF8FFPay"
            28 -> "Ishyura ukoresheje \uF8FFPay"
            else -> "Pay with \uF8FFPay"
        }

    override val walletNameLabel: String
        get() = when (locale) {
            23 -> "Portofol"
            24 -> "钱包"
            25 -> "Beurs"
            26 -> "საფულე"
            // This branch starts with a lowercase letter, while the others are capitalized.
            27 -> "veski"
            28 -> "Ikofi"
            else -> "Dompet"
        }

    override val findDriverLabel: String
        get() = when (locale) {
            23 -> "Gjeni një shofer"
            24 -> "查找司机"
            25 -> "Chauffeur zoeken"
            26 -> "Find a driver"
            27 -> "Finna bílstjóra"
            28 -> "Gushakisha umushoferi"
            else -> "Find a driver"
        }

    override val storeLabel: String
        get() = when (locale) {
            23 -> "Dyqan"
            24 -> "店铺"
            25 -> "Winkel"
            26 -> "Store"
            27 -> "Verslun"
            28 -> "Iduka"
            else -> "Store"
        }

    /**
     * Composes the disclosure message stating that location data is collected during the ride.
     * @param appName used to provide a personalized message that mentions the application name.
     */
    override fun getLocationDisclosureMessage(appName: String) =
        when (locale) {
            23 -> "Aplikacioni \n$appName mbledh të dhënat e vendndodhjes për të mundësuar gjurmimin e rrugës suaj vetëm gjatë udhëtimit, edhe kur aplikacioni është i mbyllur ose nuk është në përdorim."
            // The braces are needed because the name is followed directly by non-space text.
            // Without them, the following characters would be read as part of the variable name.
            24 -> "应用程序\n${appName}收集位置数据，以便即使应用关闭或未使用，也可以在出车期间跟踪您的路径。"
            25 -> "Toepassing\n$appName verzamelt locatiegegevens om het volgen van je route tijdens de rit mogelijk te maken, ook wanneer de app gesloten of niet in gebruik is."
            26 -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
            27 -> "Notkun\n$appName safnar staðsetningagögnum til að geta fylgst með ferðalagi þínu eingöngu á meðan á farinu stendur, jafnvel þegar forritið er lokað eða ekki í notkun."
            28 -> "Porogaramu \n$appName ikusanya amakuru y'ahantu kugira ngo ibashe gukurikirana inzira unyuramo mu gihe bagutwaye, n'igihe porogaramu ifunzwe cyangwa itari gukoreshwa."
            else -> "Application \n$appName collects location data to enable tracking your path only during the ride, even when the app is closed or not in use."
        }

    override val driverIsHereLabel: String
        get() = when (locale) {
            23 -> "Shoferi juaj është këtu"
            24 -> "您的司机在这里"
            25 -> "Je chauffeur is er"
            26 -> "Your driver is here"
            27 -> "Bílstjóri mættur"
            28 -> "Umushoferi ugutwara yahageze"
            else -> "Your driver is here"
        }

    override val priceChangedLabel: String
        get() = when (locale) {
            23 -> "Çmimi ka ndryshuar"
            24 -> "价格已发生变化"
            25 -> "De prijs is gewijzigd"
            26 -> "The price has changed"
            27 -> "Verðið hefur breyst"
            28 -> "Igiciro cyarahindutse"
            else -> "The price has changed"
        }

    override val fifteenMinuteDeliveryLabel: String
        get() = when (locale) {
            23 -> "Dorëzim 15 minuta"
            24 -> "15 分钟配送"
            25 -> "Bezorging in 15 min."
            26 -> "15-mins Delivery"
            27 -> "15 mín. sending"
            28 -> "Kugezwaho icyatumijwe mu minota 15"
            else -> "15-mins Delivery"
        }

    override val pickUpAddressLabel: String
        get() = when (locale) {
            23 -> "Adresa e marrjes"
            24 -> "上车地址"
            25 -> "Ophaaladres"
            26 -> "Pick-up address"
            27 -> "Heimilisfang upphafsstaðar"
            28 -> "Aderesi y'aho bagufatira"
            else -> "Pick-up address"
        }
}
