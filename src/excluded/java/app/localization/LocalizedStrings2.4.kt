package app.localization

import app.ui.api.TextSource
import common.BuilderEnd
import helpers.Builders
import app.localization.MessageSource
import app.text.TextProvider

// Text getters that choose their string by the [language] index: 0, 1, or any other value.
class LocalizedStrings2(@JvmField val language: Int) : LocalizedText, TextProvider, TextSource, MessageSource {

    override fun topUpRegionError(): String = when (language) {
        0 -> "As informa\u00e7\u00f5es da regi\u00e3o n\u00e3o est\u00e3o dispon\u00edveis, n\u00e3o \u00e9 poss\u00edvel recarregar a Carteira com cart\u00f5es. Em vez disso, use um cupom de recarga."
        1 -> "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead."
        else -> "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c\u0e14\u0e49\u0e27\u0e22\u0e1a\u0e31\u0e15\u0e23\u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e0a\u0e49\u0e04\u0e39\u0e1b\u0e2d\u0e07\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e41\u0e17\u0e19"
    }
    override fun addPlace(): String = when (language) {
        0 -> "Adicione o local"
        1 -> "Add a place"
        else -> "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48"
    }
    override fun bonusAttractsDrivers(): String = when (language) {
        0 -> "Seu pedido atrair\u00e1 mais motoristas se voc\u00ea oferecer um b\u00f4nus."
        1 -> "Your order will attract more drivers if you offer a bonus."
        else -> "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e14\u0e36\u0e07\u0e14\u0e39\u0e14\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e44\u0e14\u0e49\u0e21\u0e32\u0e01\u0e02\u0e36\u0e49\u0e19\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e40\u0e2a\u0e19\u0e2d\u0e42\u0e1a\u0e19\u0e31\u0e2a"
    }
    override fun payWithCard(): String = when (language) {
        0 -> "Pague com cart\u00e3o"
        1 -> "\u0d9a\u0dcf\u0d9e\u0dca\u0db4\u0dad \u0dc3\u0db8\u0d9f \u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "\u0e0a\u0e33\u0e23\u0e30\u0e14\u0e49\u0e27\u0e22\u0e1a\u0e31\u0e15\u0e23"
    }
    override fun topUpCodeCancelled(): String = when (language) {
        0 -> "O c\u00f3digo de recarga foi cancelado pela empresa"
        1 -> "Top-up code is cancelled by the company"
        else -> "\u0e23\u0e2b\u0e31\u0e2a\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e42\u0e14\u0e22\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17"
    }
    override fun orderNow(): String = when (language) {
        0 -> "Ir agora"
        1 -> "Order now"
        else -> "\u0e08\u0e2d\u0e07\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49"
    }
    override fun thirdPartyOrder(): String = when (language) {
        0 -> "???"
        1 -> "We\u2019ll create an order with a third-party service"
        else -> "???"
    }
    override fun orderNotCreated(): String = when (language) {
        0 -> "O pedido n\u00e3o foi criado"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca \u0db1\u0ddc\u0dc0\u0dd2\u0dab\u0dd2"
        else -> "\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07"
    }
    override fun daysLeft(count: String): String = when (language) {
        0 -> "Dias restantes: $count"
        1 -> "Days left: $count"
        else -> "\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e27\u0e31\u0e19: $count"
    }
    override fun noBonus(): String = when (language) {
        0 -> "Nenhum b\u00f4nus"
        1 -> "No bonus"
        else -> "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e42\u0e1a\u0e19\u0e31\u0e2a"
    }
    override fun managePreorders(): String = when (language) {
        0 -> "Voc\u00ea pode visualizar, gerenciar ou eliminar suas pr\u00e9-reservas em \"Meus pedidos\"."
        1 -> "You can manage preorders in My orders."
        else -> "\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23 \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e2d\u0e07\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32 \u0e44\u0e14\u0e49 \u0e43\u0e19 \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19"
    }
    override fun topUpWithCoupon(): String = when (language) {
        0 -> "Recarga com cupom"
        1 -> "Top up with coupon"
        else -> "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e14\u0e49\u0e27\u0e22\u0e04\u0e39\u0e1b\u0e2d\u0e07"
    }
    override fun confirmStopPoint(): String = when (language) {
        0 -> "Confirmar ponto de paragem"
        1 -> "Confirm stop point"
        else -> "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e08\u0e38\u0e14\u0e2b\u0e22\u0e38\u0e14"
    }
    override fun topUpCodeUsed(): String = when (language) {
        0 -> "O c\u00f3digo de recarga j\u00e1 foi usado"
        1 -> "Top-up code has already been used"
        else -> "\u0e23\u0e2b\u0e31\u0e2a\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e21\u0e35\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27"
    }
    override fun highDemand(): String = when (language) {
        0 -> "Alta demanda"
        1 -> "High demand"
        else -> "\u0e04\u0e27\u0e32\u0e21\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2a\u0e39\u0e07"
    }
    override fun ordersLeft(count: String): String = when (language) {
        0 -> "Pedidos restantes: $count"
        1 -> "Orders left: $count"
        else -> "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d: $count"
    }
    override fun extraAmount(): String = when (language) {
        0 -> "Quantia extra"
        1 -> "Extra amount"
        else -> "\u0e22\u0e2d\u0e14\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21"
    }
    override fun myLocation(): String = when (language) {
        0 -> "Minha localiza\u00e7\u00e3o"
        1 -> "My location"
        else -> "\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19"
    }
    override fun additionalVerificationRequired(): String = when (language) {
        0 -> "\u00c9 necess\u00e1ria uma verifica\u00e7\u00e3o adicional para concluir o seu pagamento. Siga as instru\u00e7\u00f5es do seu banco para prosseguir."
        1 -> "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed."
        else -> "\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e43\u0e2b\u0e49\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c \u0e01\u0e23\u0e38\u0e13\u0e32\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e15\u0e32\u0e21\u0e04\u0e33\u0e41\u0e19\u0e30\u0e19\u0e33\u0e08\u0e32\u0e01\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d"
    }
    override fun nobodyCanAccept(): String = when (language) {
        0 -> "Parece que ningu\u00e9m pode aceitar a sua reserva :(\nPor favor, tente mais tarde"
        1 -> "\u0d94\u0db6\u0d9c\u0dda \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0dbd\u0db6\u0dcf \u0d9c\u0dad \u0dc4\u0dd0\u0d9a\u0dd2 \u0d9a\u0dd2\u0dc3\u0dd2\u0dc0\u0dd9\u0d9a\u0dca \u0db1\u0dd0\u0dad:(\n\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0db4\u0dc3\u0dd4\u0dc0 \u0d8b\u0dad\u0dca\u0dc3\u0dcf\u0dc4 \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "\u0e40\u0e2b\u0e21\u0e37\u0e2d\u0e19\u0e27\u0e48\u0e32\u0e44\u0e21\u0e48\u0e21\u0e35\u0e43\u0e04\u0e23\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e08\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 :(\n\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07"
    }
    override fun payOffDebt(): String = when (language) {
        0 -> "Pague o valor devido para fazer novos pedidos."
        1 -> "Please pay off your debt to place a new order."
        else -> "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e2b\u0e19\u0e35\u0e49\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48"
    }

    // pluralCategory picks the singular text when it is "one"; null counts as "other".
    override fun discountDescription(discount: String, orderCount: String, serviceName: String, pluralCategory: String?): String = when (language) {
        0 -> if ((pluralCategory ?: "other") != "one")
            BuilderEnd.finish(Builders.start("Voc\u00ea recebe um desconto de ", discount, " em ", orderCount, " pedidos da "), serviceName,
                ". V\u00e1lido para qualquer tarifa que voc\u00ea escolher!")
        else
            BuilderEnd.finish(Builders.start("Voc\u00ea recebe um desconto de ", discount, " em ", orderCount, " pedido da "), serviceName,
                ". V\u00e1lido para qualquer tarifa que voc\u00ea escolher!")
        1 -> if ((pluralCategory ?: "other") != "one")
            BuilderEnd.finish(Builders.start("You get ", discount, " discount on ", orderCount, " orders with "), serviceName,
                ". It works for any service you choose!")
        else
            BuilderEnd.finish(Builders.start("You get ", discount, " discount on ", orderCount, " order with "), serviceName,
                ". It works for any service you choose!")
        else -> BuilderEnd.finish(Builders.start("\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14 ",
            discount, " \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a ", orderCount,
            " \u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e01\u0e31\u0e1a "), serviceName,
            " \u0e0b\u0e36\u0e48\u0e07\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e01\u0e31\u0e1a\u0e17\u0e38\u0e01\u0e41\u0e1c\u0e19\u0e23\u0e32\u0e04\u0e32\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e2d\u0e01!")
    }
    override fun cancelOrder(): String = when (language) {
        0 -> "Cancelar pedido"
        1 -> "Cancel order"
        else -> "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19"
    }
    override fun driverOnTheWay(): String = when (language) {
        0 -> "O motorista est\u00e1 a caminho"
        1 -> "\u0dbb\u0dd2\u0dba\u0daf\u0dd4\u0dbb\u0dd4 \u0db8\u0d9c \u0d91\u0db1\u0dc0\u0dcf"
        else -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e21\u0e32"
    }
    override fun driverRemoved(): String = when (language) {
        0 -> "O motorista foi dispensado deste pedido"
        1 -> "\u0db8\u0dd9\u0db8 \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dd9\u0db1\u0dca \u0dbb\u0dd2\u0dba\u0dd0\u0daf\u0dd4\u0dbb\u0dd4 \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd2\u0dba"
        else -> "\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e16\u0e39\u0e01\u0e1b\u0e25\u0e14\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e07\u0e32\u0e19\u0e19\u0e35\u0e49"
    }
    override fun orderCancelled(): String = when (language) {
        0 -> "Pedido cancelado"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0dc0\u0dd2\u0dba"
        else -> "\u0e07\u0e32\u0e19\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01"
    }
    override fun orderCancelledRetry(): String = when (language) {
        0 -> "Seu pedido foi cancelado :(\nIniciar um novo pedido?"
        1 -> "\u0d94\u0db6\u0d9c\u0dda \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb \u0d87\u0dad:(\n\u0db1\u0dc0 \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0d9a\u0dca \u0d86\u0dbb\u0db8\u0dca\u0db7 \u0d9a\u0dbb\u0db1\u0dca\u0db1\u0daf?"
        else -> "\u0e07\u0e32\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e41\u0e25\u0e49\u0e27:(\n\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e2b\u0e21\u0e48?"
    }
    override fun activate(): String = when (language) {
        0 -> "Ativar"
        1 -> "Activate"
        else -> "\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19"
    }
    override fun cancelOrderButton(): String = when (language) {
        0 -> "Cancelar pedido"
        1 -> "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1"
        else -> "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19"
    }
    override fun emergencyButton(): String = when (language) {
        0 -> "Bot\u00e3o de emerg\u00eancia"
        1 -> "Emergency button"
        else -> "\u0e1b\u0e38\u0e48\u0e21\u0e09\u0e38\u0e01\u0e40\u0e09\u0e34\u0e19"
    }
    override fun address(): String = when (language) {
        0 -> "Endere\u00e7o"
        1 -> "Address"
        else -> "\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48"
    }
    override fun vehicleAndDriver(): String = when (language) {
        0 -> "Ve\u00edculo e motorista"
        1 -> "Vehicle & driver"
        else -> "\u0e22\u0e32\u0e19\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e41\u0e25\u0e30\u0e04\u0e19\u0e02\u0e31\u0e1a"
    }
    override fun payment(): String = when (language) {
        0 -> "Pagamento"
        1 -> "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8"
        else -> "\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19"
    }
}
