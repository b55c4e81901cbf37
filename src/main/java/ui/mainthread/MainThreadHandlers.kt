/*
 * Builds Handler instances for a looper, preferring handlers whose messages are asynchronous. On
 * API 28 and later it calls Handler.createAsync by reflection. On earlier versions it reflects on
 * the three-argument constructor with the async flag set to true, and falls back to an ordinary
 * Handler if that constructor is missing.
 */
package ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlers {
    const val DEFAULT_FLAGS: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built once for the main looper; a failure is swallowed and the result is not kept.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // Reflection failures on this branch are not caught and propagate to the caller.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            val result: Any? = method.invoke(null, looper)
            return result as Handler
        }

        return try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (ignoredError: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
