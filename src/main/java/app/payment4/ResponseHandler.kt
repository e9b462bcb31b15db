/*
 * Acts as a call listener, an API request runner and an image transcoder, depending on which
 * constructor filled its three untyped fields. Every method reads payload, choreographer and
 * delegate by casting them to the type its role needs, so calling a method that does not match how
 * the fields were set fails with a ClassCastException. Call events are traced and then queued as
 * tasks on the controller's executor. API requests go through the executor in payload, and error
 * responses are turned into typed exceptions by mapStatusException. Bitmap drawables go to the
 * codec, and animated drawables go to an AnimatedTranscoder.
 */
package app.payment4

import android.graphics.drawable.BitmapDrawable
import android.view.Choreographer
import app.dispatch7.TaggedDispatcher
import app.errors2.BodyDeserializer
import app.errors3.ApiErrorException
import app.errors3.ServiceRequestException as RequestException
import app.errors3.RequestFailedException
import app.errors3.InvalidRequestException
import app.network.ControllerHub
import app.numeric.RingBuffer
import app.payment.threeds2.TextChangeBinding
import app.stripe.model.StripeError as ApiError
import app.stripe.model.StripeLogger as RequestLogger
import appcore.Tracer
import bitmaps.BitmapHolder
import calls.CallController
import calls.CloseProgress
import calls.CloseTask
import calls.HalfCloseTask
import calls.StartTask
import calls.StreamListener
import codecs.ImageCodec
import engine.EngineCache
import engine.EngineConfig
import engine.ImageResource
import frames.FrameRelay
import gif.AnimatedDrawable
import measurement.NetworkCallback
import measurement.UploadReporter
import options.ImageOptions
import parsing.ErrorParser
import pools.BitmapStore
import rpc.CallDeadline
import rpc.CallMetadata
import rpc.CallStatus
import rpc.MethodKind
import rpc.StatusCode
import transcode.AnimatedTranscoder
import transcode.Transcoder
import transport.RequestExecutor
import webapi.ApiRequest
import webapi.ApiResponse
import webapi.BaseRequest
import webapi.ResponseJson

