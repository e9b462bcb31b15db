package app.locale2

import A8.RequestHandler
import text.MessageFormatter
import P9.IntCallableTask
import app.rx.Single2
import actions.ActionProvider
import app.flow.FlowUtils
import app.rxops.CallableAdapter
import app.flow4.FlowProvider
import app.localization.MessageSource
import app.dns2.DnsRecordKey
import app.dns2.DnsSchemeFactory
import o7.IpHostAddress
import app.labels.LabelSource
import model.Describable
import app.api.ThrowingTransformer

// Localized labels and messages, chosen by the language variant.
open class LocalizedStrings2(val variant: Int) :
    FlowProvider,
    MessageSource,
    DnsSchemeFactory,
    ActionProvider,
    LabelSource,
    Describable,
    RequestHandler,
    ThrowingTransformer {

    /**
     * Every getter maps variant 23 to 28 to one language each, and any other value, including zero
     * and negatives, falls to the else branch, which holds the default language rather than
     * English. A new variant number must be added to every getter, or it silently shows the
     * default text.
     */
    override fun getFlagDownFeeLabel(): String = when (variant) {
        23 -> "\u12ad\u134d\u12eb \u12ed\u12c8\u1228\u12f1"
        24 -> "\u8d77\u8df3\u8cbb\u7528"
        25 -> "Flag-down fee"
        26 -> "Startgeb\u00fchr"
        27 -> "Tarif buka pintu"
        28 -> "\ud50c\ub798\uadf8\ub2e4\uc6b4 \uc218\uc218\ub8cc"
        else -> "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u043d \u0445\u04e9\u043b\u0441"
    }

    /**
     * Several variants return the English text where no translation exists, so a string equal to
     * variant 25's is not by itself a sign of a wrong mapping.
     */
    override fun getDeletingOrderMessage(): String = when (variant) {
        23 -> "Deleting order. Please, wait"
        24 -> "\u6b63\u5728\u522a\u9664\u8a02\u55ae\u3002\u8acb\u7a0d\u5019"
        25 -> "Deleting order. Please, wait"
        26 -> "Bestellung wird gel\u00f6scht. Bitte warten"
        27 -> "Menghapus order. Harap tunggu"
        28 -> "\uc8fc\ubb38 \uc0ad\uc81c \uc911\uc785\ub2c8\ub2e4. \uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694."
        else -> "Deleting order. Please, wait"
    }

    override fun getWorkLabel(): String = when (variant) {
        23 -> "\u1235\u122b"
        24 -> "\u5de5\u4f5c"
        25 -> "Work"
        26 -> "Arbeit"
        27 -> "Tempat Kerja"
        28 -> "\uc5c5\ubb34"
        else -> "\u0410\u0436\u0438\u043b"
    }

    override fun getTechnicalCancelMessage(): String = when (variant) {
        23 -> "\u1260\u12a0\u130b\u1323\u121a \u1260\u1274\u12ad\u1292\u12ab\u12ca \u127d\u130d\u122e\u127d \u121d\u12ad\u1292\u12eb\u1275 \u1325\u122a\u12c9 \u1270\u1230\u122d\u12d9\u12cb\u120d\u1362 :(\u12ed\u1245\u122d\u1273"
        24 -> "\u5f88\u4e0d\u5e78\uff0c\u9810\u8a02\u7531\u65bc\u6280\u8853\u554f\u984c\u5df2\u88ab\u53d6\u6d88 :("
        25 -> "Sorry, the order has been cancelled due to technical problems."
        // This text ends with ":{" while the other variants end with ":(" or with no emoticon at
        // all.
        26 -> "Ihre Bestellung ist storniert aus technischen Problemen :{"
        27 -> "Sayang sekali pemesanan dibatalkan akibat masalah teknis :("
        28 -> "\uae30\uc220\uc801\uc778 \ubb38\uc81c\ub85c \uc778\ud574 \uc8fc\ubb38\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        else -> "\u0423\u0443\u0447\u043b\u0430\u0430\u0440\u0430\u0439, \u0422\u0435\u0445\u043d\u0438\u043a\u0438\u0439\u043d \u0430\u0441\u0443\u0443\u0434\u043b\u0430\u0430\u0441 \u0431\u043e\u043b\u0436 \u0442\u0430\u043d\u044b \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0446\u0443\u0446\u043b\u0430\u0433\u0434\u043b\u0430\u0430"
    }

    override fun getNewLabel(): String = when (variant) {
        23 -> "New"
        24 -> "\u65b0"
        25 -> "New"
        26 -> "Neu"
        27 -> "Baru"
        28 -> "\uc2e0\uaddc"
        else -> "New"
    }

    override fun getVerifyBookingTimeLabel(): String = when (variant) {
        23 -> "\u1218\u1290\u123b \u1230\u12d3\u1275 \u12a0\u1228\u130b\u130d\u1325"
        24 -> "\u78ba\u8a8d\u9810\u8a02\u6642\u9593"
        25 -> "Verify booking time"
        26 -> "Abholzeit best\u00e4tigen"
        27 -> "Verifikasi waktu pemesanan"
        28 -> "\uc608\uc57d \uc2dc\uac04 \ud655\uc778"
        else -> "\u0426\u0430\u0433\u0430\u0430 \u0448\u0430\u043b\u0433\u0430\u043d\u0430 \u0443\u0443"
    }

    override fun getPetStoreLabel(): String = when (variant) {
        23 -> "Pet Store"
        24 -> "\u5bf5\u7269\u5e97"
        25 -> "Pet Store"
        26 -> "Zoohandlung"
        27 -> "Toko Hewan Peliharaan"
        28 -> "\uc560\uc644\ub3d9\ubb3c \uc0c1\uc810"
        else -> "Pet Store"
    }

    override fun getDriverAlmostHereMessage(): String = when (variant) {
        23 -> "Driver is almost here"
        24 -> "\u99d5\u99db\u5373\u5c07\u62b5\u9054..."
        25 -> "Driver is almost here"
        26 -> "Fast angekommen"
        27 -> "Akan segera tiba"
        28 -> "\ub4dc\ub77c\uc774\ubc84\uac00 \uac70\uc758 \ub3c4\ucc29\ud588\uc2b5\ub2c8\ub2e4."
        else -> "Driver is almost here"
    }

    override fun getCompletedLabel(): String = when (variant) {
        23 -> "Completed"
        24 -> "\u5df2\u5b8c\u6210"
        25 -> "Completed"
        26 -> "Abgeschlossen"
        27 -> "Selesai"
        28 -> "\uc644\ub8cc"
        else -> "Completed"
    }

    override fun getNoTipLabel(): String = when (variant) {
        23 -> "No tip"
        24 -> "\u7121\u5c0f\u8cbb"
        25 -> "No tip"
        26 -> "Kein Trinkgeld"
        27 -> "Tanpa tip"
        28 -> "\ud301 \uc5c6\uc74c"
        else -> "No tip"
    }

    /**
     * The else branch returns "POS" rather than a translated word, and variant 26 reads as a
     * credit-card label, so the label is not a literal translation across variants.
     */
    override fun getTerminalLabel(): String = when (variant) {
        23 -> "\u1270\u122d\u121a\u1293\u120d"
        24 -> "\u5237\u5361\u6a5f"
        25 -> "Terminal"
        26 -> "Kreditkarte"
        27 -> "Terminal"
        28 -> "\ud130\ubbf8\ub110"
        else -> "POS"
    }

    /**
     * The texts differ in meaning between variants: 24, 26 and 27 say the driver waits five
     * minutes, while the others say not to keep them waiting; changing the wait time means editing
     * those three strings by hand.
     */
    override fun getDontKeepWaitingMessage(): String = when (variant) {
        23 -> "Don't keep them waiting"
        24 -> "\u99d5\u99db\u53ef\u7b49\u5019\u60a85\u5206\u9418"
        25 -> "Don't keep them waiting"
        26 -> "Der Fahrer wartet 5 Minuten auf Sie"
        27 -> "Akan menunggu Anda selama 5 menit"
        28 -> "\uae30\ub2e4\ub9ac\uac8c \ud558\uc9c0 \ub9c8\uc138\uc694"
        else -> "Don't keep them waiting"
    }

    override fun getChooseCompanyLabel(): String = when (variant) {
        23 -> "Choose company"
        24 -> "\u9078\u64c7\u4e00\u5bb6\u516c\u53f8"
        25 -> "Choose company"
        26 -> "W\u00e4hlen Sie eine Firma aus"
        27 -> "Pilih perusahaan"
        28 -> "\ud68c\uc0ac \uc120\ud0dd"
        else -> "Choose company"
    }

    override fun getUpdatingPaymentInfoMessage(): String = when (variant) {
        23 -> "Updating payment information."
        24 -> "\u6b63\u5728\u66f4\u65b0\u4ed8\u6b3e\u8cc7\u8a0a\u3002"
        25 -> "Updating payment information."
        26 -> "Zahlungsinformationen werden aktualisiert."
        27 -> "Memperbarui informasi pembayaran."
        28 -> "\uacb0\uc81c \uc815\ubcf4 \uc5c5\ub370\uc774\ud2b8."
        else -> "Updating payment information."
    }

    override fun getWalletSafetyMessage(): String = when (variant) {
        23 -> "Using wallet means 100% safety"
        24 -> "\u4f7f\u7528\u9322\u5305\u610f\u5473\u8457 100% \u5b89\u5168"
        25 -> "Using wallet means 100% safety"
        26 -> "Die Verwendung einer Wallet sorgt f\u00fcr 100 % Sicherheit"
        27 -> "Menggunakan dompet elektronik berarti 100% aman"
        28 -> "\uc9c0\uac11\uc744 \uc0ac\uc6a9\ud558\uba74 100% \uc548\uc804\ud569\ub2c8\ub2e4"
        else -> "Using wallet means 100% safety"
    }

    /**
     * Variants 24, 26 and 27 speak of finishing the trip rather than the order; the wording is not
     * uniform across languages.
     */
    override fun getFinishingOrderLabel(): String = when (variant) {
        23 -> "Finishing the order"
        24 -> "\u7d50\u675f\u884c\u7a0b"
        25 -> "Finishing the order"
        26 -> "Abschlie\u00dfen der Fahrt"
        27 -> "Perjalanan hampir berakhir"
        28 -> "\uc8fc\ubb38 \uc644\ub8cc"
        else -> "Finishing the order"
    }

    override fun getWalletLabel(): String = when (variant) {
        23 -> "Wallet"
        24 -> "\u9322\u5305"
        25 -> "Wallet"
        26 -> "Wallet"
        27 -> "Dompet"
        28 -> "\uc9c0\uac11"
        else -> "Wallet"
    }

    override fun getCalculationLabel(): String = when (variant) {
        23 -> "\u121c\u1275\u122d"
        24 -> "\u8cbb\u7528\u8a08\u7b97"
        25 -> "Calculation"
        26 -> "Preis"
        27 -> "Perhitungan"
        28 -> "\uacc4\uc0b0"
        else -> "\u0422\u043e\u043e\u0446\u043e\u043e\u043b\u043e\u0445"
    }

    override fun getNameSurnameLabel(): String = when (variant) {
        23 -> "Name"
        24 -> "\u540d\u5b57"
        25 -> "Name"
        26 -> "Name"
        27 -> "Nama"
        28 -> "\uc774\ub984"
        else -> "Name"
    }

    override fun getDropOffLocationLabel(): String = when (variant) {
        23 -> "Drop-off location"
        24 -> "\u4e0b\u8eca\u5730\u9ede"
        25 -> "Drop-off location"
        26 -> "Zielort"
        27 -> "Lokasi antar"
        28 -> "\ubc18\ub0a9 \uc704\uce58"
        else -> "Drop-off location"
    }

    // Joins the two texts with the localized word for "and".
    override fun getJoinedWithAnd(first: String, second: String): String = when (variant) {
        // Each variant carries its own spacing around the joining word: 24 has no spaces, since
        // that script does not separate words, while the others pad both sides. Changing the
        // separator means keeping that spacing per variant, or the joined text runs together or
        // gets a double space.
        23 -> MessageFormatter.concat(first, " \u12a5\u1293 ", second)
        24 -> MessageFormatter.concat(first, "\u548c", second)
        25 -> MessageFormatter.concat(first, " and ", second)
        26 -> MessageFormatter.concat(first, " und ", second)
        27 -> MessageFormatter.concat(first, " dan ", second)
        28 -> MessageFormatter.concat(first, " \ubc0f ", second)
        else -> MessageFormatter.concat(first, " \u0431\u043e\u043b\u043e\u043d ", second)
    }

    override fun getWalletCreationUnavailableMessage(): String = when (variant) {
        23 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        24 -> "\u76ee\u524d\u7121\u6cd5\u4f7f\u7528\u9019\u5bb6\u516c\u53f8\u4f86\u5efa\u7acb\u9322\u5305\u3002\u8acb\u7a0d\u5f8c\u518d\u8a66\u3002"
        25 -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
        26 -> "Im Moment ist es nicht m\u00f6glich, eine Wallet bei dieser Firma zu erstellen. Bitte versuchen Sie es sp\u00e4ter erneut."
        27 -> "Pembuatan dompet dengan perusahaan ini untuk saat ini tidak mungkin. Silakan coba lagi nanti."
        28 -> "\ud604\uc7ac\ub85c\uc11c\ub294 \uc774 \ud68c\uc0ac\uc5d0\uc11c \uc9c0\uac11\uc744 \ub9cc\ub4e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
        else -> "At the moment, creating a wallet with this company is impossible. Please, try again later."
    }

    /**
     * The returned single runs the task only when subscribed, since fromCallable defers the call;
     * the two numbers passed to the task and the adapter are selectors whose meaning lies in those
     * classes.
     */
    override fun loadAsync(): Single2<*> {
        val task = IntCallableTask(3)
        val single = FlowUtils.fromCallable(CallableAdapter(task, 2))
        return single
    }

    override fun getActivateCouponLabel(): String = when (variant) {
        23 -> "Activate coupon"
        24 -> "\u53ef\u7528\u7684\u512a\u60e0\u5238"
        25 -> "Activate coupon"
        26 -> "Coupon aktivieren"
        27 -> "Kupon aktif"
        28 -> "\ucfe0\ud3f0 \ud65c\uc131\ud654"
        else -> "Activate coupon"
    }

    override fun getShopLabel(): String = when (variant) {
        23 -> "Shop"
        24 -> "\u5546\u5e97"
        25 -> "Shop"
        26 -> "Shop"
        27 -> "Toko"
        28 -> "\uc0c1\uc810"
        else -> "Shop"
    }

    override fun getPaymentLabel(): String = when (variant) {
        23 -> "Payment"
        24 -> "\u4ed8\u6b3e"
        25 -> "Payment"
        26 -> "Zahlung"
        27 -> "Pembayaran"
        28 -> "\uacb0\uc81c"
        else -> "Payment"
    }

    override fun getConvenienceStoreLabel(): String = when (variant) {
        23 -> "Convenience Store"
        24 -> "\u4fbf\u5229\u5546\u5e97"
        25 -> "Convenience Store"
        26 -> "Minimarkt"
        27 -> "Toko Kelontong"
        28 -> "\ud3b8\uc758\uc810"
        else -> "Convenience Store"
    }

    // The first four address bytes are written as a dotted IPv4 string.
    override fun createHostAddress(code: Int, host: String, address: ByteArray): DnsRecordKey {
        return IpHostAddress(
            host,
            code,
            (address[0].toInt() and 0xff).toString() + "." + (address[1].toInt() and 0xff) + "." + (address[2].toInt() and 0xff) + "." + (address[3].toInt() and 0xff)
        )
    }

    override fun getMaximumFareLabel(): String = when (variant) {
        23 -> "\u12a8\u134d\u1270\u129b \u1270\u1218\u1295"
        24 -> "\u6700\u9ad8\u8cbb\u7528"
        25 -> "Maximum fare"
        26 -> "H\u00f6chstpreis"
        27 -> "Tarif maksimum"
        28 -> "\ucd5c\ub300 \uc6b4\uc784"
        else -> "\u0414\u044d\u044d\u0434 \u04af\u043d\u044d"
    }

    override fun getGenericErrorMessage(): String = when (variant) {
        23 -> "Something went wrong. Please try again."
        24 -> "\u51fa\u4e86\u9ede\u554f\u984c\u3002\u8acb\u91cd\u8a66\u3002"
        25 -> "Something went wrong. Please try again."
        26 -> "Etwas hat fehlgeschlagen. Bitte versuche es erneut."
        27 -> "Ada yang salah. Harap mencoba lagi."
        28 -> "\ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
        else -> "\u0414\u0430\u0440\u0430\u0430 \u0434\u0430\u0445\u0438\u043d \u0445\u043e\u043b\u0431\u043e\u0433\u0434\u043e\u043d\u043e \u0443\u0443"
    }

    override fun getUpdateAvailableLabel(): String = when (variant) {
        23 -> "Update available"
        24 -> "\u6709\u53ef\u7528\u66f4\u65b0"
        25 -> "Update available"
        26 -> "Update verf\u00fcgbar"
        27 -> "Pembaruan tersedia"
        28 -> "\uc5c5\ub370\uc774\ud2b8 \uac00\ub2a5"
        else -> "Update available"
    }

    override fun getPaymentRejectedMessage(): String = when (variant) {
        23 -> "\u12ad\u134d\u12eb\u12cd\u1295 \u12a0\u120d\u1270\u1240\u1260\u120d\u1295\u121d\u1361\u1361 \u1260\u120c\u120b \u12e8\u12ad\u134d\u12eb \u1218\u1295\u1308\u12f5 \u12ed\u121e\u12ad\u1229\u1361\u1361"
        24 -> "\u4ed8\u6b3e\u88ab\u62d2\u3002\u5617\u8a66\u5176\u4ed6\u4ed8\u6b3e\u65b9\u5f0f\u3002"
        25 -> "Payment rejected. Try another payment method."
        26 -> "Zahlung abgelehnt.\u00a0Versuchen\u00a0Sie\u00a0eine andere Zahlungsmethode."
        27 -> "Pembayaran ditolak. Coba cara pembayaran yang lain."
        28 -> "\uc9c0\uae09\uc774 \uac70\uc808\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uce74\ub4dc\ub97c \uc0ac\uc6a9\ud574 \uc8fc\uc138\uc694"
        else -> "\u0422\u04e9\u043b\u0431\u04e9\u0440 \u0430\u043c\u0436\u0438\u043b\u0442\u0433\u04af\u0439 \u0431\u043e\u043b\u043b\u043e\u043e. \u0411\u0443\u0441\u0430\u0434 \u0442\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0445\u044d\u043b\u0431\u044d\u0440\u0438\u0439\u043d \u0441\u043e\u043d\u0433\u043e\u043d\u043e \u0443\u0443"
    }

    override fun getCorporateAccountUnavailableMessage(): String = when (variant) {
        23 -> "Corporate account is not available"
        24 -> "\u516c\u53f8\u5e33\u6236\u7121\u6cd5\u4f7f\u7528"
        25 -> "Corporate account is not available"
        26 -> "Firmenkonto ist nicht verf\u00fcgbar"
        27 -> "Akun perusahaan tidak tersedia"
        28 -> "\uae30\uc5c5 \uacc4\uc815\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
        else -> "Corporate account is not available"
    }

    override fun getPaymentMethodsLabel(): String = when (variant) {
        23 -> "Payment methods"
        24 -> "\u652f\u4ed8\u65b9\u5f0f"
        25 -> "Payment methods"
        26 -> "Zahlungsmethoden"
        27 -> "Metode pembayaran"
        28 -> "\uacb0\uc81c \ubc29\ubc95"
        else -> "Payment methods"
    }

    override fun getApplePayLabel(): String = when (variant) {
        23 -> "Pay with \uf8ffPay"
        24 -> "\u4f7f\u7528 \uf8ffPay \u4f86\u4ed8\u6b3e"
        25 -> "Pay with \uf8ffPay"
        26 -> "Bezahlen mit \uf8ffPay"
        27 -> "Bayar dengan \uf8ffPay"
        28 -> "\uacb0\uc81c \uc218\ub2e8 \uf8ffPay"
        else -> "Pay with \uf8ffPay"
    }

    /**
     * The English variants return the same text as getWalletLabel, but 24, 23 and the default
     * differ, so the two getters cannot be merged into one.
     */
    override fun getMyWalletLabel(): String = when (variant) {
        23 -> "\u12cb\u120c\u1275"
        24 -> "\u6211\u7684\u9322\u5305"
        25 -> "Wallet"
        26 -> "Wallet"
        27 -> "Dompet"
        28 -> "\uc9c0\uac11"
        else -> "\u0422\u04af\u0440\u0438\u0439\u0432\u0447"
    }

    override fun getFindDriverLabel(): String = when (variant) {
        23 -> "Find a driver"
        24 -> "\u5c0b\u627e\u53f8\u6a5f"
        25 -> "Find a driver"
        26 -> "Fahrer finden"
        27 -> "Cari pengemudi"
        28 -> "\uc6b4\uc804\uae30\uc0ac \ucc3e\uae30"
        else -> "Find a driver"
    }

    /**
     * Variants 24, 27 and 28 return the same text here as getShopLabel, so the two labels cannot
     * be told apart in those languages.
     */
    override fun getStoreLabel(): String = when (variant) {
        23 -> "Store"
        24 -> "\u5546\u5e97"
        25 -> "Store"
        26 -> "Laden"
        27 -> "Toko"
        28 -> "\uc0c1\uc810"
        else -> "Store"
    }
}
