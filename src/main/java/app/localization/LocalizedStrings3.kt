/*
 * Returns fixed customer-app text in three languages, plus one typed configuration value, both
 * chosen by the constructor's variant number. Every text getter switches on variant: 0 returns
 * Portuguese, 1 returns Slovak, and any other number returns Turkish, so no variant makes a getter
 * fail. Getters with arguments splice them into the sentence with string templates, at the place
 * each language's word order needs. The plural-aware getters choose a wording from a
 * plural-category keyword. getConfigValue switches on the same field over 5 to 25 with its own
 * fallback, and the companion holds two static helpers for a thread check and a rounded background
 * drawable.
 */
package app.localization

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import app.ui.api.TextSource
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.x3
import com.google.android.gms.internal.measurement.z3_2
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerMainActivity
import ride.RideTextSource
import scan.ScanController

/**
 * variant is the only state; it is fixed at construction and every method reads it again on each
 * call. The text getters test only 0 and 1, so a variant in getConfigValue's range (5 to 25) still
 * gets Turkish text from them. In the other direction, 0 and 1 have no branch of their own in
 * getConfigValue and fall into its else branch.
 */
class LocalizedStrings3(val variant: Int) : MessageSource, ScanController, TextSource {
    /**
     * Example of the dispatch every text getter shares: LocalizedStrings3(1).getCallLabel()
     * returns "Volať", while LocalizedStrings3(7) or LocalizedStrings3(-1) returns "Ara", because
     * only 0 and 1 have their own branches.
     */
    override fun getCallLabel(): String = when (variant) {
        0 -> "Ligar"
        1 -> "Volať"
        else -> "Ara"
    }

    /**
     * pluralForm is a plural-category keyword, and null counts as "other". The keyword, not the
     * number in days, picks the wording. With variant 0, days "1" and "one" give "...durante 1
     * dia...", but days "1" with "few" gives "...durante 1 dias...". A null days is printed by the
     * template as the text "null".
     */
    override fun getDiscountValidityText(days: String?, pluralForm: String?): String = when (variant) {
        // Portuguese uses the singular sentence only when the keyword is exactly "one"; every
        // other keyword, including a null mapped to "other", gets the plural sentence.
        0 -> if ((pluralForm ?: "other") != "one") "Este desconto é válido durante $days dias. Será aplicado a partir do seu próximo pedido." else "Este desconto é válido durante $days dia. Será aplicado a partir do seu próximo pedido."
        // Slovak lists "few", "one" and "many" on their own. "few", "many" and any unlisted
        // keyword all return the "dní" sentence, and only "one" returns the "dňa" sentence.
        1 -> when (pluralForm ?: "other") {
            "few" -> "Táto zľava je k dispozícii po dobu $days dní. Uplatni sa už na vašu najbližšiu objednávku."
            "one" -> "Táto zľava je k dispozícii po dobu $days dňa. Uplatni sa už na vašu najbližšiu objednávku."
            "many" -> "Táto zľava je k dispozícii po dobu $days dní. Uplatni sa už na vašu najbližšiu objednávku."
            else -> "Táto zľava je k dispozícii po dobu $days dní. Uplatni sa už na vašu najbližšiu objednávku."
        }
        else -> if ((pluralForm ?: "other") != "one") "Bu indirim $days gün için geçerlidir. Hemen bir sonraki siparişinizden başlayarak uygulanacaktır." else "Bu indirim $days gün için geçerlidir. Hemen bir sonraki siparişinizden başlayarak uygulanacaktır."
    }

    /**
     * Returns a constant per language with no arguments, so adding a fourth language means adding
     * a branch here and in every sibling getter before the else.
     */
    override fun getTopUpWalletLabel(): String = when (variant) {
        0 -> "Carregar carteira"
        1 -> "Dobiť peňaženku"
        else -> "Cüzdana yükleme yap"
    }

    /**
     * city goes where each grammar needs it. Variant 0 with "X" gives "Hora local em X", and the
     * Turkish branch puts the city first: "X için yerel zaman". city is non-null, so a null passed
     * from Java fails Kotlin's parameter check before the when runs.
     */
    override fun getLocalTimeText(city: String): String = when (variant) {
        0 -> "Hora local em $city"
        1 -> "Miestny čas v $city"
        else -> "$city için yerel zaman"
    }

    override fun getPreBookingCreatedText(): String = when (variant) {
        0 -> "Pré-reserva criada!"
        1 -> "Predobjednávka bola vytvorená!"
        else -> "Ön sipariş oluşturuldu!"
    }

    override fun getTransactionFeesText(): String = when (variant) {
        0 -> "Poderão ser aplicadas taxas de transação"
        1 -> "Môžu byť účtované poplatky za transakciu"
        else -> "İşlem ücretleri uygulanabilir"
    }

    override fun getPerHourLabel(): String = when (variant) {
        0 -> "Por hora"
        1 -> "Za hodinu"
        else -> "Saat başı"
    }

