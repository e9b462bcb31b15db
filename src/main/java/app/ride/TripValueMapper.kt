/*
 * Maps one input object to one output according to kind, so one Function class serves many
 * unrelated conversions. Kinds 0–9 and 23–25 pull widgets or factories out of activity instances.
 * Kind 10 formats a string pair. Kinds 11–14, 21 and 22 ignore their EntityId and hand back a new
 * empty container or subject. Kinds 15–20 convert per-order data between JSON strings and nested
 * maps in matching read/write pairs, and the rest unwrap or wrap list and payment items. Every
 * branch casts its input unchecked, so the wrong input type for a kind throws ClassCastException.
 */
package app.ride

import java.util.function.Function
import app.animation.Widget
import app.widget.ButtonHolder
import app.widget.ButtonWidget
import app.widget.FareRateRow
import app.widget.CardView2
import app.widget.AuthButton
import app.emergency.BaseActivity
import app.receiver3.ReceiverCallback
import app.logging.Logs
import app.messages.AutocompleteHint
import app.messages.EntityId
import app.messages.MessageKey
import app.api2.PaymentType
import app.util4.SimpleEntry
import app.delivery.DeliveryRecord
import payment2.RoutingKey
import places.suggest.HintItem
import app.subjects.BehaviorSubject
import app.subjects.EventSubject
import app.swipe.ActionSectionView
import json.JsonArray
import json.JsonException
import json.JsonObject
import com.google.android.gms.internal.measurement.M_2
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
// kind selects which mapping apply() performs.
class TripValueMapper(val kind: Int) : Function<Any?, Any?> {

