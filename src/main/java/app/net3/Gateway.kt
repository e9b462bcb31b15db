/*
 * Gives one class several unrelated jobs, picked by which constructor filled the three untyped
 * slots first, second and third. It can act as an image source over a rewindable stream, as a
 * list-diff callback, as a payload encrypter, as an HTTPS GET client, as an emoji scanner, as a
 * swipe-demo scheduler, as a route-overlay updater and as a worker provider. Every role method
 * casts the slots to the types it needs, so calling a method on an instance built for another role
 * fails with a ClassCastException. The companion holds two stateless helpers: one builds a URL
 * query for the GET client, the other deletes whole emoji spans on a key press.
 */
package app.net3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import com.bumptech.glide.load.ImageHeaderParser
import app.tutorial.DemoScreen
import app.tutorial.DemoScreen as SwipeDemoList
import demo.SwipeDemoState
import ecjwe.EcEncrypter
import emoji.EmojiGlyphSpan
import emoji.EmojiMetadata
import emoji.EmojiNode
import emoji.EmojiProcessCallback
import emoji.EmojiStateMachine
import emoji.GlyphChecker
import emoji.PaintGlyphChecker
import emojidata.EmojiMetadataRepo
import reporting.ErrorReporter
import headers.HeaderParsing
import hooks.AssemblyHooks
import httpresult.HttpResponse
import imagedecode.ImageSource
import imagedecode.PooledBufferedInputStream
import items.ItemListState
import jose.ContentEncryption
import jose.EncryptedObject
import jose.EncryptionHeader
import jose.JoseAlgorithms
import jose.JoseException
import jose.JosePayload
import jose.NamedAlgorithm
import joseencrypters.RsaKeyEncrypter
import joseencrypters.SecretKeyEncrypter
import josejson.JsonObjects
import josejwt.ClaimsSet
import josekeys.CurveSpec
import josekeys.EcJwk
import listranges.ItemRange
import modules.ContextModule
import notifier.ListChangeNotifier
import operators.ActionCompletion
import operators.TimerCompletion
import prefs.PreferenceRepository
import providers.ValueProvider
import app.rx.Completion
import reactive.TaskScheduler
import rewind.RewindableInput
import routing.RouteOverlay
import rsajwe.RsaEncrypter
import sdkerrors.SdkException
import support.ByteArrayPool
import support.ListRangeCallback
import threading.ThreadChecks
import transit.Stop
import validation.Arguments
import app.payment.threeds2.ContextHolder
import worker.ContextWorker
import worker.WorkerDependency
import worker.WorkerSettings
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import app.wire.ParseException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection

open class Gateway : ListRangeCallback, ValueProvider, ImageSource {
    /**
     * The meaning of these three slots is set only by the constructor used and by the method that
     * later reads them. No type is enforced until that method casts them.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Fills all three slots as given. The later call fixes their types: for the list callbacks
     * they hold the source list, a ListChangeNotifier and an ItemListState; for k they hold the
     * base URL, a query map and a header map.
     */
    constructor(first: Any?, second: Any?, third: Any?) : this() {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the consumer that p hands each newly created route overlay to.
     */
    constructor(consumer: Consumer<*>?) : this() {
        this.first = consumer
    }

    /**
     * Starts the demo tracker empty, so o finds no state for any screen until o itself records
     * one.
     */
    constructor(preferences: PreferenceRepository?, scheduler: TaskScheduler?) : this() {
        this.third = HashMap<SwipeDemoList, SwipeDemoState>()
        this.first = preferences
        this.second = scheduler
    }

    /**
     * Both null checks run before any slot is set. The stream is wrapped with the same pool so
     * that the image methods below can rewind it.
     */
    constructor(inputStream: InputStream?, list: ArrayList<*>?, arrayPool: ByteArrayPool?) : this() {
        Arguments.checkNotNull(arrayPool, "Argument must not be null")
        this.second = arrayPool
        Arguments.checkNotNull(list, "Argument must not be null")
        this.third = list
        this.first = RewindableInput(inputStream, arrayPool)
    }

    /**
     * Pins the mark limit to the length of the buffer already held, so later marking cannot ask
     * the stream to grow it. The change is made under the stream's own lock.
     */
    override fun stopGrowingBuffers() {
        val bufferedStream = (this.first as RewindableInput).bufferedStream
        synchronized(bufferedStream) { bufferedStream.markLimit = bufferedStream.buffer.size }
    }

    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val bufferedStream = (this.first as RewindableInput).bufferedStream
        // Rewinds first, so decoding starts at the first byte even after header parsing has read
        // ahead.
        bufferedStream.reset()
        return BitmapFactory.decodeStream(bufferedStream, null, options)
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType? {
        // Rewinds so the header parsers in the third slot see the image from its start; the pooled
        // arrays serve as their scratch buffers.
        val bufferedStream = (this.first as RewindableInput).bufferedStream
        bufferedStream.reset()
        return HeaderParsing.getType(this.third as List<ImageHeaderParser>, bufferedStream, this.second as ByteArrayPool)
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val bufferedStream = (this.first as RewindableInput).bufferedStream
        // Same rewind as above, since each header query reads the stream from the beginning.
        bufferedStream.reset()
        return HeaderParsing.getOrientation(this.third as List<ImageHeaderParser>, bufferedStream, this.second as ByteArrayPool)
    }

    override fun onChanged(position: Int, count: Int, fromPosition: Int) {
        // Overwrites count items in place. For example, position 2, count 3 and fromPosition 5 set
        // items[2..4] to source[5..7]; newItems must be non-null or !! throws.
        val source: List<Any?> = this.first as List<Any?>
        val items = (this.third as ItemListState).newItems
        for (offset in 0 until count) {
            items!![position + offset] = source[fromPosition + offset]
        }
        (this.second as ListChangeNotifier).notifyChanged(false, ItemRange(position, count))
    }

    override fun onRemoved(position: Int, count: Int) {
        // Removes at the same index count times because each removal shifts the later items down.
        // For example, position 1 and count 2 drop the original items 1 and 2.
        val items = (this.third as ItemListState).newItems
        for (offset in 0 until count) {
            items!!.removeAt(position)
        }
        (this.second as ListChangeNotifier).notifyRemoved(false, ItemRange(position, count))
    }

    override fun onInserted(position: Int, count: Int, fromPosition: Int) {
        val source: List<Any?> = this.first as List<Any?>
        val items = (this.third as ItemListState).newItems
        // Inserting at position + offset keeps the source order. For example, position 0, count 2
        // and fromPosition 4 put source[4] then source[5] at the front.
        for (offset in 0 until count) {
            items!!.add(position + offset, source[fromPosition + offset])
        }
        (this.second as ListChangeNotifier).notifyInserted(false, ItemRange(position, count))
    }

    /**
     * Encrypts the payload into a compact serialized encrypted object for the ACS key. An RSA key
     * gets key wrapping with keyId in the header. An EC key gets its claims validated, an
     * ephemeral key pair, a secret derived with directoryServerId, and direct encryption. Any
     * other key type becomes a failed result, which is reported to the ErrorReporter in the third
     * slot and then thrown. Exceptions raised inside the RSA or EC branch propagate straight out
     * without being reported.
     */
    @Throws(ParseException::class, JoseException::class)
    fun j(payload: String, acsPublicKey: PublicKey, directoryServerId: String, keyId: String?): String {
        val result: Result<String>
        if (acsPublicKey is RSAPublicKey) {
            // the RSA encrypter has to be present; the JWE itself is built here
            this.first as RsaEncrypter
            val algorithm = JoseAlgorithms.RSA
            val method = ContentEncryption.DEFAULT
            // Rejects a header whose alg is named "none" before anything is built.
            if (algorithm.name == NamedAlgorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            // Apart from the algorithm and the method, keyId is the only non-null argument here,
            // so it is the one caller-chosen header field.
            val header = EncryptionHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, keyId, null, null, null,
                null, null, 0, null, null, null, null, null, null, null, null
            )
            val jwePayload = JosePayload(payload)
            val jweObject = EncryptedObject(header, jwePayload)
            // Wraps the content key with the ACS RSA public key, then serializes to the compact
            // string form.
            jweObject.encrypt(RsaKeyEncrypter(acsPublicKey))
            result = Result.success(jweObject.serialize())
        } else if (acsPublicKey is ECPublicKey) {
            val ecEncrypter = this.second as EcEncrypter
            val claims = JsonObjects.parse(-1, payload)
            val linkedHashMap: MutableMap<String, Any?> = LinkedHashMap()
            // Normalizes the claims and keeps their order through the LinkedHashMap. For example,
            // "aud":"x" becomes ["x"], and a non-string, non-list aud fails with a ParseException.
            for (name in claims.keys) {
                when (name) {
                    "aud" -> {
                        val value = claims["aud"]
                        if (value is String) {
                            val audiences = ArrayList<String>()
                            audiences.add(JsonObjects.getTyped(claims, "aud", String::class.java))
                            linkedHashMap["aud"] = audiences
                        } else if (value is List<*>) {
                            linkedHashMap["aud"] = JsonObjects.getStringList("aud", claims)
                        } else if (value != null) {
                            throw ParseException("Illegal aud claim", 0)
                        } else {
                            linkedHashMap["aud"] = null
                        }
                    }
                    "exp" -> {
                        // exp, iat and nbf are converted to dates by getDate.
                        linkedHashMap["exp"] = JsonObjects.getDate("exp", claims)
                    }
                    "iat" -> {
                        linkedHashMap["iat"] = JsonObjects.getDate("iat", claims)
                    }
                    "iss" -> {
                        linkedHashMap["iss"] = JsonObjects.getTyped(claims, "iss", String::class.java)
                    }
                    "jti" -> {
                        linkedHashMap["jti"] = JsonObjects.getTyped(claims, "jti", String::class.java)
                    }
                    "nbf" -> {
                        linkedHashMap["nbf"] = JsonObjects.getDate("nbf", claims)
                    }
                    "sub" -> {
                        val value = claims["sub"]
                        if (value is String) {
                            linkedHashMap["sub"] = JsonObjects.getTyped(claims, "sub", String::class.java)
                        } else if (value is Number) {
                            // A numeric subject is kept as text, so 42 becomes "42".
                            linkedHashMap["sub"] = value.toString()
                        } else if (value != null) {
                            throw ParseException("Illegal sub claim", 0)
                        } else {
                            linkedHashMap["sub"] = null
                        }
                    }
                    else -> {
                        // Claims without a rule here pass through unchanged.
                        linkedHashMap[name] = claims[name]
                    }
                }
            }
            // building the claims set validates the parsed claims
            ClaimsSet(linkedHashMap)
            // Asks the generator for an ephemeral key pair whose private half is combined with the
            // ACS public key below.
            val keyPair = ecEncrypter.keyPairGenerator.generate()
            // The secret depends on the ACS public key, the ephemeral private key and the
            // directory server id together.
            val secretKey = ecEncrypter.secretDerivation.deriveKey(
                acsPublicKey,
                keyPair.private as ECPrivateKey,
                directoryServerId
            )
            val curve = CurveSpec.DEFAULT
            val ephemeralPublicKey = keyPair.public as ECPublicKey
            // Both coordinates are encoded with the curve's field size passed along, taken from
            // the key's own parameters.
            val x = EcJwk.encodeCoordinate(
                ephemeralPublicKey.params.curve.field.fieldSize,
                ephemeralPublicKey.w.affineX
            )
            val y = EcJwk.encodeCoordinate(
                ephemeralPublicKey.params.curve.field.fieldSize,
                ephemeralPublicKey.w.affineY
            )
            Objects.requireNonNull(curve, "The curve must not be null")
            val ecJwk = try {
                EcJwk(curve, x, y, null, null, null, null, null, null, null, null, null, null, null, null)
            } catch (e: IllegalArgumentException) {
                // An invalid JWK is surfaced as an IllegalStateException, keeping the original
                // exception as its cause.
                throw IllegalStateException(e.message, e)
            }
            val algorithm = JoseAlgorithms.ECDH
            val method = ContentEncryption.DEFAULT
            if (algorithm.name == NamedAlgorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            // Round-trips the JWK through its JSON text and parses it back, giving the header its
            // ephemeral key object.
            val ephemeralKey = EcJwk.parse(JsonObjects.parse(-1, JsonObjects.toJsonString(ecJwk.toJsonObject())))
            // The header carries the ephemeral public key and no keyId.
            val header = EncryptionHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, null, ephemeralKey, null,
                null, null, null, 0, null, null, null, null, null, null, null, null
            )
            val jwePayload = JosePayload(payload)
            val jweObject = EncryptedObject(header, jwePayload)
            // Encrypts directly with the derived secret key.
            jweObject.encrypt(SecretKeyEncrypter(secretKey))
            result = Result.success(jweObject.serialize())
        } else {
            // Names the key's algorithm in the failure so the reported error shows what was passed
            // in.
            result = Result.failure(SdkException("Unsupported public key algorithm: " + acsPublicKey.algorithm, 0))
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            (this.third as ErrorReporter).reportError(exception)
        }
        // For a failed result this rethrows after the report above; otherwise it returns the
        // serialized string.
        return result.getOrThrow()
    }

    @Throws(IOException::class)
    fun k(): HttpResponse {
        // Must run on a background thread. It builds the URL from the first two slots, sends the
        // headers in the third slot, and returns the status code with the UTF-8 body. Both
        // timeouts are 10000 ms.
        ThreadChecks.assertBackgroundThread()
        var inputStream: InputStream? = null
        var responseCode = -1
        var body: String? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = h(this.first as String, this.second as HashMap<String?, String?>?)
            val message = "GET Request URL: " + url
            // Logs the full URL only when verbose logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            // The header map must be non-null. Each entry is added as a request property.
            for ((key, value) in (this.third as HashMap<String?, String?>?)!!) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()
            responseCode = connection.responseCode
            // For HTTP error statuses, HttpURLConnection throws from getInputStream. The catch
            // below then cleans up and rethrows, so those statuses never yield an HttpResponse.
            inputStream = connection.inputStream
            if (inputStream != null) {
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val builder = StringBuilder()
                val chars = CharArray(8192)
                // Reads in 8192-char chunks until end of stream. An empty body gives "", while a
                // null stream leaves body null.
                while (true) {
                    val read = reader.read(chars)
                    if (read == -1) {
                        break
                    }
                    builder.append(chars, 0, read)
                }
                body = builder.toString()
            }
        } catch (e: Throwable) {
            // Closes and disconnects, then rethrows the same exception unchanged.
            inputStream?.close()
            connection?.disconnect()
            throw e
        }
        inputStream?.close()
        connection!!.disconnect()
        return HttpResponse(responseCode, body)
    }

