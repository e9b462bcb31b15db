/*
 * Bundles several unrelated roles in one class, chosen by the integer kind each constructor sets.
 * Every constructor stores its inputs in delegate and state, and every interface method casts
 * those two fields back to the types its kind stored. Kinds 2, 7 and 8 forward reactive callbacks
 * to a delegate observer, with kind 8 turning errors into a fallback value. Kind 1 holds a file
 * channel and lock shared across processes, kind 3 serves list fetches from a store, kind 9 wraps
 * a version policy, and kind 12 wraps a LoaderViewModel for dump and toString. A method called on
 * an instance of a kind that stored other types fails with ClassCastException.
 */
package app.internal

import android.content.Context
import android.os.Parcel
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore

import callbacks.MaybeCallback

import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.lanviren.taxi.design.customviews.TextView

import app.checks.Preconditions

import app.disposables.Disposable

import disposal.DisposableHelper

import dynamite.SelectionResult
import dynamite.VersionInfo
import dynamite.VersionPolicy

import events.EventSource

import extras.EmptyExtras

import failures.CompositeException

import flows.ReadOnlyState

import handles.Handle

import handling.HandleHelper

import app.routing.RouterContract as EventDispatcher

import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

import delegates.Lazies

import app.mapping.ValueMapper as ComponentListener

import lists.ListRequest
import lists.ListSource
import lists.ListStore

import loading.LoaderInfo
import loading.LoaderViewModel

import logging.Logger

import mapping.ErrorMapper

import models.ModelProvider

import operators.ErrorFallback

import providers.ContextTask

import app.rx.SingleObserver
import reactive.ValueObserver

import references.DisposableReference

import registry.ListenerList

import service.RequestData

import service.CallSource
import service.Codec
import service.ServiceClient
import service.ServiceProxy

import support.TaskCallback

import upstream.HandleReference
import avas.ride.taxi.maldives.passenger.R

class AppComponents : MaybeCallback, ListSource, p_2, SingleObserver, ValueObserver, VersionPolicy {
    /**
     * Selects the branch taken by onError, onSuccess, onComplete, onSubscribe(Handle) and
     * toString; each constructor sets it once.
     */
    @JvmField
    val kind : Int
    /**
     * Main collaborator whose type depends on kind: an observer, file channel, list store,
     * context, version policy, coroutine context, listener list or lifecycle owner.
     */
    @JvmField
    val delegate : Any?

    /**
     * The app's event stream: the message mapper (ValueMapper kind 12) tells each message event on
     * it (subject) and the document state tracker follows it (events); both are one subject.
     */
    @JvmField
    val events : ri.h_2 = ri.h_2()
    @JvmField
    val subject : app.subjects.EventSubject<*> = events

    /** The router the app's requests go through (a kind-5 instance's service store), as the message send screen reads it; null for other kinds. */
    @JvmField
    var router : Any? = null

    /** The context a (context, kind) instance was made with (its delegate). */
    val context : Context
        get() = delegate as Context

    /** The logger a (context, 0) instance made for itself (its state). */
    val logger : Logger
        get() = state as Logger
    
    /**
     * Used by callers that already hold both fields, such as acquireLock, which passes (1,
     * channel, lock).
     */
    constructor(kind : Int, delegate : Any?, state : Any?)  {
        this.kind = kind
        this.delegate = delegate
        this.state = state
    }
    
