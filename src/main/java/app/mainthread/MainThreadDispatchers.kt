/*
 * Builds Handlers on a given Looper and wraps them as coroutine dispatchers, including a shared
 * main-thread dispatcher. createHandler picks one of three ways to build the Handler. If async is
 * false it uses a plain Handler. On API 28+ it calls Handler.createAsync through reflection. On
 * older releases it uses the hidden constructor, or falls back to a plain Handler if that
 * constructor is absent.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

public object MainThreadDispatchers {
    /**
     * Built once, when the object is first used; any Throwable thrown while creating or wrapping
     * the handler leaves this null, so callers must handle null.
     */
    public val mainDispatcher: HandlerDispatcher? =
        try {
            (
                createHandler(
                    Looper.getMainLooper(),
                    async = true,
                )
            ).asCoroutineDispatcher()
        } catch (
            _: Throwable
        ) {
            null
        }

    public fun createHandler(
        looper: Looper,
        async: Boolean,
    ): Handler {
        if (!async) {
            return Handler(
                looper,
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncHandlerMethod =
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java,
                )

            // createAsync is static, so invoke gets a null receiver.
            return createAsyncHandlerMethod.invoke(
                null,
                looper,
            ) as Handler
        }

        // Older platforms: use the hidden async constructor when it is available.
        val handlerConstructor: Constructor<Handler> =
            try {
                // Signature (Looper, Callback, boolean); the later call passes a null callback and
                // true for the async flag.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (
                _: NoSuchMethodException
            ) {
                // Returning from inside the catch ends createHandler with a synchronous handler.
                return Handler(
                    looper
                )
            }

        return handlerConstructor.newInstance(
            looper,
            null,
            true,
        )
    }

    @Volatile
    private var choreographerInstance: Choreographer? = null

    public fun createDispatcher(
        handler: Handler,
        identifier: String,
    ): HandlerDispatcher {
        // The identifier becomes the dispatcher's name.
        return handler.asCoroutineDispatcher(
            identifier,
        )
    }
}
