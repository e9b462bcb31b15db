package app.locale2

import actions.ActionProvider
import app.api.ThrowingTransformer
import app.callbacks4.RequestHandler
import app.dns2.DnsSchemeFactory
import model.Describable
import app.flow4.FlowProvider
import app.labels.LabelSource
import app.localization.MessageSource
import app.strings.TextFormatter

// Localized UI strings for the order status, map, food, ride, message, top-up, route, promo,
// wallet and stop labels, each returned in the language chosen by the variant number.
class LocalizedStrings2(variant: Int) : FlowProvider, RequestHandler,
    DnsSchemeFactory, ActionProvider, LabelSource, Describable, ThrowingTransformer,
    MessageSource {
  /**
   * Chosen once at construction and never changed; every getter switches on it, so each instance
   * answers in one fixed language.
   */
  val variant: Int = variant

  /**
   * Variants 23 to 28 have their own text; any other value, including zero or a negative number,
   * falls to the else branch.
   */
  override fun getOrderStatusFailed(): String = when (variant) {
    23 -> "የትእዛዝ ሁኔታ ለመቀየር አልተሳካም"
    24 -> "無法更改訂單狀態"
    25 -> "Failed to change the order status"
    26 -> "Auftragsstatus zu ändern nicht möglich"
    27 -> "Gagal mengganti status order"
    28 -> "주문상태변경에 실패했습니다"
    else -> "Дуудлагыг өөрчлөх боломжгүй байна"
  }

  /**
   * Variant 23 shares the English text of variant 25 here and in several getters below. The
   * strings with their own text in variant 23 are the order status, ride status and promo
   * messages.
   */
  override fun getSetPointOnMap(): String = when (variant) {
    23 -> "Set point on map"
    24 -> "在地圖上設定地點"
    25 -> "Set point on map"
    26 -> "Punkt auf Karte festlegen"
    27 -> "Atur titik pada peta"
    28 -> "지도상의 설정 지점"
    else -> "Set point on map"
  }

  /**
   * Variant 26 returns "Restaurants" rather than a word for food. Do not assume every branch of a
   * getter carries the same literal meaning.
   */
  override fun getFoodCategory(): String = when (variant) {
    23 -> "Food"
    24 -> "食物"
    25 -> "Food"
    26 -> "Restaurants"
    27 -> "Makanan"
    28 -> "음식"
    else -> "Food"
  }

  override fun getOnRideStatus(): String = when (variant) {
    23 -> "በጉዞ ላይ"
    24 -> "乘車中"
    25 -> "On a ride"
    26 -> "Auf einer Fahrt"
    27 -> "Dalam perjalanan"
    28 -> "이동중"
    else -> "Замд"
  }

  override fun getWriteMessage(): String = when (variant) {
    23 -> "Write a message"
    24 -> "撰寫訊息"
    25 -> "Write a message"
    26 -> "Nachricht schreiben"
    27 -> "Tulis pesan"
    28 -> "메시지 작성"
    else -> "Write a message"
  }

  override fun getTopUp(): String = when (variant) {
    23 -> "Top up"
    24 -> "儲值"
    25 -> "Top up"
    26 -> "Guthaben Aufladen"
    27 -> "Isi ulang"
    28 -> "충전"
    else -> "Top up"
  }

  override fun getShowRoute(): String = when (variant) {
    23 -> "Show the route"
    24 -> "顯示路線"
    25 -> "Show the route"
    26 -> "Route anzeigen"
    27 -> "Tampilkan rute"
    28 -> "경로 표시"
    else -> "Show the route"
  }

  override fun getRide(): String = when (variant) {
    23 -> "Ride"
    24 -> "乘車"
    25 -> "Ride"
    26 -> "Fahrt"
    27 -> "Perjalanan"
    28 -> "탑승"
    else -> "Ride"
  }

  /**
   * The newline splits the message into two lines in every variant, so the view showing it must
   * allow more than one line.
   */
  override fun getPromoExpiredMessage(): String = when (variant) {
    23 -> "ያስገቡት የፕሮሞሽን ኮድ ያለፈበት ወይንም የመጠቀሚያ ወሰን አልቋል\nእባክዎ ሌላ ይሞክሩ"
    24 -> "目前優惠碼已過期或超過使用限制。\n請嘗試其他代碼。"
    25 -> "Current promo code has expired or exceeded usage limit.\nPlease try another one."
    26 -> "Aktuelle Gutschein Kode ist abgelaufen oder die Nutzungsbeschränkung wird überschritten.\nBitte eine andere versuchen."
    27 -> "Kode promo ini sudah kedaluwarsa atau melebihi batas penggunaan.\nCobalah kode yang lain."
    28 -> "현재 프로모션 코드가 만료되었거나 사용 한도를 초과했습니다.\n다른 코드를 사용해 보세요."
    else -> "Урамшууллын хугацаа нь дууссан эсвэл ашиглагдсан байна.\nӨөр код ашиглана уу"
  }

  /**
   * The url is appended last in every branch, after the closing colon and space. A caller passing
   * an empty url still gets the full sentence with nothing after it.
   */
  override fun getOnMyWayMessage(url: String): String = when (variant) {
    23 -> "I'm on my way! Track my progress here: " + url
    24 -> "我上路了！如需追蹤我的進度，請使用以下連結：" + url
    25 -> "I'm on my way! Track my progress here: " + url
    26 -> "Ich bin auf dem Weg! Verfolgen Sie meinen Fortschritt hier: " + url
    27 -> "Saya dalam perjalanan! Lacak kemajuan saya di sini: " + url
    28 -> "지금 바로 시작하겠습니다! 진행 상황을 여기에서 확인하세요: " + url
    else -> "I'm on my way! Track my progress here: " + url
  }

  override fun getSupermarket(): String = when (variant) {
    23 -> "Supermarket"
    24 -> "超市"
    25 -> "Supermarket"
    26 -> "Supermarkt"
    27 -> "Supermarket"
    28 -> "슈퍼마켓"
    else -> "Supermarket"
  }

  override fun getHelpLabel(): String = when (variant) {
    23 -> "Get help"
    24 -> "獲取幫助"
    25 -> "Get help"
    26 -> "Hilfe erhalten"
    27 -> "Dapatkan bantuan"
    28 -> "도움 받기"
    else -> "Get help"
  }

  override fun getAcceptedStatus(): String = when (variant) {
    23 -> "Accepted"
    24 -> "已接受"
    25 -> "Accepted"
    26 -> "Akzeptiert"
    27 -> "Diterima"
    28 -> "수락됨"
    else -> "Accepted"
  }

  /**
   * Only the joining text differs between variants; min and max are inserted unchanged, so callers
   * must pass them already formatted. For example, min "1 km" and max "5 km" give "1 km, max 5 km"
   * under variant 25.
   */
  override fun getMax(min: String, max: String): String = when (variant) {
    23 -> min + ", max " + max
    24 -> min + "，最多 " + max
    25 -> min + ", max " + max
    26 -> min + ", max. " + max
    27 -> min + ", maks. " + max
    // Unlike the other branches, this one puts no separator after min. So "1" and "5" give "1최대 5"
    // with nothing between the two parts.
    28 -> min + "최대 " + max
    else -> min + ", max " + max
  }

  override fun getSubmit(): String = when (variant) {
    23 -> "Submit"
    24 -> "送出"
    25 -> "Submit"
    26 -> "Senden"
    27 -> "Kirim"
    28 -> "제출하기"
    else -> "Submit"
  }

  override fun getSetPickUpPoint(): String = when (variant) {
    23 -> "Set pick-up point"
    24 -> "設定上車資訊"
    25 -> "Set pick-up point"
    26 -> "Treffpunkt festlegen"
    27 -> "Atur penjemputan"
    28 -> "픽업 지점 설정"
    else -> "Set pick-up point"
  }

  /**
   * This answers five questions in one string. Each question is followed by a newline, and a blank
   * line separates one answer from the next question. Anyone splitting this text into sections
   * relies on that "\n\n" pattern in every variant.
   */
  override fun getWalletHelpText(): String = when (variant) {
    23 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
    24 -> "什麼是錢包？\n錢包就是您用來支付訂單的來源。請在出發前為其儲值，乘車結束時，才能用來支付交通費用。\n\n為什麼我的錢包餘額是負的？\n如果之前曾透過金融卡、信用卡或錢包支付訂單，那麼不管支付失敗或僅有部分成功，剩下的款項都將從您的錢包中扣除。另外，您的帳戶也可能因為取消了太多的訂單而付出了費用。\n\n我要怎麼為錢包儲值？\n您可以使用儲值代碼或付款用卡，來為您的錢包餘額儲值。我們還提供更多的儲值方式。\n\n我的錢包餘額會過期嗎？\n不會，錢包餘額永遠不會過期。\n\n我可以提領我的錢包嗎？\n不能，您的錢包餘額只能用來支付訂單。"
    25 -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
    26 -> "Was ist die Wallet?\nDie Wallet ist die Zahlungsquelle für Ihre Bestellungen. Laden Sie es vor der Reise auf und verwenden Sie es, um die Fahrt nach Abschluss der Fahrt zu bezahlen.\n\nWarum ist mein Wallet-Guthaben negativ?\nWenn die vorherige Zahlung einer Bestellung per Karte oder Wallet fehlgeschlagen ist oder nur teilweise erfolgreich war, wurde der Restbetrag von Ihrer Wallet abgebucht. Möglicherweise haben Sie auch zu viele Bestellungen von Ihrem Konto aus storniert und wurden dafür belastet.\n\nWie kann ich meine Wallet aufladen?\nSie können Ihr Guthaben mit Codes für die Aufladung oder mit einer Zahlungskarte aufladen. Weitere Möglichkeiten für das Aufladen stehen zur Verfügung.\n\nVerfällt mein Wallet-Guthaben?\nNein, es verfällt nie.\n\nKann ich mein Wallet-Guthaben auszahlen?\nNein, das Guthaben kann nur für die Bezahlung von Bestellungen verwendet werden."
    27 -> "Apa itu Dompet?\nDompet adalah sumber pembayaran untuk order Anda. Isi ulang dananya sebelum perjalanan dan gunakan untuk membayar perjalanan setelah selesai.\n\nMengapa saldo Dompet saya negatif?\nJika pembayaran order sebelumnya melalui kartu atau Dompet gagal atau hanya berhasil sebagian, sisa pembayaran dibebankan ke Dompet Anda. Selain itu, Anda mungkin telah terlalu banyak melakukan pembatalan order melalui akun tersebut dan dibebankan biaya untuk itu.\n\nBagaimana cara mengisi ulang Dompet saya?\nAnda dapat mengisi ulang Dompet Anda dengan kode Isi Ulang atau kartu pembayaran. Berbagai cara lain juga tersedia.\n\nApakah saldo Dompet saya akan kedaluwarsa?\nTidak, tidak akan pernah kedaluwarsa.\n\nBolehkah saya menarik dana dari Dompet saya?\nTidak, Anda hanya dapat menggunakannya untuk membayar order."
    28 -> "지갑이란 무엇인가요?\n월렛은 주문에 대한 결제 수단입니다. 여행 전에 충전하고 여행이 끝난 후 여행 비용을 결제하는 데 사용하세요.\n\n월렛 잔액이 마이너스인 이유는 무엇인가요?\n카드나 월렛을 통한 이전 주문 결제가 실패했거나 부분적으로 성공한 경우, 나머지 결제 금액이 월렛에서 청구되었습니다. 또한 계정에서 주문을 너무 많이 취소하여 해당 주문에 대한 요금이 청구되었을 수도 있습니다.\n\n월렛을 충전하려면 어떻게 해야 하나요?\n충전 코드나 결제 카드로 지갑 잔액을 충전할 수 있습니다. 곧 더 많은 충전 방법이 추가될 예정입니다.\n\n월렛 잔액이 만료되나요?\n아니요, 절대 만료되지 않습니다.\n\n월렛을 인출할 수 있나요?\n아니요, 주문 결제에만 사용할 수 있습니다."
    else -> "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders."
  }

  override fun getAddStop(): String = when (variant) {
    23 -> "Add stop"
    24 -> "新增站點"
    25 -> "Add stop"
    26 -> "Haltestelle hinzufügen"
    27 -> "Tambah perhentian"
    28 -> "중지 추가"
    else -> "Add stop"
  }
}