public class ResponseHandler() :
    Transcoder,
    StreamListener,
    NetworkCallback {
    /**
     * These three fields are untyped slots whose meaning depends on the constructor, for example
     * the cache, codec and config in the engine constructor.
     */
    public var payload: Any? = null
    public var choreographer: Any? = null
    public var delegate: Any? = null
    /** The JSON format response bodies are decoded with (TextChangeBinding kind 8). */
    public var format: Any? = json.JsonFormat()

    // Frame-driven setup: keeps the dispatcher and registers a frame callback bound to this handler.
    public constructor(dispatcher: TaggedDispatcher) : this() {
        payload = dispatcher
        choreographer = Choreographer.getInstance()
        delegate = FrameRelay(this)
    }

    public constructor(config: EngineConfig, codec: ImageCodec, cache: EngineCache) : this() {
        delegate = config
        choreographer = codec
        payload = cache
    }

    /**
     * The UploadReporter in delegate always receives true, along with payload read as a nullable
     * String and choreographer read as a nullable list; source and headers are not passed on.
     */
    override fun onResult(
        source: String,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<*, *>?,
    ): Unit =
        (
            delegate as UploadReporter
        ).onUploadResult(
            true,
            status,
            error,
            body,
            payload as String?,
            choreographer as ArrayList<*>?,
        )

    public override fun onStart(producer: TaggedDispatcher): Unit {
        val c = delegate as CallController
        Tracer.begin()
        Tracer.scope.use {
            Tracer.link()
            Tracer.tag()
            // The StartTask runs on the controller's executor, not on the thread that called this
            // method.
            c.callExecutor.execute(StartTask(this, producer))
        }
    }

    override fun start(headers: CallMetadata?): Unit {
        val c = delegate as CallController
        Tracer.begin()
        Tracer.scope.use {
            Tracer.link()
            Tracer.tag()
            c.callExecutor.execute(StartTask(this, headers))
        }
    }

    override fun onClose(
        status: CallStatus,
        progress: CloseProgress?,
        trailers: CallMetadata?,
    ): Unit {
        Tracer.begin()
        Tracer.scope.use {
            Tracer.link()
            handleClose(status, trailers)
        }
    }

    // A cancellation that happens at or after an expired deadline is reported as a timeout.
    fun handleClose(closeStatus: CallStatus, closeTrailers: CallMetadata?) {
        // For example, a CANCELLED status with a deadline whose isExpired() is true becomes
        // timedOut, and the trailers are replaced by a new CallMetadata. Any other status, or a
        // missing deadline, is passed through unchanged.
        val c = this.delegate as CallController
        var deadline: CallDeadline? = c.options.deadline
        c.context!!
        if (deadline == null) {
            deadline = null
        }
        var status: CallStatus = closeStatus
        var trailers: CallMetadata? = closeTrailers
        if (status.code === StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            // The stream writes its timeout description into this object, which is then embedded
            // in the status message through the string template.
            val sr = ControllerHub(3)
            c.stream.describeTimeout(sr)
            status = CallStatus.timedOut.withMessage("ClientCall was cancelled at or after deadline. $sr")
            trailers = CallMetadata()
        }
        Tracer.tag()
        // The close task is queued only after the status and trailers are final, so it sees the
        // rewritten timeout.
        c.callExecutor.execute(CloseTask(this, status, trailers))
    }

    override fun halfClose() {
        val c = this
            .delegate as CallController
        val cols = c.method.type
        // UNARY and SERVER_STREAMING calls queue nothing here; every other method kind queues a
        // HalfCloseTask.
        if (!(MethodKind.UNARY == cols || MethodKind.SERVER_STREAMING == cols)) {
            Tracer.begin()
            Tracer.scope.use {
                Tracer.link()
                Tracer.tag()
                c.callExecutor.execute(HalfCloseTask(this))
            }
        }
    }

    /**
     * This handler and the serializer are bound into a TextChangeBinding, which acts as the body
     * parser.
     */
    suspend fun execute(req: ApiRequest, serializer: BodyDeserializer): Result<Any?> = executeWithRetry(
        req,
        TextChangeBinding(8, this, serializer),
    )

    /**
     * The request is sent once. A send failure, an error response, a null body or a decode failure
     * each ends as a failed Result holding a RequestFailedException, with the original throwable
     * as its cause.
     */
    suspend fun executeWithRetry(
        req: BaseRequest,
        parseBody: TextChangeBinding,
    ): Result<Any?> {
        (delegate as RequestLogger).debug("Executing ${req.httpMethod().code} request to ${req.url()}")
        return runCatching {
            (payload as RequestExecutor).send(req)
        }.mapCatching { response ->
            if (response.isError) {
                // This exception is caught by mapCatching and then wrapped by recoverCatching
                // below.
                throw response.mapStatusException()
            }
            // A null body throws IllegalArgumentException, and that is wrapped in the same way.
            // The parser returns a Result, and getOrThrow rethrows its failure.
            val body = requireNotNull(response.body)
            (parseBody.invoke(body) as Result<*>).getOrThrow()
        }.recoverCatching {
            throw RequestFailedException("Failed to execute $req", it)
        }
    }

    override fun transform(
        textChangeListener: ImageResource,
        options: ImageOptions?,
    ): ImageResource? {
        // The drawable's type decides the route, and any type other than the two handled here
        // yields null.
        val jobData = textChangeListener.get()
        return when {
            jobData is BitmapDrawable -> {
                val bubble = jobData.bitmap
                val pool = payload as BitmapStore?
                return (choreographer as ImageCodec).transform(
                    if (bubble != null) {
                        // A non-null bitmap is wrapped together with the pool from payload; a null
                        // bitmap reaches the codec as null.
                        BitmapHolder(bubble, pool)
                    } else {
                        null
                    },
                    options,
                )
            }
            jobData is AnimatedDrawable -> (delegate as AnimatedTranscoder).transform(textChangeListener, options)
            else -> null
        }
    }

    public companion object {
        @JvmStatic
        @Throws(ApiErrorException::class)
        public fun ApiResponse.mapStatusException(): RequestException {
            // The body is parsed as JSON into an error object, and the request id's value becomes
            // the message. 401, 403 and 429 give ApiErrorException with 1, 2 and 3 respectively.
            // 202, 400 and 404 give InvalidRequestException with the HTTP code. Any other code,
            // such as 500, gives ApiErrorException carrying 500 itself.
            val code: Int = statusCode
            val stripeError: ApiError? = ErrorParser.parse(
                ResponseJson.parse(
                    this,
                ),
            )
            val msg: String? =
                requestId?.value
            return when (code) {
                202 -> InvalidRequestException(stripeError, msg, code)
                400 -> InvalidRequestException(stripeError, msg, code)
                401 -> ApiErrorException(stripeError, msg, 1)
                403 -> ApiErrorException(stripeError, msg, 2)
                404 -> InvalidRequestException(stripeError, msg, code)
                429 -> ApiErrorException(stripeError, msg, 3)
                else -> ApiErrorException(stripeError, msg, code)
            }
        }
    }
}