    companion object {
        /** Opens and locks the shared lock file; returns null when that fails. */
        @JvmStatic
        fun acquireLock(context : Context) : AppComponents? {
            // Kept outside the try so the failure path can undo whatever was opened before the
            // exception.
            var channel : FileChannel? = null
            var lock : FileLock? = null
            // The try evaluates to the caught exception; success returns from inside it, so
            // execution continues past the catches only after one of the three listed types was
            // thrown.
            val failure : Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock() blocks until the whole-file lock is granted;
                // OverlappingFileLockException means this JVM already holds an overlapping lock on
                // the file.
                lock = channel.lock()
                return AppComponents(1, channel, lock)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // Cleanup errors are swallowed so the method always reaches return null after a
            // failure; the lock is released before its channel is closed.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }
    
    /**
     * Kind 3 serves fetch from the store; its status starts as a read-only view of a flow holding
     * false.
     */
    constructor(store : ListStore)  {
        kind = 3
        delegate = store
        state = ReadOnlyState(MutableStateFlow(false))
    }
    
    /**
     * Kind 11 inflates the label layout and keeps the context's resources as state; every other
     * kind keeps a new Logger as state.
     */
    constructor(context : Context, kind : Int)  {
        this.kind = kind
        delegate = context
        when (kind) {
            11 -> {
                val root = LayoutInflater.from(context).inflate(R.layout.component_label_view, null) as ViewGroup
                val label = root.findViewById<View>(R.id.component_label) as TextView?
                state = context.resources
            }
            else -> {
                state = Logger.create(AppComponents::class.java)
            }
        }
    }
    
    /**
     * Starts with state null, which resolveLibrary requires before it records a version.
     */
    constructor(policy : VersionPolicy)  {
        kind = 9
        state = null
        delegate = policy
    }
    
    /**
     * Kind 4 keeps the coroutine context as delegate and a lazy wrapper around a ContextTask as
     * state.
     */
    constructor(context : Context, workContext : CoroutineContext)  {
        kind = 4
        delegate = workContext
        state = Lazies.of(ContextTask(context, 5))
    }
    
    constructor(source : app.store.ServiceStore)  {
        kind = 5
        state = source
        router = source
        delegate = ListenerList()
        // This instance is handed to the listener before the constructor returns, so kind, state
        // and delegate are assigned first.
        // Message 1210 goes on to the app's event stream (ValueMapper kind 12, imported as ComponentListener).
        val listener = ComponentListener(this, 12)
        (source as EventDispatcher).registerHandler(1210, listener)
    }
    
    /**
     * Kind 12 looks up the LoaderViewModel in the store using a key built only from the class
     * name, so every lookup in one store uses the same key.
     */
    constructor(owner : LifecycleOwner, store : ViewModelStore)  {
        kind = 12
        delegate = owner
        val provider = ModelProvider(store, LoaderViewModel.factory, EmptyExtras.INSTANCE)
        val modelClass = LoaderViewModel::class
        // Local and anonymous classes have no qualified name, so construction throws here for
        // them.
        val name = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        state = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as LoaderViewModel
    }
    
    /**
     * Kind 8 reports results to the observer and uses the fallback to replace an error with a
     * value.
     */
    constructor(fallback : ErrorFallback, observer : ValueObserver)  {
        kind = 8
        delegate = observer
        state = fallback
    }
    
    /**
     * Passes the disposable to DisposableHelper.setOnce with state, which must be a
     * DisposableReference.
     */
    override fun onSubscribe(disposable : Disposable) {
        DisposableHelper.setOnce(state as DisposableReference, disposable)
    }
    
    /**
     * Sends the stored request over Binder. The delegate supplies the identifier and state
     * supplies the request. The callback binder wraps the completion source so the remote reply
     * can finish the task. The writes go in this order: interface token, callback, the int 1 ahead
     * of the request (the usual marker that a parcelable follows), then the identifier. The call
     * is made with transaction code 4.
     */
    override fun accept(client : Any?, result : Any?) {
        val source = delegate as CallSource
        val request = state as RequestData
        val serviceClient = client as ServiceClient
        val completionSource = result as TaskCompletionSource<*>
        val callback = TaskCallback(completionSource)
        val proxy = serviceClient.getService() as ServiceProxy
        val identifier = source.identifier
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        val flag = Codec.flag
        parcel.writeStrongBinder(callback)
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeString(identifier)
        proxy.transact(parcel, 4)
    }
    
    /**
     * Kind 7 keeps the handle in its HandleReference state; every other kind forwards it to the
     * delegate observer.
     */
    override fun onSubscribe(handle : Handle) {
        when (kind) {
            7 -> HandleHelper.setOnce(state as HandleReference, handle)
            else -> (delegate as ValueObserver).onSubscribe(handle)
        }
    }
    
    override fun statusFlow() : ReadOnlyState<*> {
        return state as ReadOnlyState<*>
    }
    
    /**
     * Prints the kind-12 loader tree and prints nothing when there are no loaders. Each entry
     * starts at prefix plus two spaces; its details are indented by four spaces and a loader's own
     * fields by six. With prefix "" the header is "Loaders:" and entries start "  #<key>: ".
     */
    fun dump(prefix : String, writer : PrintWriter) {
        val viewModel = state as LoaderViewModel
        if (viewModel.loaders.size > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = prefix + "    "
            var i = 0
            while (i < viewModel.loaders.size) {
                val info = viewModel.loaders.valueAt(i)
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.loaders.keys[i])
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                val loaderId = 0
                writer.print(loaderId)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.loader)
                val loaderPrefix = innerPrefix + "  "
                val loader = info.loader
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(loaderId)
                writer.print(" mListener=")
                writer.println(loader.listener)
                // Flag lines appear only when one of their flags is true, which keeps idle loaders
                // short.
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.callbacks != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.callbacks)
                    val observer = info.callbacks!!
                    val callbackPrefix = innerPrefix + "  "
                    writer.print(callbackPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(observer.deliveredData)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val current = info.data
                // The NOT_SET sentinel means no value has been delivered and is printed as "null".
                // Other data prints as the class's simple name plus the identity hash of its
                // class, for example "String{1b6d3586}".
                val data = if ((if ((current !== LiveData.NOT_SET)) true else false)) current else null
                val builder = StringBuilder(64)
                if ((data == null)) builder.append("null") else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                // Prints true while at least one observer is active, that is, when activeCount is
                // above 0.
                writer.println(if ((info.activeCount > 0)) true else false)
                i++
            }
        }
    }
    