    /**
     * Returns the same three strings as getCancelLabel. The two are separate methods, so editing
     * the wording in one leaves the other unchanged.
     */
    override fun getCancelOrderLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušenie objednávky"
        else -> "Talebi iptal et"
    }

    override fun getGroceryCategoryLabel(): String = when (variant) {
        0 -> "Mercearia"
        1 -> "Potraviny"
        else -> "Marketler"
    }

    override fun getChangeTipLabel(): String = when (variant) {
        0 -> "Alterar quantia da gorjeta"
        1 -> "Zmeniť sprepitné"
        else -> "Bahşiş miktarını değiştirin"
    }

    /**
     * Both parts are nullable and go in through templates, so a null part shows up as the literal
     * "null": (null, "B") with variant 1 gives "null alebo B". Only the joining word differs
     * between languages; first always comes before second.
     */
    override fun getOrJoinedText(first: String?, second: String?): String = when (variant) {
        0 -> "$first ou $second"
        1 -> "$first alebo $second"
        else -> "$first ya da $second"
    }

    /**
     * discount is inserted unchanged, with no number or currency formatting here, so any currency
     * sign or percent must already be part of the string passed in.
     */
    override fun getInviteFriendsText(discount: String): String = when (variant) {
        0 -> "Convide os seus amigos. Receberão um desconto de $discount!"
        1 -> "Pozvite svojich priateľov, získajú zľavu $discount."
        else -> "Arkadaşlarınızı davet edin, $discount indirim kazanın."
    }

    override fun getTollsNotIncludedText(): String = when (variant) {
        0 -> "Portagens não incluídas"
        1 -> "Mýta nie sú zahrnuté"
        else -> "Geçiş ücretleri dahil değildir"
    }

    /**
     * A constant per language; unlike getCheckBookingTimeLabel and getChangeBookingTimeLabel, it
     * is a statement, not an action label.
     */
    override fun getNoBookingTimeText(): String = when (variant) {
        0 -> "Horário de reserva inexistente"
        1 -> "Neexistujúci čas rezervácie"
        else -> "Var olmayan talep saati"
    }

    override fun getNoDriversAvailableText(): String = when (variant) {
        0 -> "Não existem motoristas disponíveis"
        1 -> "Žiadny voľný vodič"
        else -> "Uygun durumda sürücü yok"
    }

    override fun getAboutWalletLabel(): String = when (variant) {
        0 -> "Sobre a carteira"
        1 -> "Informácie o peňaženke"
        else -> "Cüzdan hakkında"
    }

    /**
     * Example: amount "5 €" gives "Ainda por pagar 5 €" for variant 0 and "Hala ödenmesi gereken:
     * 5 €" for the Turkish fallback, which adds a colon before the amount.
     */
    override fun getAmountDueText(amount: String): String = when (variant) {
        0 -> "Ainda por pagar $amount"
        1 -> "Zostáva zaplatiť $amount"
        else -> "Hala ödenmesi gereken: $amount"
    }

    /**
     * time is inserted as given, with no formatting. "14:30" gives "Paragem às 14:30", "Zastávka v
     * 14:30", or "14:30 saatinde durma" with the time moved to the front.
     */
    override fun getStopAtText(time: String): String = when (variant) {
        0 -> "Paragem às $time"
        1 -> "Zastávka v $time"
        else -> "$time saatinde durma"
    }

    override fun getPaymentCompletedText(): String = when (variant) {
        0 -> "Pagamento concluído"
        1 -> "Platba uskutočnená"
        else -> "Ödeme tamamlandı"
    }

    override fun getCancelledByDispatchText(): String = when (variant) {
        0 -> "Cancelado pela central"
        1 -> "Zrušené dispečerom"
        else -> "Operatör tarafından iptal edildi"
    }

    /**
     * A constant label; getPriceChangedLabel and getPriceChangeReasonText are the separate strings
     * for the change notice itself.
     */
    override fun getPriceUpdateLabel(): String = when (variant) {
        0 -> "Atualização do preço"
        1 -> "Aktualizovať cenu"
        else -> "Ücreti güncelle"
    }

    override fun getNotPaidLabel(): String = when (variant) {
        0 -> "Não está pago"
        1 -> "Nezaplatené"
        else -> "Ödenmedi"
    }

    override fun getTimeAfterShiftLabel(): String = when (variant) {
        0 -> "Horário depois do turno"
        1 -> "Čas po zmene"
        else -> "Ayarlamadan sonraki zaman"
    }

    override fun getSendEmailLabel(): String = when (variant) {
        0 -> "Enviar email"
        1 -> "Poslať email"
        else -> "E-posta gönder"
    }

    override fun getReasonLabel(): String = when (variant) {
        0 -> "Razão"
        1 -> "Dôvod"
        else -> "Neden"
    }

    override fun getAddStopLabel(): String = when (variant) {
        0 -> "Adicione uma paragem"
        1 -> "Pridať zastávku"
        else -> "Durak ekle"
    }

    /**
     * Returns a different sentence per language from getCannotDeleteDestinationText, even though
     * both refuse to remove the final point; each must be edited on its own.
     */
    override fun getCannotDeleteDropoffText(): String = when (variant) {
        0 -> "Não é possível eliminar o endereço de destino"
        1 -> "Adresu výstupu nie možné odstrániť"
        else -> "Bırakma adresi silinemez"
    }

    override fun getTipLabel(): String = when (variant) {
        0 -> "Gorjeta"
        1 -> "Tip"
        else -> "Bahşiş"
    }

    override fun getNoServiceAreaText(): String = when (variant) {
        0 -> "Sem serviços nesta área"
        1 -> "V tejto oblasti nie je k dispozícii žiadna služba"
        else -> "Bu alanda hizmet yok"
    }

    /**
     * Returns exactly the same three strings as getPromoLabel; the two methods are independent
     * copies.
     */
    override fun getPromotionLabel(): String = when (variant) {
        0 -> "Promoção"
        1 -> "Promo"
        else -> "Promosyon"
    }

    /**
     * All three strings start in lower case, so the text reads as a continuation of a phrase
     * placed before it rather than as a sentence on its own.
     */
    override fun getForCardPaymentsLabel(): String = when (variant) {
        0 -> "para pagamentos com cartão"
        1 -> "pre platby kartou"
        else -> "kart ödemeleri için"
    }

    override fun getOrderStateChangeFailedText(): String = when (variant) {
        0 -> "Não foi possível alterar o estado do pedido"
        1 -> "Zmena stavu objednávky zamietnutá"
        else -> "Sipariş durumu değiştirilemedi"
    }

    override fun getSetPointOnMapLabel(): String = when (variant) {
        0 -> "Definir ponto no mapa"
        1 -> "Nastaviť miesto na mape"
        else -> "Harita üzerinde nokta belirleyin"
    }

    /**
     * Matches getFoodCategoryLabel for variants 0 and 1, but the Turkish fallback differs
     * ("Yiyecek" here, "Yemek" there).
     */
    override fun getFoodLabel(): String = when (variant) {
        0 -> "Comida"
        1 -> "Jedlo"
        else -> "Yiyecek"
    }

    override fun getInServiceLabel(): String = when (variant) {
        0 -> "Em serviço"
        1 -> "Prajeme príjemnú jazdu"
        else -> "Yolda"
    }

    override fun getWriteMessageLabel(): String = when (variant) {
        0 -> "Escrever uma mensagem"
        1 -> "Napísať správu"
        else -> "Mesaj yaz"
    }

    /**
     * A short label; getTopUpWalletLabel, getTopUpBalanceLabel and getTopUpWithCouponLabel are
     * separate longer forms with their own wording.
     */
    override fun getTopUpLabel(): String = when (variant) {
        0 -> "Recarga"
        1 -> "Dobitie"
        else -> "Yükleme yap"
    }

    override fun getShowRouteLabel(): String = when (variant) {
        0 -> "Mostrar a rota"
        1 -> "Zobraziť trasu"
        else -> "Rotayı göster"
    }

    override fun getTripLabel(): String = when (variant) {
        0 -> "Viagem"
        1 -> "Jazda"
        else -> "Yolculuk"
    }

    /**
     * Each string holds a "\n", so the text shows on two lines only where the view keeps line
     * breaks. The Turkish line has no closing period, unlike the other two.
     */
    override fun getPromoExpiredMessage(): String = when (variant) {
        0 -> "O código promocional atual expirou ou excedeu o limite de utilização.\nPor favor, tente outro."
        1 -> "Platnosť aktuálneho promo kódu vypršala alebo alebo prekročila limit použitia.\nProsím, skúste iný kód."
        else -> "Geçerli promosyon kodunun kullanım süresi doldu veya kullanım limiti aşıldı.\nLütfen başka bir kod deneyin"
    }

    /**
     * link is always appended as the last word in all three languages, so a link followed by a
     * space or a period in the caller's string would show up as typed.
     */
    override fun getOnTheWayShareText(link: String): String = when (variant) {
        0 -> "Estou a caminho! Acompanhe aqui o meu progresso: $link"
        1 -> "Som na ceste! Tu sledujte môj postup: $link"
        else -> "Yoldayım! İlerlememi buradan izleyin: $link"
    }

    override fun getSupermarketLabel(): String = when (variant) {
        0 -> "Supermercado"
        1 -> "Supermarket"
        else -> "Süpermarket"
    }

    /**
     * A plain constant; the Turkish fallback is a two-word phrase, so layouts that fit "Ajuda" or
     * "Pomoc" may need more width for it.
     */
    override fun getHelpLabel(): String = when (variant) {
        0 -> "Ajuda"
        1 -> "Pomoc"
        else -> "Yardım al"
    }

    override fun getAcceptedLabel(): String = when (variant) {
        0 -> "Aceite"
        1 -> "Akceptované"
        else -> "Kabul edildi"
    }

    /**
     * value always comes before max. ("3", "5") gives "3, máx. 5" for variant 0, "3, max. 5" for
     * 1, and "3, en fazla 5" for any other variant.
     */
    override fun getMaxRangeText(value: String, max: String): String = when (variant) {
        0 -> "$value, máx. $max"
        1 -> "$value, max. $max"
        else -> "$value, en fazla $max"
    }

    override fun getSubmitLabel(): String = when (variant) {
        0 -> "Submeter"
        1 -> "Odoslať"
        else -> "Gönder"
    }

    /**
     * A constant per language; the Turkish fallback is worded differently from
     * getSelectPickupLabel and getConfirmPickupLabel, which are kept apart.
     */
    override fun getSetPickupLabel(): String = when (variant) {
        0 -> "Definir ponto de recolha"
        1 -> "Zadať vyzdvihnutie"
        else -> "Araç Çağır"
    }

    /**
     * Returns one block of five question-and-answer pairs. A single "\n" ends each question line
     * and "\n\n" separates the pairs, so a view that collapses newlines would merge them into one
     * paragraph. Nothing is inserted; the whole answer is static per language.
     */
    override fun getWalletFaqText(): String = when (variant) {
        0 -> "O que é a carteira?\nA carteira é a fonte de pagamento dos seus pedidos. Recarregue antes da viagem, utilize-a para pagar depois de terminada.\n\nPorque tenho saldo negativo na minha carteira?\nSe o pagamento do pedido anterior por cartão ou pela carteira falhou, ou se foi apenas parcialmente bem-sucedido, o restante pagamento foi cobrado à sua carteira. Também pode ter feito muitos cancelamentos de pedidos na conta e ter sido cobrado por eles.\n\nComo posso recarregar a minha carteira?\nPode recarregar o saldo da sua carteira com códigos de recarga ou com cartão de pagamento. Em breve terá mais formas de fazer a recarga.\n\nO saldo da carteira tem validade?\nNão, nunca pode expirar.\n\nPosso levantar a minha carteira?\nNão, só pode usá-la para pagar pedidos."
        1 -> "Čo je Peňaženka?\nPeňaženka je zdroj platieb za vaše objednávky. Dobite si ju pred cestou a po jej skončení ňou zaplatíte za cestu.\n\nPrečo je môj zostatok v Peňaženke záporný?\nAk predchádzajúca platba za objednávku prostredníctvom karty alebo zostatku v Peňaženke zlyhala alebo bola čiastočne úspešná, zvyšok platby bol naúčtovaný z vašej Peňaženky. Možno ste tiež vykonali príliš veľa zrušení objednávok zo svojho účtu a bolo vám za ne účtované.\n\nAko môžem doplniť svoju Peňaženku?\nZostatok vo svojej Peňaženke si môžete doplniť dobíjacími kódmi alebo platobnou kartou. Čoskoro budú k dispozícii ďalšie spôsoby dobíjania.\n\nVyprší zostatok v mojej Peňaženke?\nNie, nikdy nemôže vypršať.\n\nMôžem si vybrať zo svojej Peňaženky?\nNie, môžete ho použiť iba na platbu za objednávky."
        else -> "Cüzdan nedir?\nCüzdan, siparişleriniz için ödeme kaynağıdır. Yolculuktan önce yükleme yapın ve yolculuk bitiminde ödeme yapmak için kullanın.\n\nCüzdan bakiyem neden ekside?\nKart veya Cüzdan yoluyla yaptığınız önceki sipariş ödemesi başarısız olmuşsa veya kısmen başarılı olmuşsa ödemenin geri kalanı Cüzdanınızdan tahsil edilir. Ayrıca hesabınızdan çok fazla sipariş iptali yapmış olabilirsiniz ve bunlar için sizden ücret alınmış olabilir.\n\nCüzdanıma nasıl yükleme yapabilirim?\nYükleme kodlarıyla veya ödeme kartıyla Cüzdan bakiyenize yükleme yapabilirsiniz. Daha fazla yükleme yöntemi mevcut.\n\nCüzdan bakiyemin süresi dolar mı?\nHayır, asla dolmaz.\n\nCüzdanımdan para çekebilir miyim?\nHayır, bakiyeyi sadece siparişlerin ödemesi için kullanabilirsiniz."
    }

    /**
     * Returns the same Slovak and Turkish strings as getAddStopLabel; only the Portuguese wording
     * differs ("Adicionar paragem" versus "Adicione uma paragem").
     */
    override fun getAddStopButtonLabel(): String = when (variant) {
        0 -> "Adicionar paragem"
        1 -> "Pridať zastávku"
        else -> "Durak ekle"
    }

    /**
     * discount is placed mid-sentence in Portuguese and Slovak and just before "kupon" in Turkish;
     * it is inserted unformatted, like every placeholder in this class.
     */
    override fun getInviteCouponText(discount: String): String = when (variant) {
        0 -> "Convide os seus amigos! Quando efetuarem uma reserva, você recebe um cupão com um desconto de $discount."
        1 -> "Pozvite svojich priateľov, pri ich prvej objednávke získate kupón na zľavu $discount."
        else -> "Arkadaşlarınızı davet edin ve rezervasyon yaptırdıkları zaman siz de $discount kupon kazanın."
    }

    /**
     * fee is the last token of each sentence and nothing follows it, so a trailing period must
     * come from the caller's string. getNoShowCancelledMessage is the variant with no fee.
     */
    override fun getNoShowCancelledText(fee: String): String = when (variant) {
        0 -> "O pedido foi cancelado, uma vez que não apareceu no local de recolha. Foi-lhe cobrada uma taxa de $fee"
        1 -> "Rezervácia je zrušená, pretože ste sa nedostavili. Poplatok za zrušenie je $fee"
        else -> "Alım konumunda olmadığınız için sipariş iptal edildi. İptal etme ücteri: $fee"
    }

    override fun getSelectPickupLabel(): String = when (variant) {
        0 -> "Selecionar ponto de recolha"
        1 -> "Vyberte miesto vyzdvihnutia"
        else -> "Alım noktası seç"
    }

    override fun getEnjoyServiceText(): String = when (variant) {
        0 -> "Aproveite o serviço!"
        1 -> "Užite si službu!"
        else -> "Hizmetin keyfini çıkarın!"
    }

    override fun getOrderPriceLabel(): String = when (variant) {
        0 -> "Preço do pedido"
        1 -> "Cena objednávky"
        else -> "Sipariş ücreti"
    }

    override fun getSelectCurrencyLabel(): String = when (variant) {
        0 -> "Selecionar a moeda"
        1 -> "Zvoliť menu"
        else -> "Para birimi seç"
    }

    /**
     * A long fixed paragraph per language; getHighDemandLabel is the short heading that goes with
     * it.
     */
    override fun getHighDemandMessage(): String = when (variant) {
        0 -> "Está numa área de elevada procura. Isto significa que o pedido pode custar mais do que o habitual. O aumento de preços permite atrair mais motoristas para áreas movimentadas, de forma a responder à procura."
        1 -> "Ste v oblasti s vysokým dopytom. To znamená, že objednávka môže stáť viac ako obvykle. Kolísanie cien nám umožňuje prilákať viac vodičov do rušných oblastí a uspokojiť dopyt."
        else -> "Yüksek talepli bir bölgedesiniz. Bu, siparişin normalden daha pahalıya mal olabileceği anlamına gelir. Dalgalı fiyatlandırma, işlek bölgelere daha fazla sürücüyü çekerek taleplerin karşılanmasını sağlar."
    }

    override fun getPharmacyLabel(): String = when (variant) {
        0 -> "Farmácia"
        1 -> "Lekáreň"
        else -> "Eczane"
    }

    override fun getShareLabel(): String = when (variant) {
        0 -> "Partilhar"
        1 -> "Zdieľať"
        else -> "Paylaş"
    }

    /**
     * Like getPromoExpiredMessage, each string has one "\n" between the notice and the request to
     * try another code.
     */
    override fun getPromoLimitReachedMessage(): String = when (variant) {
        0 -> "O código promocional atual atingiu o limite de utilização.\nPor favor, tente outro."
        1 -> "Aktuálne promo kód dosiahol limitu využitia.\nProsím skúste iný."
        else -> "Geçerli promosyon kodu kullanım sınırına ulaştı.\nLütfen başka bir kod deneyin"
    }

    override fun getDeleteOrderLabel(): String = when (variant) {
        0 -> "Eliminar pedido"
        1 -> "Zmazať objednávku"
        else -> "Siparişi sil"
    }

    /**
     * Example: count "1" with "one" gives "1 assento", "1 miesto na sedenie" or "1 koltuk". With
     * "few", Slovak switches to "Miesta na sedenie: 3", moving the count after a colon. Turkish
     * returns "$count koltuk" for every keyword, and a null count prints as "null".
     */
    override fun getSeatCountText(count: String?, pluralForm: String?): String = when (variant) {
        // Portuguese adds the plural "s" for every keyword except "one", so "zero" or "other" with
        // count "0" give "0 assentos".
        0 -> if ((pluralForm ?: "other") != "one") "$count assentos" else "$count assento"
        1 -> when (pluralForm ?: "other") {
            "few" -> "Miesta na sedenie: $count"
            "one" -> "$count miesto na sedenie"
            "many" -> "Miesta na sedenie: $count"
            else -> "Miesta na sedenie: $count"
        }
        else -> if ((pluralForm ?: "other") != "one") "$count koltuk" else "$count koltuk"
    }

    override fun getMarketLabel(): String = when (variant) {
        0 -> "Mercado"
        1 -> "Market"
        else -> "Çarşı"
    }

    /**
     * A constant question; getBonusHintText and getSetBonusAmountLabel are separate strings with
     * related wording.
     */
    override fun getFasterTripPromptText(): String = when (variant) {
        0 -> "Quer encontrar uma viagem mais rapidamente?"
        1 -> "Chcete jazdiť rýchlejšie?"
        else -> "Daha hızlı bir şekilde araç ayarlamak istiyor musunuz?"
    }

    override fun getConfigureOrderLabel(): String = when (variant) {
        0 -> "Configure o seu pedido"
        1 -> "Nastavte svoju objednávku"
        else -> "Siparişinizi oluşturun"
    }

    override fun getSearchingDriverLabel(): String = when (variant) {
        0 -> "A procurar um motorista"
        1 -> "Hľadá sa vodič"
        else -> "Sürücü aranıyor"
    }

    override fun getAddPaymentMethodLabel(): String = when (variant) {
        0 -> "Adicionar forma de pagamento"
        1 -> "Pridajte spôsob platby"
        else -> "Ödeme şekli giriniz"
    }

    /**
     * A constant label; the Slovak string is a different word from the Portuguese "Mais", so the
     * two do not translate each other word for word.
     */
    override fun getMoreLabel(): String = when (variant) {
        0 -> "Mais"
        1 -> "Podrobnosti"
        else -> "Daha"
    }

    override fun getHomeLabel(): String = when (variant) {
        0 -> "Casa"
        1 -> "Domov"
        else -> "Ev"
    }

    override fun getConfirmCancelPromptText(): String = when (variant) {
        0 -> "Tem certeza que deseja cancelar o pedido?"
        1 -> "Chcete skutočne zrušiť objednávku?"
        else -> "Talebi gerçekten iptal etmek istiyor musunuz?"
    }

    /**
     * The trailing ":)" is plain text inside each string, not markup.
     */
    override fun getThanksLabel(): String = when (variant) {
        0 -> "Obrigado :)"
        1 -> "Ďakujeme :)"
        else -> "Teşekkürler :)"
    }

    override fun getMiniMarketLabel(): String = when (variant) {
        0 -> "Mini-mercado"
        1 -> "Minimarket"
        else -> "Minimarket"
    }

    override fun getExpressLabel(): String = when (variant) {
        0 -> "Expresso"
        1 -> "Express"
        else -> "Ekspres"
    }

    /**
     * Example: ("10", "20") gives "a partir de 10 até 20" for variant 0, "od 10 do 20" for 1, and
     * "Baslangıç 10 kadar 20" otherwise; from always comes before to.
     */
    override fun getRangeFromToText(from: String, to: String): String = when (variant) {
        0 -> "a partir de $from até $to"
        1 -> "od $from do $to"
        else -> "Baslangıç $from kadar $to"
    }

    override fun getOtherLabel(): String = when (variant) {
        0 -> "Outros"
        1 -> "Iné"
        else -> "Diğer"
    }

    /**
     * Same sentence as the start of getNoShowCancelledText, but it takes no fee and ends with a
     * period.
     */
    override fun getNoShowCancelledMessage(): String = when (variant) {
        0 -> "O pedido foi cancelado, uma vez que não apareceu no local de recolha."
        1 -> "Objednávka bola zrušená, pretože ste sa nedostavili."
        else -> "Alım konumunda olmadığınız için sipariş iptal edildi."
    }

    override fun getStopLabel(): String = when (variant) {
        0 -> "Paragem"
        1 -> "Stop"
        else -> "Durak"
    }

    /**
     * A constant per language; it is unrelated to getTipLabel's wording even though both use the
     * same words in some languages.
     */
    override fun getDefaultTipsLabel(): String = when (variant) {
        0 -> "Dicas padrão"
        1 -> "Predvolené tipy"
        else -> "Varsayılan ipuçları"
    }

    override fun getCancelWarningText(): String = when (variant) {
        0 -> "Se cancelar, pode ter de aguardar mais tempo, e a remarcação pode não resultar numa viagem mais rápida para o seu destino."
        1 -> "Ak zrušíte, môžete čakať dlhšie a opätovná rezervácia nemusí znamenať rýchlejšiu cestu do cieľa."
        else -> "İptal ederseniz daha uzun beklemeniz gerekebilir ve yeniden rezervasyon yapmak, varış noktanıza daha hızlı ulaşacağınız anlamına gelmeyebilir."
    }

    override fun getAllDriversBusyText(): String = when (variant) {
        0 -> "Todos os motoristas estão ocupados agora"
        1 -> "Všetci vodiči sú momentálne obsadení."
        else -> "Şu anda tüm sürücüler meşgul"
    }

    override fun getDriverAssignedLaterText(): String = when (variant) {
        0 -> "O seu motorista será atribuído mais tarde"
        1 -> "Váš vodič bude pridelený neskôr"
        else -> "Sürücünüz daha sonra atanacak"
    }

    override fun getEnterCodeLabel(): String = when (variant) {
        0 -> "Introduza o seu código"
        1 -> "Zadajte svoj kód"
        else -> "Kodunu gir"
    }

    override fun getOrderStartedLabel(): String = when (variant) {
        0 -> "O pedido foi iniciado"
        1 -> "Objednávka bola začatá"
        else -> "Sipariş başladı"
    }

    /**
     * Four placeholders, placed differently per language. Portuguese and Slovak use code,
     * discount, appName, link, while Turkish uses code, appName, discount, link. Example, variant
     * 2: ("C1", "10 €", "App", "L") gives "Selam! C1 davet kodumu kullan ve App uygulamasında 10 €
     * kadar indirim kazan. Uygulamayı şimdi indir L".
     */
    override fun getInviteShareMessage(code: String, discount: String, appName: String, link: String): String = when (variant) {
        0 -> "Olá! Utiliza o código do meu convite, $code e recebe uma reserva grátis até $discount com a $appName. Descarrega a aplicação $link"
        1 -> "Ahoj! Použi môj kód $code a získaj zľavu až do $discount v aplikácií $appName. Stiahnuť si aplikáciu môžeš tu $link"
        else -> "Selam! $code davet kodumu kullan ve $appName uygulamasında $discount kadar indirim kazan. Uygulamayı şimdi indir $link"
    }

    /**
     * count is a String, not a number, so this getter does no plural agreement; the
     * label-then-colon form works for any count.
     */
    override fun getRemainingInvitesText(count: String): String = when (variant) {
        0 -> "Convites restantes: $count"
        1 -> "Zostávajúce pozvánky: $count"
        else -> "Kalan davet sayısı: $count"
    }

    /**
     * A hint text; it is separate from getEnterCodeLabel and getPromoCodeLabel, which name other
     * kinds of code.
     */
    override fun getOptionalReferralCodeHint(): String = when (variant) {
        0 -> "Código de referência, se tiver"
        1 -> "Referenčný kód, ak ho máte"
        else -> "Tavsiye kodu, varsa"
    }

    override fun getSearchingDriverTitle(): String = when (variant) {
        0 -> "À procura de motorista"
        1 -> "Hľadanie vodiča"
        else -> "Sürücü aranıyor"
    }

    override fun getDriverAssignedLabel(): String = when (variant) {
        0 -> "Motorista atribuído"
        1 -> "Vodič je pridelený"
        else -> "Sürücü atandı"
    }

    /**
     * Returns the same three strings as getCancelOrderConfirmLabel and getCancelOrderShortLabel;
     * each is its own copy.
     */
    override fun getCancelOrderButtonLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušiť objednávku"
        else -> "Siparişi iptal et"
    }

    /**
     * appName comes before link in every language. The Slovak string ends with a period after
     * link, while the Portuguese and Turkish ones end with the link itself.
     */
    override fun getInviteMessageText(appName: String, link: String): String = when (variant) {
        0 -> "Olá! Estou a convidar-te para experimentares a aplicação $appName. Faz o download aqui $link"
        1 -> "Ahoj! Posielam pozvánku na vyskúšanie $appName. Stiahnuť ju môžeš tu $link."
        else -> "Hey! Seni $appName uygulamasını denemeye davet ediyorum. Buradan indirebilirsin $link"
    }

    override fun getDropoffAddressLabel(): String = when (variant) {
        0 -> "Endereço de entrega"
        1 -> "Adresa výstupu"
        else -> "Bırakma adresi"
    }

    override fun getPaymentDeclinedLabel(): String = when (variant) {
        0 -> "Pagamento recusado"
        1 -> "Platba odmietnutá"
        else -> "Ödeme reddedildi"
    }

    /**
     * Example: "09:00" gives "Pedido iniciado às 09:00", "Objednávka začatá o 09:00" or "Sipariş
     * 09:00 saatinde başladı", with the time mid-sentence in Turkish.
     */
    override fun getOrderStartedAtText(time: String): String = when (variant) {
        0 -> "Pedido iniciado às $time"
        1 -> "Objednávka začatá o $time"
        else -> "Sipariş $time saatinde başladı"
    }

    /**
     * A fixed explanation per language that points to a top-up coupon; it takes no region
     * argument.
     */
    override fun getRegionUnavailableTopUpText(): String = when (variant) {
        0 -> "As informações da região não estão disponíveis, não é possível recarregar a Carteira com cartões. Em vez disso, use um cupão de recarga."
        1 -> "Oblastné informácie nie sú k dispozícii, nie je možné dobíjať peňaženku kartami. Použite namiesto toho dobíjací kupón."
        else -> "Bölge bilgisi mevcut değil, Cüzdana kartla yükleme yapılamıyor. Lütfen bunun yerine bir yükleme kuponu kullanın."
    }

    override fun getAddLocationLabel(): String = when (variant) {
        0 -> "Adicione o local"
        1 -> "Pridať miesto"
        else -> "Yer ekle"
    }

    override fun getBonusHintText(): String = when (variant) {
        0 -> "O seu pedido irá atrair mais motoristas se oferecer um bónus."
        1 -> "Ak ponúknete bonus, vaša objednávka pritiahne viac vodičov."
        else -> "Bonus teklif ederseniz siparişleriniz daha fazla sürücünün ilgisini çekecektir."
    }

    override fun getPayByCardLabel(): String = when (variant) {
        0 -> "Pague com cartão"
        1 -> "Zaplatiť kartou"
        else -> "Kart ile ödeme"
    }

    override fun getBookNowLabel(): String = when (variant) {
        0 -> "Reserve agora"
        1 -> "Objednať"
        else -> "Şimdi rezervasyon yap"
    }

    override fun getThirdPartyOrderText(): String = when (variant) {
        0 -> "???"
        1 -> "Vytvoríme objednávku so službami tretej strany"
        else -> "Bir üçüncü taraf hizmetiyle bir sipariş oluşturacağız"
    }

    override fun getOrderNotCreatedText(): String = when (variant) {
        0 -> "O pedido não foi criado"
        1 -> "Objednávka nie je vytvorená"
        else -> "Talep oluşturulmadı"
    }

    /**
     * Like the other count getters, count is inserted after a colon, which avoids plural forms.
     */
    override fun getDaysRemainingText(count: String): String = when (variant) {
        0 -> "Dias restantes: $count"
        1 -> "Zvyšné dni: $count"
        else -> "Kalan gün: $count"
    }

    override fun getNoBonusLabel(): String = when (variant) {
        0 -> "Sem bónus"
        1 -> "Žiadny bonus"
        else -> "Bonus yok"
    }

    /**
     * The Portuguese string uses escaped double quotes around the section name, so the quote marks
     * are part of the returned text.
     */
    override fun getPreBookingManageText(): String = when (variant) {
        0 -> "Pode ver, gerir ou apagar as suas pré-reservas em \"Os meus pedidos\"."
        1 -> "Svoje predobjednávky môžete zobraziť, spravovať alebo odstrániť v časti Moje objednávky."
        else -> "Siparişlerim bölümünde ön siparişlerinizi görüntüleyebilir, yönetebilir veya silebilirsiniz."
    }

    override fun getTopUpWithCouponLabel(): String = when (variant) {
        0 -> "Carregar com cupão"
        1 -> "Dobiť kupónom"
        else -> "Kupon ile yükleme yap"
    }

    override fun getConfirmStopLabel(): String = when (variant) {
        0 -> "Confirmar ponto de paragem"
        1 -> "Potvrďte zastávku"
        else -> "Durma noktasını onaylayın"
    }

    /**
     * One of several top-up code results; getInvalidTopUpCodeText and getTopUpCardUnavailableText
     * are the others, each with its own string.
     */
    override fun getTopUpCodeUsedText(): String = when (variant) {
        0 -> "O código de carregamento já foi utilizado"
        1 -> "Dobíjací kód už bol použitý"
        else -> "Yükleme kodu zaten kullanılmış"
    }

    override fun getHighDemandLabel(): String = when (variant) {
        0 -> "Elevada procura"
        1 -> "Vysoký dopyt"
        else -> "Yüksek talep"
    }

    /**
     * count is inserted after a colon, as in getRemainingInvitesText and getDaysRemainingText.
     */
    override fun getRemainingOrdersText(count: String): String = when (variant) {
        0 -> "Pedidos restantes: $count"
        1 -> "Zostávajúce objednávky: $count"
        else -> "Kalan siparişler: $count"
    }

    override fun getExtraAmountLabel(): String = when (variant) {
        0 -> "Quantia extra"
        1 -> "Dodatočné náklady"
        else -> "Ekstra tutar"
    }

    override fun getMyLocationLabel(): String = when (variant) {
        0 -> "A minha localização"
        1 -> "Moja poloha"
        else -> "Konumum"
    }

    override fun getExtraVerificationText(): String = when (variant) {
        0 -> "É necessária uma verificação adicional para concluir o pagamento. Siga as instruções do seu banco para prosseguir."
        1 -> "Na dokončenie platby je potrebné ďalšie overenie. Pokračujte podľa pokynov od vašej banky."
        else -> "Ödemenizi tamamlamak için ek bir doğrulama işlemi gerekiyor. Lütfen ilerlemek için bankanızdan gelen talimatları izleyin."
    }

    /**
     * Each string holds one "\n" between the apology and the request to try later.
     */
    override fun getNobodyAcceptedText(): String = when (variant) {
        0 -> "Parece que ninguém pode aceitar a sua reserva :(\nPor favor, tente mais tarde"
        1 -> "Zdá sa, že vašu rezerváciu nikto nemohol prijať:(\nProsím skúste neskôr"
        else -> "Tüm kuryelerimiz meşgul…\nLütfen daha sonra tekrar deneyiniz"
    }

    override fun getPayDebtPromptText(): String = when (variant) {
        0 -> "Pague a sua dívida para realizar um novo pedido."
        1 -> "Ak chcete zadať novú objednávku, uhradte svoj dlh."
        else -> "Lütfen yeni bir sipariş oluşturmak için borcunuzu ödeyin."
    }

    /**
     * pluralForm is matched against the wording around orderCount, with null treated as "other".
     * Variant 0 with ("10%", "1", "Co", "one") gives "Recebe um desconto de 10% em 1 pedido com a
     * Co. Funciona para qualquer tipo de tarifa!". Any other keyword gives "pedidos".
     */
    override fun getDiscountEarnedText(discount: String, orderCount: String, companyName: String, pluralForm: String?): String = when (variant) {
        0 -> if ((pluralForm ?: "other") != "one") "Recebe um desconto de $discount em $orderCount pedidos com a $companyName. Funciona para qualquer tipo de tarifa!" else "Recebe um desconto de $discount em $orderCount pedido com a $companyName. Funciona para qualquer tipo de tarifa!"
        // Slovak uses "objednávke" only for "one"; "few", "many" and every other keyword give
        // "objednávkach".
        1 -> when (pluralForm ?: "other") {
            "few" -> "Získate zľavu $discount na $orderCount objednávkach s $companyName. Platí pre všetky zvolené tarify!"
            "one" -> "Získate zľavu $discount na $orderCount objednávke s $companyName. Platí pre všetky zvolené tarify!"
            "many" -> "Získate zľavu $discount na $orderCount objednávkach s $companyName. Platí pre všetky zvolené tarify!"
            else -> "Získate zľavu $discount na $orderCount objednávkach s $companyName. Platí pre všetky zvolené tarify!"
        }
        else -> if ((pluralForm ?: "other") != "one") "$companyName şirketiyle $orderCount siparişte $discount indirim kazandınız. Seçtiğiniz her türlü hizmet için kullanılabilir!" else "$companyName şirketiyle $orderCount siparişte $discount indirim kazandınız. Seçtiğiniz her türlü hizmet için kullanılabilir!"
    }

    /**
     * Matches the other cancel-order labels for variants 0 and 2, but its Slovak string is spelled
     * differently from getCancelOrderButtonLabel's.
     */
    override fun getCancelOrderActionLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušit objednávku"
        else -> "Siparişi iptal et"
    }

    override fun getDriverOnWayLabel(): String = when (variant) {
        0 -> "Motorista a caminho"
        1 -> "Vodič je na ceste"
        else -> "Sürücü yolda"
    }

    override fun getDriverRemovedText(): String = when (variant) {
        0 -> "O motorista foi dispensado deste pedido"
        1 -> "Vodič bol z tejto objednávky odstránený"
        else -> "Sürücü bu siparişten çıkarıldı"
    }

    override fun getOrderCancelledLabel(): String = when (variant) {
        0 -> "Pedido cancelado"
        1 -> "Objednávka zrušená"
        else -> "Talep iptal edildi."
    }

    /**
     * Returns the same three strings as getOrderCancelledPromptText and
     * getOrderCancelledQuestionText; each line break is a "\n" inside the string.
     */
    override fun getOrderCancelledRetryText(): String = when (variant) {
        0 -> "O seu pedido foi cancelado :(\nIniciar um novo pedido?"
        1 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
        else -> "Talep iptal edildi :(\nYeni bir talep oluşturmak ister misiniz?"
    }

    override fun getActivateLabel(): String = when (variant) {
        0 -> "Ativar"
        1 -> "Aktivovať"
        else -> "Etkinleştir"
    }

    /**
     * Same Portuguese and Turkish text as getCancelOrderLabel, but a different Slovak string.
     */
    override fun getCancelRequestLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušené objednávky"
        else -> "Talebi iptal et"
    }

    override fun getEmergencyButtonLabel(): String = when (variant) {
        0 -> "Botão de emergência"
        1 -> "Núdzové tlačidlo"
        else -> "Acil durum düğmesi"
    }

    override fun getAddressLabel(): String = when (variant) {
        0 -> "Endereço"
        1 -> "Adresa"
        else -> "Adres"
    }

    override fun getVehicleAndDriverLabel(): String = when (variant) {
        0 -> "Veículo e motorista"
        1 -> "Vozidlo a vodič"
        else -> "Araç ve sürücü"
    }

    override fun getPaymentLabel(): String = when (variant) {
        0 -> "Pagamento"
        1 -> "Platba"
        else -> "Ödeme"
    }

    /**
     * time is inserted as given. Turkish puts it first ("08:15 saatinde alın"), and the other two
     * put it last.
     */
    override fun getPickupAtText(time: String): String = when (variant) {
        0 -> "Recolha às $time"
        1 -> "Vyzdvihnutie v $time"
        else -> "$time saatinde alın"
    }

    override fun getDriverBonusLabel(): String = when (variant) {
        0 -> "Bónus para motorista"
        1 -> "Bonus pre vodiča"
        else -> "Sürücü için bonus"
    }

    override fun getPaymentMethodLabel(): String = when (variant) {
        0 -> "Método de pagamento"
        1 -> "Platobná metóda"
        else -> "Ödeme yöntemi"
    }

    override fun getExpressDeliveryLabel(): String = when (variant) {
        0 -> "Entrega rápida"
        1 -> "Rýchle doručenie"
        else -> "Hızlı Teslimat"
    }

    override fun getYourCouponsLabel(): String = when (variant) {
        0 -> "Os seus cupões"
        1 -> "Vaše kupóny"
        else -> "Kuponlarınız"
    }

    override fun getMyOrdersLabel(): String = when (variant) {
        0 -> "Os meus pedidos"
        1 -> "Moje objednávky"
        else -> "Siparişlerim"
    }

    /**
     * Same layout as getPickupAtText: the time is last in Portuguese and Slovak and first in
     * Turkish.
     */
    override fun getDropoffAtText(time: String): String = when (variant) {
        0 -> "Destino às $time"
        1 -> "Vysadenie v $time"
        else -> "$time saatinde bırakın"
    }

    override fun getTryAnotherAddressText(): String = when (variant) {
        0 -> "Pode tentar outra morada"
        1 -> "Môžete vyskúšať ďalšiu adresu"
        else -> "Başka bir adresi deneyebilirsiniz"
    }

    override fun getTopUpCardUnavailableText(): String = when (variant) {
        0 -> "O código de carregamento não está disponível"
        1 -> "Dobíjacia karta nie je k dispozícii"
        else -> "Kartla yükleme mevcut değil"
    }

    /**
     * Differs in every language from getCannotDeleteDropoffText, so the two messages can't be
     * merged without changing visible text.
     */
    override fun getCannotDeleteDestinationText(): String = when (variant) {
        0 -> "Não pode apagar o ponto de destino"
        1 -> "Cieľový bod nie je možné odstrániť"
        else -> "Hedef noktayı silemezsiniz"
    }

    override fun getMenuLabel(): String = when (variant) {
        0 -> "Menu"
        1 -> "Ponuka"
        else -> "Menü"
    }

    /**
     * A fixed notice; it takes no driver name, so no placeholder is involved.
     */
    override fun getReassignedText(): String = when (variant) {
        0 -> "O pedido foi atribuído a outro motorista"
        1 -> "Objednávka bola pridelená inému vodičovi"
        else -> "Sipariş başka bir kuryeye yeniden verildi"
    }

    override fun getThirdPartyOnlyLabel(): String = when (variant) {
        0 -> "Apenas serviços de terceiros"
        1 -> "Iba služby tretích strán"
        else -> "Yalnızca üçüncü taraf hizmetleri"
    }

    override fun getTipQuestionText(): String = when (variant) {
        0 -> "Gostaria de deixar gorjeta?"
        1 -> "Prajete si pridať sprepitné?"
        else -> "Bahşiş vermek ister misiniz?"
    }

    override fun getDriverArrivedLabel(): String = when (variant) {
        0 -> "O motorista chegou"
        1 -> "Vodič dorazil"
        else -> "Sürücü geldi"
    }

    override fun getAddCardLabel(): String = when (variant) {
        0 -> "Adicionar Cartão"
        1 -> "Pridať kartu"
        else -> "Kart ekle"
    }

    override fun getExpressServiceLabel(): String = when (variant) {
        0 -> "Entrega expresso"
        1 -> "Expresné doručenie"
        else -> "Ekspres Teslimat"
    }

    override fun getNowLabel(): String = when (variant) {
        0 -> "Agora"
        1 -> "Teraz"
        else -> "Şimdi"
    }

    override fun getFoodCategoryLabel(): String = when (variant) {
        0 -> "Comida"
        1 -> "Jedlo"
        else -> "Yemek"
    }

    /**
     * Only the Turkish and Portuguese spellings differ from the Slovak one; all three are
     * constants.
     */
    override fun getHypermarketLabel(): String = when (variant) {
        0 -> "Hipermercado"
        1 -> "Hypermarket"
        else -> "Hipermarket"
    }

    override fun getChangeCouponLabel(): String = when (variant) {
        0 -> "Alterar cupão"
        1 -> "Zmeniť kupón"
        else -> "Kuponu değiştir"
    }

    /**
     * A constant payment-type label, separate from getCardLabel and getPayByCardLabel.
     */
    override fun getCashLabel(): String = when (variant) {
        0 -> "Dinheiro"
        1 -> "Hotovosť"
        else -> "Nakit"
    }

    override fun getScheduledOrderDetailsLabel(): String = when (variant) {
        0 -> "Detalhes do pedido agendado"
        1 -> "Podrobnosti naplánovanej objednávky"
        else -> "Planlanan sipariş ayrıntıları"
    }

    override fun getNoNearbyDriversText(): String = when (variant) {
        0 -> "Parece que de momento não existem motoristas disponíveis por perto. Por favor, tente mais tarde."
        1 -> "Zdá sa, že teraz v blízkosti nie je voľný žiadny vodič. Skúste to prosím neskôr."
        else -> "Görünen o ki, yakınlarınızda uygun durumda olan sürücü yok. Belki de daha sonra tekrar denemelisiniz."
    }

    override fun getPickupLocationLabel(): String = when (variant) {
        0 -> "Local da recolha"
        1 -> "Miesto vyzdvihnutia"
        else -> "Alım konumu"
    }

    override fun getOrderDetailsLabel(): String = when (variant) {
        0 -> "Detalhes do pedido"
        1 -> "Podrobnosti objednávky"
        else -> "Sipariş detayları"
    }

    override fun getDriverLabel(): String = when (variant) {
        0 -> "Motorista"
        1 -> "Vodič"
        else -> "Sürücü"
    }

    override fun getTopUpBalanceLabel(): String = when (variant) {
        0 -> "Recarregar saldo"
        1 -> "Doplniť zostatok"
        else -> "Bakiye yükle"
    }

    override fun getNoCouponsLabel(): String = when (variant) {
        0 -> "Sem cupões"
        1 -> "Bez kupónu"
        else -> "Kupon yok"
    }

    override fun getInviteFriendsLabel(): String = when (variant) {
        0 -> "Convidar amigos"
        1 -> "Pozvite priateľov"
        else -> "Arkadaşları davet edin"
    }

    override fun getProcessingPaymentLabel(): String = when (variant) {
        0 -> "A processar pagamento"
        1 -> "Spracovanie platby"
        else -> "Ödeme işleniyor"
    }

    override fun getSetBonusAmountLabel(): String = when (variant) {
        0 -> "Definir valor do bónus"
        1 -> "Nastaviť sumu bonusu"
        else -> "Bonus tutarını belirleyin"
    }

    /**
     * Each string starts in lower case, so it is meant to follow other text, not to stand alone as
     * a sentence.
     */
    override fun getLastTripSuffixText(): String = when (variant) {
        0 -> "da sua última viagem"
        1 -> "pre vašu predchádzajúcu cestu"
        else -> "sonraki yolculuğunuz için"
    }

    override fun getCancelOrderConfirmLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušiť objednávku"
        else -> "Siparişi iptal et"
    }

    override fun getSpecifyCancelReasonText(): String = when (variant) {
        0 -> "Especifique o motivo para o cancelamento"
        1 -> "Uveďte dôvod zrušenia"
        else -> "İptal nedeninizi belirtin"
    }

    /**
     * A constant; getOrderPriceLabel, getInitialFareLabel, getMinFeeLabel and getMaxFeeLabel are
     * the separate, more specific price labels.
     */
    override fun getPriceLabel(): String = when (variant) {
        0 -> "Preço"
        1 -> "Cena"
        else -> "Ücret"
    }

    override fun getCardLabel(): String = when (variant) {
        0 -> "Cartão"
        1 -> "Karta"
        else -> "Kart"
    }

    /**
     * code is wrapped in escaped double quotes in every language. "ABC" with variant 0 gives "O
     * seu código de referência "ABC" não é válido. ...". An empty code gives "" in quotes.
     */
    override fun getInvalidReferralCodeText(code: String): String = when (variant) {
        0 -> "O seu código de referência \"$code\" não é válido. Mas pode tentar introduzi-lo mais tarde no menu lateral."
        1 -> "Váš referenčný kód \"$code\" nie je platný. Ale môžete ho skúsiť zadať neskôr v postrannej ponuke."
        else -> "Üzgünüz kampanya kodunuz \"$code\" geçerli değil. Ancak hala yan menüden denemeye devam edebilirsiniz."
    }

    override fun getInvalidPromoCodeText(): String = when (variant) {
        0 -> "Código promocional inválido."
        1 -> "Promo kód je neplatný"
        else -> "Promosyon kodu gecersiz"
    }

    override fun getUncheckAllLabel(): String = when (variant) {
        0 -> "Desmarcar tudo"
        1 -> "Zrušiť všetko"
        else -> "Tümünün seçimini kaldır"
    }

    override fun getAddCreditCardLabel(): String = when (variant) {
        0 -> "Adicionar cartão de crédito"
        1 -> "Pridať kreditnú kartu"
        else -> "Kredi kartı ekle"
    }

    override fun getConfirmOrderLabel(): String = when (variant) {
        0 -> "Confirmar pedido"
        1 -> "Potvrdiť objednávku"
        else -> "Siparişi onayla"
    }

    override fun getOopsLabel(): String = when (variant) {
        0 -> "Ups :("
        1 -> "Ľutujeme :("
        else -> "Hay aksi :("
    }

    /**
     * A fixed warning; it does not take the date or time of the change as an argument.
     */
    override fun getDaylightSavingWarningText(): String = when (variant) {
        0 -> "Haverá uma alteração para o horário de verão. Por favor, selecione o horário correto."
        1 -> "Precházame na letný čas. Prosím vyberte správny čas."
        else -> "Gün ışığı tasarruf uygulaması olacaktır.Lütfen doğru zamanı seçiniz"
    }

    override fun getInitialFareLabel(): String = when (variant) {
        0 -> "Valor inicial"
        1 -> "Cena nástupu"
        else -> "Bayrak indirim ücreti"
    }

    override fun getDeletingOrderText(): String = when (variant) {
        0 -> "A apagar pedido. Aguarde"
        1 -> "Odstraňuje sa objednávka. Prosím čakajte"
        else -> "Sipariş siliniyor. Lütfen bekleyin"
    }

    override fun getWorkLabel(): String = when (variant) {
        0 -> "Trabalho"
        1 -> "Práca"
        else -> "İş"
    }

    override fun getTechnicalCancellationText(): String = when (variant) {
        0 -> "Infelizmente, a reserva foi cancelada devido a problemas técnicos :("
        1 -> "Rezervácia je bohužiaľ zrušená z dôvodu technických problémov :( Prepačte!"
        else -> "Teknik aksaklıklardan ötürü talebiniz iptal edildi. Özür dileriz"
    }

    override fun getNewLabel(): String = when (variant) {
        0 -> "Novo"
        1 -> "Nové"
        else -> "Yeni"
    }

    override fun getCheckBookingTimeLabel(): String = when (variant) {
        0 -> "Verificar horário de reserva"
        1 -> "Skontrolujte čas objednávky"
        else -> "Talep saatini onayla"
    }

    override fun getPetStoreLabel(): String = when (variant) {
        0 -> "Loja de animais"
        1 -> "Obchod so zvieratami"
        else -> "Evcil Hayvan Mağazası"
    }

    /**
     * A fixed status label; getDriverArrivedLabel and getDriverArrivedMessage are separate strings
     * for the later state.
     */
    override fun getArrivingLabel(): String = when (variant) {
        0 -> "A chegar"
        1 -> "Takmer na mieste"
        else -> "Neredeyse vardı"
    }

    override fun getCompletedLabel(): String = when (variant) {
        0 -> "Concluído"
        1 -> "Dokončený"
        else -> "Tamamlandı"
    }

    override fun getNoTipLabel(): String = when (variant) {
        0 -> "Sem gorjeta"
        1 -> "Žiadne sprepitné"
        else -> "Bahşiş yok"
    }

    override fun getTerminalLabel(): String = when (variant) {
        0 -> "Terminal"
        1 -> "Terminál"
        else -> "Pos"
    }

    /**
     * The wait time is written into the text ("5 min.", "5 minút", "5 dakika"), not passed in, so
     * changing it means editing all three strings.
     */
    override fun getDriverWaitNoticeText(): String = when (variant) {
        0 -> "O motorista irá aguardar durante 5 min."
        1 -> "Vodič na vás 5 minút počká"
        else -> "Sürücü sizi 5 dakika bekleyecek"
    }

    override fun getChooseCompanyLabel(): String = when (variant) {
        0 -> "Escolha uma companhia"
        1 -> "Vyberte spoločnosť"
        else -> "Bir şirket seçin"
    }

    override fun getUpdatingPaymentInfoText(): String = when (variant) {
        0 -> "A atualizar a informação de pagamento."
        1 -> "Aktualizácia platobných informácií."
        else -> "Ödeme bilgileri güncelleniyor."
    }

    /**
     * The percent signs are plain characters. The string is returned as is and never goes through
     * String.format, so "%100" and "100 %-nú" need no escaping.
     */
    override fun getWalletSafetyText(): String = when (variant) {
        0 -> "Usar a carteira significa 100% de segurança"
        1 -> "Používanie peňaženky znamená 100 %-nú bezpečnosť"
        else -> "Cüzdan kullanmak, %100 güvenlik demektir"
    }

    override fun getFinishingTripLabel(): String = when (variant) {
        0 -> "A terminar a viagem"
        1 -> "Cieľová jazda"
        else -> "Sürüş tamamlanıyor"
    }

    /**
     * Returns the same three strings as getWalletTitleLabel; the methods are independent copies.
     */
    override fun getWalletLabel(): String = when (variant) {
        0 -> "Carteira"
        1 -> "Peňaženka"
        else -> "Cüzdan"
    }

    override fun getCalculationLabel(): String = when (variant) {
        0 -> "Cálculo"
        1 -> "Kalkulácia"
        else -> "Hesaplama"
    }

    override fun getNameLabel(): String = when (variant) {
        0 -> "Nome"
        1 -> "Meno"
        else -> "İsim"
    }

    override fun getDropoffLocationLabel(): String = when (variant) {
        0 -> "Local do destino"
        1 -> "Miesto vysadenia"
        else -> "Bırakma konumu"
    }

    /**
     * Same pattern as getOrJoinedText: nullable parts go in through templates, so (null, "B") with
     * variant 2 gives "null ve B".
     */
    override fun getAndJoinedText(first: String?, second: String?): String = when (variant) {
        0 -> "$first e $second"
        1 -> "$first a $second"
        else -> "$first ve $second"
    }

    override fun getWalletCreationUnavailableText(): String = when (variant) {
        0 -> "De momento não é possível criar uma carteira com esta empresa. Tente novamente mais tarde."
        1 -> "V tejto chvíli nie je možné vytvoriť peňaženku s touto spoločnosťou. Skúste to znova neskôr."
        else -> "Şu anda bu şirket ile cüzdan oluşturmak mümkün değil. Lütfen daha sonra tekrar deneyin."
    }

    override fun onDefaultEvent(): Unit {
        // Empty.
    }

    override fun getActivateCouponLabel(): String = when (variant) {
        0 -> "Ativar cupão"
        1 -> "Aktivovať kupón"
        else -> "Kuponu etkinleştir"
    }

    /**
     * Shares the Portuguese and Slovak text with getStoreLabel, but its Turkish word differs
     * ("Dükân" versus "Mağaza").
     */
    override fun getShopLabel(): String = when (variant) {
        0 -> "Loja"
        1 -> "Obchod"
        else -> "Dükân"
    }

    /**
     * Returns the same three strings as getPaymentLabel.
     */
    override fun getPaymentTypeLabel(): String = when (variant) {
        0 -> "Pagamento"
        1 -> "Platba"
        else -> "Ödeme"
    }

    override fun getConvenienceStoreLabel(): String = when (variant) {
        0 -> "Loja de conveniência"
        1 -> "Zmiešaný tovar"
        else -> "Bakkal"
    }

    override fun onImageLoaded(bitmap: Bitmap?, source: RideTextSource?): Unit {
        // Empty.
    }

    override fun getMaxFeeLabel(): String = when (variant) {
        0 -> "Taxa máxima"
        1 -> "Maximálne náklady"
        else -> "Azami ücret"
    }

    override fun getGenericErrorText(): String = when (variant) {
        0 -> "Ocorreu um erro. Por favor, tente novamente."
        1 -> "Niečo sa pokazilo. Prosím, skúste to znova."
        else -> "Bir şeyler ters gitti. Lütfen tekrar deneyiniz."
    }

    override fun getUpdateAvailableLabel(): String = when (variant) {
        0 -> "Atualização disponível"
        1 -> "Aktualizácia je dostupná"
        else -> "Güncelleme mevcut"
    }

    override fun getPaymentRejectedText(): String = when (variant) {
        0 -> "Pagamento rejeitado. Tente uma nova forma de pagamento."
        1 -> "Platba odmietnutá. Vyskúšajte iný spôsob platby."
        else -> "Ödeme onaylanmadı Lütfen farklı bir ödeme yöntemi seçiniz."
    }

    override fun getCorporateAccountUnavailableText(): String = when (variant) {
        0 -> "A conta empresarial não está disponível"
        1 -> "Firemný účet nie je k dispozícii"
        else -> "Kurumsal hesap mevcut değil"
    }

    override fun getPaymentMethodsLabel(): String = when (variant) {
        0 -> "Métodos de pagamento"
        1 -> "Spôsob platby"
        else -> "Ödeme yöntemleri"
    }

    /**
     * The same escaped character comes before "Pay" in all three strings. Only the words around it
     * and their order change, and Turkish puts it first.
     */
    override fun getApplePayLabel(): String = when (variant) {
        0 -> "Pagar com \uf8ffPay"
        1 -> "Zaplatiť cez \uf8ffPay"
        else -> "\uf8ffPay ile ödeme yapın"
    }

    override fun getWalletTitleLabel(): String = when (variant) {
        0 -> "Carteira"
        1 -> "Peňaženka"
        else -> "Cüzdan"
    }

    override fun getFindDriverLabel(): String = when (variant) {
        0 -> "Encontrar um motorista"
        1 -> "Nájsť vodiča"
        else -> "Sürücü bul"
    }

    override fun getStoreLabel(): String = when (variant) {
        0 -> "Loja"
        1 -> "Obchod"
        else -> "Mağaza"
    }

    /**
     * Portuguese and Turkish put a "\n" after the first word, so appName starts on a second line.
     * Slovak keeps the sentence on one line. appName is inserted once, unchanged.
     */
    override fun getLocationDisclosureText(appName: String): String = when (variant) {
        0 -> "Aplicação\n$appName recolhe dados de localização para permitir o acompanhamento do seu caminho durante a viagem, mesmo quando a aplicação está fechada ou não está em uso."
        1 -> "Aplikácia $appName zbiera údaje o polohe, aby bolo možné sledovať vašu cestu iba počas jazdy, aj keď je aplikácia zatvorená alebo nepoužívaná."
        else -> "Uygulama\n$appName uygulama kapalıyken veya kullanılmıyorken sadece sürüş sırasında güzergahınızı takip etmeyi sağlamak için konum verisi toplar."
    }

    override fun getDriverArrivedMessage(): String = when (variant) {
        0 -> "O seu motorista chegou"
        1 -> "Váš vodič dorazil"
        else -> "Sürücünüz geldi"
    }

    override fun getPriceChangedLabel(): String = when (variant) {
        0 -> "O preço mudou"
        1 -> "Cena sa zmenila"
        else -> "Ücret değişti"
    }

    /**
     * The minute count is part of the text; getThirtyMinDeliveryLabel is the matching constant for
     * 30.
     */
    override fun getFifteenMinDeliveryLabel(): String = when (variant) {
        0 -> "Entrega em 15 minutos"
        1 -> "Doručenie do 15 minút"
        else -> "15 Dakikada Teslimat"
    }

    override fun getPickupAddressLabel(): String = when (variant) {
        0 -> "Endereço de recolha"
        1 -> "Adresa na vyzdvihnutie"
        else -> "Alım adresi"
    }

    override fun getInsufficientBalanceMessage(): String = when (variant) {
        0 -> "Para proceder, recarregue o seu saldo ou selecione outro método de pagamento."
        1 -> "Ak chcete pokračovať, doplňte zostatok, prípadne vyberte iný spôsob platby."
        else -> "Devam etmek için bakiye yükleyin veya başka bir ödeme yöntemi seçin."
    }

    override fun getTimeBeforeShiftLabel(): String = when (variant) {
        0 -> "Horário antes do turno"
        1 -> "Čas pred zmenou"
        else -> "Ayarlamadan önceki zaman"
    }

    /**
     * limit is inserted after a colon, unformatted, so units or currency must already be in it.
     */
    override fun getDiscountLimitText(limit: String): String = when (variant) {
        0 -> "Limite do desconto: $limit"
        1 -> "Limit zľavy: $limit"
        else -> "İndirim sınırı: $limit"
    }

    /**
     * The amount is followed by a period in every language, so a caller's string that already ends
     * with "." would show two.
     */
    override fun getTipAmountText(amount: String): String = when (variant) {
        0 -> "Gorjeta $amount."
        1 -> "Tip $amount."
        else -> "Bahşiş $amount."
    }

    override fun getSetDropoffAddressLabel(): String = when (variant) {
        0 -> "Definir endereço de entrega"
        1 -> "Nastaviť adresu výstupu"
        else -> "Bırakma adresi ayarla"
    }

    /**
     * Example: "5 €" gives "A partir de 5 €", "Od 5 €" or "Kimden 5 €"; the value is always last.
     */
    override fun getFromText(value: String): String = when (variant) {
        0 -> "A partir de $value"
        1 -> "Od $value"
        else -> "Kimden $value"
    }

    override fun getNoFaresMessage(): String = when (variant) {
        0 -> "Ups! Não existem tarifas disponíveis para o seu pedido."
        1 -> "Ospravedlňujeme sa, ale pre vašu žiadosť nemáme vhodnú tarifu."
        else -> "Hay aksi, talebiniz için uygun hizmet yok."
    }

    override fun getEntranceLabel(): String = when (variant) {
        0 -> "Entrada"
        1 -> "Vchod"
        else -> "Giriş"
    }

    override fun getFoodAndGroceryLabel(): String = when (variant) {
        0 -> "Comida e mercearia"
        1 -> "Jedlo a potraviny"
        else -> "Yemek ve Market"
    }

    override fun getThirtyMinDeliveryLabel(): String = when (variant) {
        0 -> "Entrega em 30 minutos"
        1 -> "Doručenie do 30 minút"
        else -> "30 Dakikada Teslimat"
    }

    override fun getDiscountCouponLabel(): String = when (variant) {
        0 -> "Cupão de desconto"
        1 -> "Zľavový kupón"
        else -> "İndirim kuponu"
    }

    override fun getGroceryLabel(): String = when (variant) {
        0 -> "Mercearia"
        1 -> "Potraviny"
        else -> "Market"
    }

    override fun getMarketplaceLabel(): String = when (variant) {
        0 -> "Mercado"
        1 -> "Trhovisko"
        else -> "Pazar"
    }

    /**
     * paymentName is inserted mid-sentence in every language. getWalletNeedsDropoffText is the
     * fixed form of the same message with the wallet wording written in.
     */
    override fun getUseForPaymentText(paymentName: String): String = when (variant) {
        0 -> "Para usar $paymentName para pagar o pedido, defina um endereço de entrega."
        1 -> "Ak chcete na zaplatenie objednávky použiť $paymentName, nastavte adresu výstupu."
        else -> "Siparişi ödemek üzere $paymentName kullanmak için lütfen bir bırakma adresi ayarlayın."
    }

    override fun getDeliveryLabel(): String = when (variant) {
        0 -> "Entrega"
        1 -> "Doručenie"
        else -> "Teslimat"
    }

    override fun getInsufficientFundsLabel(): String = when (variant) {
        0 -> "Fundos insuficientes"
        1 -> "Nedostatok prostriedkov"
        else -> "Yetersiz bakiye"
    }

    /**
     * Identical to getCancelOrderLabel in all three languages.
     */
    override fun getCancelLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušenie objednávky"
        else -> "Talebi iptal et"
    }

    override fun getSelectPickupPointText(): String = when (variant) {
        0 -> "Selecione um ponto de recolha permitido para o pedido a partir da lista abaixo"
        1 -> "V zozname uvedenom nižšie vyberte miesto vyzdvihnutia povolené pre objednávku"
        else -> "Lütfen aşağıdaki listeden sipariş için izin verilen bir alım noktası seçin"
    }

    override fun getTooManyCancellationsText(): String = when (variant) {
        0 -> "Reparámos que está a cancelar muitos pedidos. Entre em contacto connosco por telefone ou email e teremos muito gosto em ajudá-lo. Se continuar a cancelar pedidos, teremos que suspender temporariamente a sua conta."
        1 -> "Všimli sme si, že rušíte veľa objednávok. Obráťte sa na nás telefonicky alebo e-mailom a radi vám pomôžeme. Ak budete pokračovať v rušení objednávok, budeme musieť dočasne pozastaviť vaše konto."
        else -> "Çok sayıda sipariş iptal ettiğinizi fark ettik. Lütfen bizimle telefon veya e-posta yoluyla iletişime geçin, size memnuniyetle yardımcı olacağız. Siparişleri iptal etmeye devam ederseniz, hesabınızı geçici olarak askıya almamız gerekecek."
    }

    override fun getSnackLabel(): String = when (variant) {
        0 -> "Comida"
        1 -> "Jedlá"
        else -> "Atıştırmalık"
    }

    override fun getWhereToText(): String = when (variant) {
        0 -> "Para onde vai?"
        1 -> "Kam cestujete?"
        else -> "Nereye gidiyorsunuz?"
    }

    /**
     * Same placeholder order per language as getInviteShareMessage (Turkish moves appName before
     * discount), but without the "up to" wording around discount.
     */
    override fun getInviteTextWithCode(code: String, discount: String, appName: String, link: String): String = when (variant) {
        0 -> "Olá! Utiliza o código do meu convite, $code e recebe um desconto de $discount com a $appName. Descarrega a aplicação $link"
        1 -> "Ahoj! Použi môj kód $code a získaj $discount zľavu v aplikácií $appName. Stiahnuť ju môžeš tu $link."
        else -> "Selam! $code davet kodumu kullan ve $appName uygulamasında $discount indirim kazan. Uygulamayı şimdi indir $link"
    }

    override fun getPaymentFailedText(): String = when (variant) {
        0 -> "O pagamento falhou por não ter fundos suficientes na sua conta. Utilize um método de pagamento diferente."
        1 -> "Vaša platba bola neúspešná kvôli nedostatočným prostriedkom na vašom účte. Použite inú platobnú metódu."
        else -> "Hesabınızda yeterli bakiye olmadığı için ödemeniz başarısız oldu. Lütfen başka bir ödeme yöntemi kullanın."
    }

    override fun getCodeWorksText(): String = when (variant) {
        0 -> "O seu código funciona!"
        1 -> "Váš kód funguje!"
        else -> "Kodunuz çalışıyor!"
    }

    override fun getAreYouSureText(): String = when (variant) {
        0 -> "Tem a certeza?"
        1 -> "Naozaj?"
        else -> "Emin misiniz?"
    }

    override fun getConfirmPickupLabel(): String = when (variant) {
        0 -> "Confirmar ponto de recolha"
        1 -> "Potvrďte miesto vyzdvihnutia"
        else -> "Alım noktasını onaylayın"
    }

    override fun getMinFeeLabel(): String = when (variant) {
        0 -> "Taxa mínima"
        1 -> "Minimálne náklady"
        else -> "Asgari ücret"
    }

    /**
     * Identical to getDeliveryLabel in all three languages.
     */
    override fun getDeliveryServiceLabel(): String = when (variant) {
        0 -> "Entrega"
        1 -> "Doručenie"
        else -> "Teslimat"
    }

    override fun getPickupTimeUnavailableText(): String = when (variant) {
        0 -> "O horário de recolha não está disponível. Escolha uma hora diferente e tente outra vez."
        1 -> "Zvolený čas vyzdvihnutia nie je k dispozícii. Vyberte iný čas a skúste to znova."
        else -> "Alınma zamanı uygun değil. Lütfen farklı bir zaman seçip tekrar deneyin."
    }

    override fun getRetryLabel(): String = when (variant) {
        0 -> "Tentar novamente"
        1 -> "Skúste to znova"
        else -> "Tekrar dene"
    }

    override fun getWaitForDriverLabel(): String = when (variant) {
        0 -> "Aguardar pelo motorista"
        1 -> "Čakať na vodiča"
        else -> "Sürücüyü bekle"
    }

    override fun getSavedPlacesLabel(): String = when (variant) {
        0 -> "Locais guardados"
        1 -> "Uložené miesta"
        else -> "Kayıtlı yerler"
    }

    /**
     * A fixed sentence; it takes no amounts, so the old and new prices must be shown elsewhere.
     */
    override fun getPriceChangeReasonText(): String = when (variant) {
        0 -> "Os preços mudam consoante a procura e condições do trânsito."
        1 -> "Zmena cien v závislosti od požiadaviek a dopravnej situácie."
        else -> "Ücretler, talebe ve trafik koşullarına göre değişir."
    }

    override fun getAddOrderNotesLabel(): String = when (variant) {
        0 -> "Adicionar notas ao pedido"
        1 -> "Pridať poznámky k objednávke"
        else -> "Sipariş notu ekle"
    }

    override fun getOrderCreationLabel(): String = when (variant) {
        0 -> "Criação de pedido"
        1 -> "Vytváranie objednávok"
        else -> "Sipariş oluşturma"
    }

    override fun getWalletNeedsDropoffText(): String = when (variant) {
        0 -> "Para usar a carteira para pagar o pedido, defina o endereço de entrega."
        1 -> "Ak chcete na zaplatenie objednávky použiť peňaženku, nastavte adresu výstupu."
        else -> "Sipariş ödemesinde cüzdanı kullanmak için lütfen bırakma adresini ayarlayın."
    }

    override fun getCancelledLabel(): String = when (variant) {
        0 -> "Cancelado"
        1 -> "Zrušené"
        else -> "İptal edildi"
    }

    override fun getShareAppText(): String = when (variant) {
        0 -> "Partilhe a aplicação com os seus amigos!"
        1 -> "Zdieľaj aplikaciu s priateľmi!"
        else -> "Uygulamayı arkadaşınla paylaş!"
    }

    override fun getTopUpCodeLabel(): String = when (variant) {
        0 -> "Código de recarga"
        1 -> "Dobíjací kód"
        else -> "Yükleme kodu"
    }

    override fun getFinishedLabel(): String = when (variant) {
        0 -> "Terminado"
        1 -> "Ukončené"
        else -> "Bitti"
    }

    override fun getPromoCodeLabel(): String = when (variant) {
        0 -> "Código promocional"
        1 -> "Promo code"
        else -> "Promosyon kodu"
    }

    override fun getBecomeDriverLabel(): String = when (variant) {
        0 -> "Torne-se motorista"
        1 -> "Staňte sa vodičom"
        else -> "Sürücü olun"
    }

    override fun getInvalidTopUpCodeText(): String = when (variant) {
        0 -> "Código de carregamento inválido"
        1 -> "Dobíjací kód je neplatný"
        else -> "Yükleme kodu geçersiz"
    }

    override fun getPaymentAuthorizationFailedText(): String = when (variant) {
        0 -> "A autorização de pagamento falhou. Tente novamente ou contacte o seu banco."
        1 -> "Autorizácia platby bola neúspešná. Skúste to znova alebo kontaktujte svoju banku."
        else -> "Ödeme yetkilendirmesi başarısız oldu. Lütfen tekrar deneyin veya bankanızla iletişime geçin."
    }

    override fun getWalletBalanceValidationErrorText(): String = when (variant) {
        0 -> "Erro na validação do saldo na carteira"
        1 -> "Chyba overenia zostatku v peňaženke"
        else -> "Cüzdan bakiyesi geçerlilik hatası"
    }

    override fun getChangePaymentMethodLabel(): String = when (variant) {
        0 -> "Alterar o método de pagamento"
        1 -> "Zmeniť platobnú metódu"
        else -> "Ödeme yöntemini değiştir"
    }

    override fun getPreOrderLabel(): String = when (variant) {
        0 -> "Pedido prévio"
        1 -> "Predobjednávka"
        else -> "Ön sipariş verin"
    }

    /**
     * Returns the same three strings as getOrderCancelledRetryText and
     * getOrderCancelledQuestionText.
     */
    override fun getOrderCancelledPromptText(): String = when (variant) {
        0 -> "O seu pedido foi cancelado :(\nIniciar um novo pedido?"
        1 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
        else -> "Talep iptal edildi :(\nYeni bir talep oluşturmak ister misiniz?"
    }

    override fun getDriverCommentLabel(): String = when (variant) {
        0 -> "Comentário para o motorista"
        1 -> "Poznámka pre vodiča"
        else -> "Bir sürücü için yorum bırakın"
    }

    override fun getNoFixedRatesLabel(): String = when (variant) {
        0 -> "Nenhuma taxa fixa"
        1 -> "Žiadne fixné sadzby"
        else -> "Sabit ücret yok"
    }

    override fun getContactUsLabel(): String = when (variant) {
        0 -> "Entre em contacto"
        1 -> "Kontaktujte nás"
        else -> "İletişime geç"
    }

    override fun getOrderCancelledQuestionText(): String = when (variant) {
        0 -> "O seu pedido foi cancelado :(\nIniciar um novo pedido?"
        1 -> "Vaša objednávka bola zrušená :(\nChcete začať novú?"
        else -> "Talep iptal edildi :(\nYeni bir talep oluşturmak ister misiniz?"
    }

    override fun getNewMessageLabel(): String = when (variant) {
        0 -> "Nova mensagem"
        1 -> "Nová správa"
        else -> "Yeni mesaj"
    }

    override fun getSeatsLabel(): String = when (variant) {
        0 -> "Lugares"
        1 -> "Miesta na sedenie"
        else -> "Koltuklar"
    }

    /**
     * friendDiscount is the amount the invited friend gets and yourDiscount the amount given after
     * the friend completes an order; each appears exactly once, friendDiscount first, in every
     * language.
     */
    override fun getInviteDiscountText(friendDiscount: String, yourDiscount: String): String = when (variant) {
        0 -> "Convide os seus amigos e eles ganharão um desconto de $friendDiscount! Receberá um desconto de $yourDiscount depois do seu amigo concluir um pedido."
        1 -> "Pozvite svojich priateľov. Získajú zľavu $friendDiscount! Po splnení objednávky priateľom odstanete zľavu $yourDiscount."
        else -> "Arkadaşlarınızı davet edin ve $friendDiscount indirim kazanın! Arkadaşınız bir siparişi tamamladıktan sonra $yourDiscount indirim kazanırsınız."
    }

    override fun getConfirmStopShortLabel(): String = when (variant) {
        0 -> "Confirmar ponto"
        1 -> "Potvrďte miesto"
        else -> "Noktayı onayla"
    }

    override fun getPaymentLimitExceededText(): String = when (variant) {
        0 -> "O pagamento falhou porque excede o limite de levantamento do seu banco. Ajuste o limite ou utilize outro método de pagamento."
        1 -> "Vaša platba bola neúspešná, pretože presahuje váš limit výberu z banky. Upravte svoj limit alebo použite inú platobnú metódu."
        else -> "Bankanızın para çekme limitini aştığı için ödemeniz başarısız oldu. Lütfen limitinizi ayarlayın veya başka bir ödeme yöntemi kullanın."
    }

    override fun getPromoLabel(): String = when (variant) {
        0 -> "Promoção"
        1 -> "Promo"
        else -> "Promosyon"
    }

    override fun getChangeBookingTimeLabel(): String = when (variant) {
        0 -> "Mudar horário de reserva"
        1 -> "Zmeňte čas objednávky"
        else -> "Talep saatini değiştir"
    }

    override fun getDriverCompletingOrderText(): String = when (variant) {
        0 -> "O motorista está a concluir um pedido anterior"
        1 -> "Vodič dokončuje predchádzajúcu objednávku"
        else -> "Sürücü önceki bir siparišiu tamamlıyor".let { "Sürücü önceki bir siparişi tamamlıyor" }
    }

    // Reads the measurement flag that belongs to this variant.
    override fun getConfigValue(): Any? = when (variant) {
        // Each branch calls get() on one holder first and throws away its result, then returns the
        // second holder's a() cast to one type. This branch and 6, 7, 9, 23, 24 and 25 return a
        // Boolean. "as Boolean" throws ClassCastException if a() returns another type or null.
        5 -> {
            x3.b.get()
            z3_2.a.a() as Boolean
        }
        6 -> {
            I3_2.b.get()
            K3_2.a.a() as Boolean
        }
        7 -> {
            O3_2.b.get()
            Q3_2.a.a() as Boolean
        }
        // Variants 8, 17, 18, 21 and 22 read a Long and narrow it with toInt(), which keeps only
        // the low 32 bits: 4294967297L becomes 1 and 2147483648L becomes -2147483648.
        8 -> {
            e3_2.b.get()
            (g3_2.p.a() as Long).toInt()
        }
        9 -> {
            l3_2.b.get()
            n3_2.b.a() as Boolean
        }
        // Variants 10 to 15 return the Long unconverted, boxed in the Any? result, so callers must
        // cast it back to Long and not to Int.
        10 -> {
            e3_2.b.get()
            g3_2.K.a() as Long
        }
        11 -> {
            e3_2.b.get()
            g3_2.X.a() as Long
        }
        12 -> {
            e3_2.b.get()
            g3_2.x.a() as Long
        }
        13 -> {
            e3_2.b.get()
            g3_2.D.a() as Long
        }
        14 -> {
            e3_2.b.get()
            g3_2.e.a() as Long
        }
        15 -> {
            e3_2.b.get()
            g3_2.E.a() as Long
        }
        // The only Double branch. Like the others, a non-Double or null from a() makes the cast
        // throw instead of returning null.
        16 -> {
            D3_2.b.get()
            F3_2.c.a() as Double
        }
        17 -> {
            e3_2.b.get()
            (g3_2.s.a() as Long).toInt()
        }
        18 -> {
            e3_2.b.get()
            (g3_2.n.a() as Long).toInt()
        }
        // Variants 19 and 20 cast with "as String?", so a null from a() is returned as null
        // instead of failing. A non-String value still throws.
        19 -> {
            e3_2.b.get()
            g3_2.S.a() as String?
        }
        20 -> {
            e3_2.b.get()
            g3_2.T.a() as String?
        }
        21 -> {
            e3_2.b.get()
            (g3_2.P.a() as Long).toInt()
        }
        22 -> {
            e3_2.b.get()
            (g3_2.z.a() as Long).toInt()
        }
        // Variants 6 and 24 both read from the I3_2/K3_2 pair but through different members, and
        // the e3_2/g3_2 pair serves most of the numeric branches.
        23 -> {
            r3_2.b.get()
            t3_2.c.a() as Boolean
        }
        24 -> {
            I3_2.b.get()
            K3_2.e.a() as Boolean
        }
        25 -> {
            V3_2.b.get()
            X3_2.g.a() as Boolean
        }
        else -> {
            // Every variant not listed (0 to 4, negatives, and anything above 25) lands here and
            // returns an Int narrowed from a Long. The text variants 0 and 1 get this value too,
            // and never a Boolean.
            e3_2.b.get()
            (g3_2.a0.a() as Long).toInt()
        }
    }

    /**
     * A constant; getConfirmPickupLabel, getConfirmStopLabel and getConfirmStopShortLabel are its
     * siblings for the other points.
     */
    override fun getConfirmDropoffLabel(): String = when (variant) {
        0 -> "Confirmar ponto de destino"
        1 -> "Potvrďte miesto vysadenia"
        else -> "Bırakma noktasını onaylayın"
    }

    override fun getCancelOrderShortLabel(): String = when (variant) {
        0 -> "Cancelar pedido"
        1 -> "Zrušiť objednávku"
        else -> "Siparişi iptal et"
    }

    override fun getAddCreditCardPromptLabel(): String = when (variant) {
        0 -> "Adicionar um cartão de crédito"
        1 -> "Pridať kreditnú kartu"
        else -> "Bir kredi kartı ekle"
    }

    override fun getAddFirstStopLabel(): String = when (variant) {
        0 -> "Adicione a sua primeira paragem"
        1 -> "Pridajte svoju prvú zastávku"
        else -> "İlk durağınızı ekleyin"
    }

    override fun getPromoAlreadyUsedText(): String = when (variant) {
        0 -> "Já utilizou este código promocional"
        1 -> "Už ste použili tento promo kód."
        else -> "Bu promosyon kodunu zaten kullandınız"
    }

    override fun getCancelledByDriverLabel(): String = when (variant) {
        0 -> "Cancelado pelo motorista"
        1 -> "Zrušené vodičom"
        else -> "Sürücü tarafından iptal edildi"
    }

    override fun getShareStatusLabel(): String = when (variant) {
        0 -> "Partilhar estado da encomenda"
        1 -> "Zdieľať stav objednávky"
        else -> "Sipariş durumunu paylaşın"
    }

    override fun getAddAnotherPaymentText(): String = when (variant) {
        0 -> "Adicione outro método de pagamento para uma melhor conveniência"
        1 -> "Pridajte iný spôsob platby, aby ste to mali praktickejšie"
        else -> "Kolaylık sağlamak için başka bir ödeme yöntemi ekleyin"
    }

    override fun getAwaitingCancelConfirmText(): String = when (variant) {
        0 -> "A aguardar confirmação para cancelar o pedido."
        1 -> "Čaká sa na potvrdenie zrušenia objednávky."
        else -> "Siparişi iptal etmek için onay bekleniyor."
    }

    override fun getOrderNowLabel(): String = when (variant) {
        0 -> "Pedir agora"
        1 -> "Objednať teraz"
        else -> "Şimdi sipariş et"
    }

    override fun getScheduledLabel(): String = when (variant) {
        0 -> "Planeado"
        1 -> "Plánované"
        else -> "Planlandı"
    }

    /**
     * The Portuguese and Turkish strings have a space after "\n", so their second line starts with
     * a space; the Slovak one does not.
     */
    override fun getApplePayInfoText(): String = when (variant) {
        0 -> "Apple Pay está disponível para pagamentos.\n Altere o método de pagamento para experimentar agora!"
        1 -> "Apple Pay je dostupné pre platby.\nZmeňte platobnú metódu a vyskúšajte to teraz!"
        else -> "Apple Pay, tüm ödemeler için mevcut.\n Hemen denemek için ödeme yöntemini değiştirin!"
    }

    /**
     * The Turkish fallback ends with a colon, so whatever the caller shows after it reads as the
     * value of that label.
     */
    override fun getDestinationLabel(): String = when (variant) {
        0 -> "Destino"
        1 -> "Chystáte sa do"
        else -> "Gidilecek yer:"
    }

    override fun getSafeAndEasyText(): String = when (variant) {
        0 -> "Seguro e fácil!"
        1 -> "Bezpečné a jednoduché!"
        else -> "Güvenli ve kolay!"
    }

    override fun getAddCouponLabel(): String = when (variant) {
        0 -> "Adicionar cupão"
        1 -> "Pridať kupón"
        else -> "Kupon ekle"
    }

    override fun getChangePaymentLabel(): String = when (variant) {
        0 -> "Mudar método de pagamento"
        1 -> "Zmeniť platobnú metódu"
        else -> "Ödeme yöntemini değiştirin"
    }

    /**
     * link and code are both in every string: appName, then link, then code. Example, variant 1:
     * ("App", "L", "C1") gives "Ahoj! Pozývam ťa na vyskúšanie aplikácie App. Stiahnuť si ju môžeš
     * tu L a použi môj kód C1."
     */
    override fun getInviteMessageWithCode(appName: String, link: String, code: String): String = when (variant) {
        0 -> "Olá! Estou a convidar-te para experimentares a aplicação $appName. Faz o download aqui $link e utiliza o código do meu convite $code"
        1 -> "Ahoj! Pozývam ťa na vyskúšanie aplikácie $appName. Stiahnuť si ju môžeš tu $link a použi môj kód $code."
        else -> "Selam! Seni $appName uygulamasını denemeye davet ediyorum. Uygulamayı buradan indir $link ve davet kodumu kullan $code"
    }

    /**
     * Static helpers that don't depend on variant; they can be called without building an
     * instance.
     */
    companion object {
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        /**
         * Builds a new GradientDrawable on every call, so changing one returned drawable does not
         * affect any other. The color and radius are read from the activity's resources each time.
         */
        @JvmStatic
        fun createRoundedCornerBackground(activity: CustomerMainActivity): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // activity.getColor resolves the resource with the activity's current theme and
                // configuration; there is no stroke, so the shape is a plain white fill with no
                // border.
                setColor(activity.getColor(R.color.white))
                // getDimension returns the value already converted to pixels as a float. For
                // example, a radius of 8dp on a 2.0-density screen becomes 16f.
                val radius = activity.resources.getDimension(R.dimen.tool_bar_corner_radius)
                // cornerRadii takes eight values, as x and y radius pairs for top-left, top-right,
                // bottom-right and bottom-left. Giving all eight the same radius rounds each
                // corner evenly, and setting this array overrides any single cornerRadius.
                cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
                )
            }
        }
    }
}