    /**
     * Reports whether the platform paint can draw the text in [start, end) as a single glyph. The
     * answer is cached in the low two bits of the metadata flags, so the paint is consulted once
     * per metadata.
     */
    fun l(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // the two low bits cache whether the glyph can be drawn (2) or not (1)
        if (metadata.flags and 3 == 0) {
            val glyphChecker = this.third as GlyphChecker
            val table = metadata.metadataTable()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val paintChecker = glyphChecker as PaintGlyphChecker
            // Reuses one builder per thread and clears it before copying the range in.
            val builder = PaintGlyphChecker.textBuilder.get() ?: StringBuilder().also { PaintGlyphChecker.textBuilder.set(it) }
            builder.setLength(0)
            for (index in start until end) {
                builder.append(text[index])
            }
            // Keeps bit 4 and replaces the low two bits. For example, flags 4 with a drawable
            // glyph become 4 or 2 = 6, and 6 and 3 == 2 then returns true.
            metadata.flags = metadata.flags and 4 or if (paintChecker.paint.hasGlyph(builder.toString())) 2 else 1
        }
        return metadata.flags and 3 == 2
    }

    fun m(key: String?, value: String?) {
        (this.third as HashMap<String?, String?>?)!![key] = value
    }

    fun n(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojis: Int,
        replaceAll: Boolean,
        callback: EmojiProcessCallback
    ): Any? {
        // Walks the emoji trie from the repository's root node. Each emoji found in [start, end)
        // goes to the callback, up to maxEmojis emojis or until the callback returns false. Unless
        // replaceAll is set, emojis the paint can already draw are skipped. start must be a valid
        // index into text.
        val stateMachine = EmojiStateMachine((this.second as EmojiMetadataRepo).rootNode as EmojiNode)
        var codePoint = Character.codePointAt(text, start)
        var emojiCount = 0
        var keepGoing = true
        var index = start
        outer@ while (true) {
            val emojiStart = index
            while (index < end && emojiCount < maxEmojis && keepGoing) {
                // Looks up the child for the current code point; a node without children yields
                // null.
                val node: EmojiNode? = if (stateMachine.currentNode.children == null) null else stateMachine.currentNode.children.get(codePoint)
                // 1: no emoji here, 2: keep reading, 3: an emoji ends here
                val action: Int
                // When not mid-match, a trie hit starts a new match at depth 1, and a miss rejects
                // this start position.
                if (stateMachine.state != EmojiStateMachine.STATE_WALKING) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = EmojiStateMachine.STATE_WALKING
                        stateMachine.currentNode = node
                        stateMachine.currentDepth = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node
                    stateMachine.currentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    // text presentation selector
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != EmojiStateMachine.EMOJI_STYLE) {
                    // The sequence stopped matching. It counts as an emoji only if the last node
                    // has metadata and the match is longer than one code point, or, for a single
                    // code point, when isEmojiStyle() holds.
                    if (stateMachine.currentNode.metadata != null) {
                        if (stateMachine.currentDepth == 1) {
                            if (stateMachine.isEmojiStyle()) {
                                stateMachine.flushNode = stateMachine.currentNode
                                stateMachine.reset()
                                action = 3
                            } else {
                                stateMachine.reset()
                                action = 1
                            }
                        } else {
                            stateMachine.flushNode = stateMachine.currentNode
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    // emoji presentation selector
                    action = 2
                }
                // Records the code point before acting on it.
                stateMachine.lastCodePoint = codePoint
                if (action == 1) {
                    // A failed match restarts one code point after emojiStart. This step covers
                    // both chars of a surrogate pair.
                    index = Character.charCount(Character.codePointAt(text, emojiStart)) + emojiStart
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue@outer
                } else if (action == 2) {
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                } else if (action == 3) {
                    // The emoji spans [emojiStart, index). index stays on the code point that
                    // ended it, so that code point starts the next search. For example, two trie
                    // code points followed by a letter report the two and rescan the letter.
                    if (!replaceAll && l(text, emojiStart, index, stateMachine.flushNode.metadata)) {
                        continue@outer
                    }
                    // Counts the emoji; the callback's return value decides whether scanning
                    // continues.
                    keepGoing = callback.handleEmoji(text, emojiStart, index, stateMachine.flushNode.metadata)
                    emojiCount++
                    continue@outer
                }
            }
            // Handles an emoji that runs to end, since no later code point is left to end it. It
            // applies the same depth, style, limit and glyph rules as the loop.
            if (stateMachine.state == EmojiStateMachine.STATE_WALKING && stateMachine.currentNode.metadata != null && (stateMachine.currentDepth > 1 || stateMachine.isEmojiStyle()) && emojiCount < maxEmojis && keepGoing && (replaceAll || !l(text, emojiStart, index, stateMachine.currentNode.metadata))) {
                callback.handleEmoji(text, emojiStart, index, stateMachine.currentNode.metadata)
            }
            return callback.getResult()
        }
    }

    fun o(list: List<*>, environmentTypeTracker: SwipeDemoList): Completion? {
        val tracker = this.third as HashMap<SwipeDemoList, SwipeDemoState>
        if (list.size > 0) {
            // For example, a screen named INBOX reads the key DEMO_SWIPE_FOR_INBOX_LIST. Only a
            // stored value parsing as true (case-insensitive) counts as already shown.
            val key = "DEMO_SWIPE_FOR_" + environmentTypeTracker.name + "_LIST"
            val stored = (this.first as PreferenceRepository).source.store.read(key)
            if (stored == null || !java.lang.Boolean.parseBoolean(stored)) {
                val existing = tracker[environmentTypeTracker]
                if (existing != null) {
                    // PLAYED is final: no new demo starts and the entry is left untouched.
                    if (existing.status == SwipeDemoState.PLAYED) {
                        return null
                    }
                    // A previous STARTED or LEFT entry is marked LEFT before the new STARTED state
                    // replaces it in the tracker.
                    existing.status = SwipeDemoState.LEFT
                }
                val state = SwipeDemoState()
                state.status = SwipeDemoState.STARTED
                tracker[environmentTypeTracker] = state
                val unit = TimeUnit.MILLISECONDS
                val scheduler = this.second as TaskScheduler
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // Returns a completion that waits 750 ms on the scheduler, then runs the action on
                // the new state.
                return AssemblyHooks.wrap(TimerCompletion(750L, unit, scheduler))
                    .then(AssemblyHooks.wrap(ActionCompletion(state, 2)))
            }
        }
        // For an empty list or a demo already shown, any tracked entry moves to LEFT unless it is
        // already PLAYED.
        if (tracker[environmentTypeTracker] != null) {
            val existing = tracker[environmentTypeTracker]!!
            if (existing.status != SwipeDemoState.PLAYED) {
                existing.status = SwipeDemoState.LEFT
            }
        }
        return null
    }

    fun p(overlay: RouteOverlay?, handoff: Stop?, destinationStop: Stop?): RouteOverlay? {
        var route = overlay
        // With both stops present, reuses the overlay or creates one. Only a newly created overlay
        // goes to the consumer, and both stops are then set.
        if (handoff != null && destinationStop != null) {
            if (route == null) {
                route = RouteOverlay("CONNECTIVE_ROUTE")
                (this.first as Consumer<RouteOverlay>).accept(route)
            }
            route.setStops(Arrays.asList(handoff, destinationStop))
            return route
        }
        if (route != null) {
            // Otherwise fires the pending callback once, drops it, and empties the overlay's
            // geometry, points and lines before returning null.
            val callback = route.callback
            if (callback != null) {
                callback.accept(route)
                route.callback = null
            }
            route.setGeometry(null)
            route.points.clear()
            route.lines.clear()
        }
        return null
    }

    override fun provide(): Any? {
        // Builds the worker from the settings in the first slot and the context held by the module
        // in the third.
        val settings = (this.first as ValueProvider).provide()
        // resolved only for its side effects; the value is not used
        (this.second as ValueProvider).provide() as WorkerDependency
        val context = (this.third as ContextModule).holder.context
        return ContextWorker(settings as WorkerSettings, context)
    }

    companion object {
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun h(url: String?, params: HashMap<String?, String?>?): String? {
            val builder = StringBuilder()
            val iterator = params!!.entries.iterator()
            val next = iterator.next()
            builder.append(next.key)
            builder.append("=")
            builder.append(if (next.value != null) URLEncoder.encode(next.value, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append("&")
                builder.append(entry.key)
                builder.append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value, "UTF-8") else "")
            }
            val query = builder.toString()
            return if (query.isEmpty()) url else if (url!!.contains("?")) url + (if (url.endsWith("&")) query else "&" + query) else url + "?" + query
        }

        @JvmStatic
        fun i(editable: Editable?, keyEvent: KeyEvent?, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent!!.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // -1 means no selection. Non-empty selections are left to the default handling.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable!!.getSpans(selectionStart, selectionEnd, EmojiGlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Leaves all slots null; the other constructors delegate here before filling them.
     */
    constructor()

    /**
     * A node of a to-string helper's value list (an instance made with no arguments): its name
     * (first), its value (second) and the node after it (third; null for the last).
     */
    var name: Any?
        get() = first
        set(name) {
            first = name
        }

    /**
     * value and next alias second and third, so these accessors and the role methods share the
     * same storage.
     */
    var value: Any?
        get() = second
        set(value) {
            second = value
        }

    var next: Any?
        get() = third
        set(next) {
            third = next
        }

    /**
     * A route presenter's action handler (an instance made with no arguments): its logger
     * (primary), app components (secondary) and tracker registry (extra), set and read as fields.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Unlike name, value and next, these three fields are separate from first, second and third,
     * and no method in this class reads them.
     */
    @JvmField
    var secondary: Any? = null

    @JvmField
    var extra: Any? = null
}