    /**
     * A null key yields null. A key absent from the store yields an empty list, and a present key
     * yields its stored list.
     */
    override suspend fun fetch(request : ListRequest) : List<*>? {
        val key = request.key
        if (key != null) {
            val entries = (delegate as ListStore).entries
            val found = entries.get(key)
            return found ?: emptyList<Any?>()
        }
        return null
    }
    
    /**
     * Kind 2 completes its MaybeCallback; all other kinds complete the delegate as a
     * SingleObserver.
     */
    override fun onComplete() {
        when (kind) {
            2 -> (delegate as MaybeCallback).onComplete()
            else -> (delegate as SingleObserver).onComplete()
        }
    }
    
    /**
     * Kinds 2 and 7 pass the error through. Kind 8 computes a replacement value, from the mapper
     * if present and otherwise from the fallback's fixed value.
     */
    override fun onError(e : Throwable) {
        when (kind) {
            2 -> (delegate as MaybeCallback).onError(e)
            7 -> (delegate as SingleObserver).onError(e)
            else -> {
                val observer = delegate as ValueObserver
                val fallback = state as ErrorFallback
                val mapper = fallback.fallbackFunction as ErrorMapper?
                var value : Any?
                if (mapper != null) {
                    try {
                        value = mapper.apply(e)
                    } catch (error: Throwable) {
                        a_2.t(error)
                        observer.onError(CompositeException(e, error))
                        return
                    }
                } else {
                    value = fallback.value
                }
                // A null replacement becomes a NullPointerException whose cause is the original
                // error. For example, a mapper returning 0 produces onSuccess(0).
                if (value == null) {
                    val missing = NullPointerException("Value supplied was null")
                    missing.initCause(e)
                    observer.onError(missing)
                } else observer.onSuccess(value)
            }
        }
    }
    
    /**
     * Routes the value by kind: 2 to MaybeCallback, 7 to SingleObserver, and every other kind to
     * ValueObserver.
     */
    override fun onSuccess(value : Any?) {
        when (kind) {
            2 -> (delegate as MaybeCallback).onSuccess(value)
            7 -> (delegate as SingleObserver).onSuccess(value)
            else -> (delegate as ValueObserver).onSuccess(value)
        }
    }
    
    override fun toString() : String {
        return when (kind) {
            12 -> {
            val ownerClass = (delegate as LifecycleOwner).javaClass
            // Yields text like "LoaderManager{1a2b in MainActivity{3c4d}}"; the first hash is of
            // this instance and the second of the owner's class.
            StringBuilder(128).append("LoaderManager{").append(Integer.toHexString(System.identityHashCode(this))).append(" in ").append(ownerClass.simpleName).append("{").append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
        }
            else -> super.toString()
        }
    }
    
    // Delegates the choice and remembers the version of the selected module.
    override fun resolveLibrary(context : Context, name : String, versions : VersionInfo) : SelectionResult {
        val selected = state as Int?
        Preconditions.checkState(if ((selected == null)) true else false)
        val result = (delegate as VersionPolicy).resolveLibrary(context, name, versions)
        // Selection -1 records localVersion, 1 records remoteVersion, and any other value records
        // 0. For example, selection 1 with remoteVersion 12 leaves state 12.
        this.state = if ((result.selection != -1)) if ((result.selection == 1)) result.remoteVersion else 0 else result.localVersion
        return result
    }
    
    /**
     * Undoes acquireLock for a kind-1 instance. An IOException from either step is logged and not
     * rethrown.
     */
    fun releaseLock() {
        try {
            (state as FileLock).release()
            (delegate as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e as Throwable)
        }
    }
    
    /**
     * Second slot whose type depends on kind. It is a var because resolveLibrary replaces it with
     * the recorded version.
     */
    @JvmField
    var state : Any?
}