    /**
     * No state is kept between calls, so one instance can be reused for any number of inputs of
     * its kind.
     */
    override fun apply(input: Any?): Any? =
        when (kind) {
            // Kinds 0 to 9 read the held value of a property on the rating screen and cast it to a
            // concrete widget class; a value of another type throws ClassCastException.
            0 -> (input as PassengerRateTripActivity).firstRateRow.value as FareRateRow
            1 -> (input as PassengerRateTripActivity).secondRateRow.value as FareRateRow
            2 -> (input as PassengerRateTripActivity).thirdRateRow.value as FareRateRow
            3 -> (input as PassengerRateTripActivity).buttonWidget.value as ButtonWidget
            4 -> (input as PassengerRateTripActivity).secondButtonHolder.value as ButtonHolder
            5 -> (input as PassengerRateTripActivity).firstButtonHolder.value as ButtonHolder
            6 -> (input as PassengerRateTripActivity).widget.value as Widget
            7 -> (input as PassengerRateTripActivity).cardView.value as CardView2
            8 -> (input as PassengerRateTripActivity).firstAuthButton.value as AuthButton
            9 -> (input as PassengerRateTripActivity).secondAuthButton.value as AuthButton
            // Wraps key and value each in double quotes around an equals sign, so the entry a to b
            // becomes "a"="b"; characters inside key or value are copied unchanged.
            10 -> input.let { it as Map.Entry<String, String> }.let { "\"" + it.key + "\"" + "=" + "\"" + it.value + "\"" }
            // Kinds 11 to 14 only check that the input is an EntityId and then discard it,
            // returning a new empty instance on every call, so no two ids share one.
            11 -> input.let { it as EntityId }.let { _ -> HashMap<Long, String>() }
            // The new subject is created with false as its default.
            12 -> input.let { it as EntityId }.let { _ -> BehaviorSubject.createDefault(false) }
            13 -> input.let { it as EntityId }.let { _ -> HashMap<Long, String>() }
            14 -> input.let { it as EntityId }.let { _ -> EventSubject<Any?>() }
            // Parses the layout kind 16 writes: a JSON array of orders, each with order_id and a
            // messages array whose items carry time, text, recipient and status.
            15 -> input.let { it as String? }.let { string: String? ->
                val deserialized = HashMap<EntityId, HashMap<Long, RoutingKey>>()
                // A null string yields an empty map rather than null.
                if (string != null) {
                    try {
                        val array = JsonArray(string)
                        var i = 0
                        while (i < array.items.size) {
                            val json = array.getObject(i)
                            val orderId = EntityId.of(json.getString("order_id"))
                            val messagesArray = json.getArray("messages")
                            val messages = HashMap<Long, RoutingKey>()
                            var j = 0
                            while (j < messagesArray.items.size) {
                                val messageJson = messagesArray.getObject(j)
                                val time = messageJson.getLong("time")
                                // Messages are keyed by time, so two messages of one order with
                                // the same time leave only the later one.
                                messages[time] = RoutingKey(
                                    time,
                                    messageJson.getString("text"),
                                    orderId,
                                    EntityId.of(messageJson.getString("recipient")),
                                    M_2.y(messageJson.getString("status"))
                                )
                                j++
                            }
                            // A repeated order_id replaces the earlier order's whole message map.
                            deserialized[orderId] = messages
                            i++
                        }
                    } catch (e: JsonException) {
                        // On malformed JSON the error is logged, and orders parsed before the
                        // failure stay in the returned map.
                        Logs.log.error(e)
                    }
                }
                deserialized
            }
            16 -> input.let { it as Map<EntityId, HashMap<Long, RoutingKey>> }.let { map ->
                var result: String? = null
                // An empty map returns null, not an empty JSON array.
                if (map.isNotEmpty()) {
                    try {
                        val array = JsonArray()
                        for ((orderId, messages) in map) {
                            val messagesArray = JsonArray()
                            for (message in messages.values) {
                                val json = JsonObject()
                                json.put(message.resolveId(2), "time")
                                json.put(message.label, "text")
                                json.put(message.secondaryId, "recipient")
                                // State 1, 2 and 3 become SUCCESS, FAILURE and SENDING; any other
                                // value throws NullPointerException, which the JsonException
                                // handler does not catch, so it escapes apply().
                                json.put(message.state.run {
                                    when (this) {
                                        1 -> "SUCCESS"
                                        2 -> "FAILURE"
                                        3 -> "SENDING"
                                        else -> throw NullPointerException()
                                    }
                                }, "status")
                                messagesArray.add(json)
                            }
                            val json = JsonObject()
                            json.put(orderId, "order_id")
                            json.put(messagesArray, "messages")
                            array.add(json)
                        }
                        result = array.toString()
                    } catch (e: JsonException) {
                        // This kind also prints the stack trace; result stays null after a
                        // failure.
                        e.printStackTrace()
                        Logs.log.error(e)
                    }
                }
                result
            }
            // Reads the layout kind 18 writes, where each order's list sits under the key time and
            // each item holds message_id, time_external and time.
            17 -> input.let { it as String? }.let { string: String? ->
                val deserialized = HashMap<EntityId, HashMap<MessageKey, Long>>()
                if (string != null) {
                    try {
                        val array = JsonArray(string)
                        var i = 0
                        while (i < array.items.size) {
                            val json = array.getObject(i)
                            val orderId = EntityId.of(json.getString("order_id"))
                            val messagesArray = json.getArray("time")
                            val messages = HashMap<MessageKey, Long>()
                            var j = 0
                            while (j < messagesArray.items.size) {
                                val messageJson = messagesArray.getObject(j)
                                val externalTime = messageJson.getLong("time_external")
                                val messageId = EntityId.of(messageJson.getString("message_id"))
                                // The key combines external time and message id, and the item's
                                // own time becomes the map value.
                                val key = MessageKey()
                                key.externalTime = externalTime
                                key.messageId = messageId
                                messages[key] = messageJson.getLong("time")
                                j++
                            }
                            deserialized[orderId] = messages
                            i++
                        }
                    } catch (e: JsonException) {
                        // As in kind 15, a parse error keeps the orders read so far.
                        Logs.log.error(e)
                    }
                }
                deserialized
            }
            // Writes each order as an object with order_id and a time array of message objects;
            // empty input gives null.
            18 -> input.let { it as Map<EntityId, HashMap<MessageKey, Long>> }.let { map ->
                var result: String? = null
                if (map.isNotEmpty()) {
                    try {
                        val array = JsonArray()
                        for ((orderId, messages) in map.entries) {
                            val messagesArray = JsonArray()
                            for ((key, value) in messages) {
                                val json = JsonObject()
                                json.put(key.messageId, "message_id")
                                json.put(key.externalTime, "time_external")
                                json.put(value, "time")
                                messagesArray.add(json)
                            }
                            val json = JsonObject()
                            json.put(orderId, "order_id")
                            json.put(messagesArray, "time")
                            array.add(json)
                        }
                        result = array.toString()
                    } catch (e: JsonException) {
                        Logs.log.error(e)
                    }
                }
                result
            }
            // Reads an array of order_id/time objects into one time per order; a repeated order_id
            // keeps the last time.
            19 -> input.let { it as String? }.let { string: String? ->
                val deserialized = HashMap<EntityId, Long>()
                if (string != null) {
                    try {
                        val array = JsonArray(string)
                        var i = 0
                        while (i < array.items.size) {
                            val json = array.getObject(i)
                            deserialized[EntityId.of(json.getString("order_id"))] = json.getLong("time")
                            i++
                        }
                    } catch (e: JsonException) {
                        Logs.log.error(e)
                    }
                }
                deserialized
            }
            // Counterpart of kind 19; keys and values of any type go to JsonObject.put unchanged,
            // and an empty map gives null.
            20 -> input.let { it as Map<*, *> }.let { map ->
                var result: String? = null
                if (map.isNotEmpty()) {
                    try {
                        val array = JsonArray()
                        for ((orderId, value) in map.entries) {
                            val json = JsonObject()
                            json.put(orderId, "order_id")
                            json.put(value, "time")
                            array.add(json)
                        }
                        result = array.toString()
                    } catch (e: JsonException) {
                        Logs.log.error(e)
                    }
                }
                result
            }
            // As with kinds 11 to 14, the id is only type-checked and a fresh empty collection is
            // returned.
            21 -> input.let { it as EntityId }.let { _ -> HashSet<Int>() }
            22 -> input.let { it as EntityId }.let { _ -> HashMap<Int, Boolean>() }
            // Kinds 23 to 25 need an input that is both a ReceiverCallback and the named activity
            // class; otherwise the second cast throws.
            23 -> input.let { it as ReceiverCallback }.let { it as BaseActivity }.backHandler
            24 -> input.let { it as ReceiverCallback }.let { it as SelectTopUpMethodActivity }.payPalMethodFactory as ButtonHolder
            25 -> input.let { it as ReceiverCallback }.let { it as SelectTopUpMethodActivity }.bitCoinMethodFactory as ActionSectionView
            // Returns the clicked item, which must be a PaymentType.
            26 -> input.let { it as app.events.ItemClickEvent }.let { it.item as PaymentType }
            27 -> input.let { it as DeliveryRecord }.let { it.company }
            // Returns the input unchanged after checking it is a DeliveryRecord; any kind not
            // listed, including negative ones, falls to the last branch, which wraps an
            // AutocompleteHint in a new HintItem.
            28 -> input.let { it as DeliveryRecord }
            else -> input.let { it as AutocompleteHint }.let { HintItem(it) }
        }
}
