package util

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object ViewModelFactories {
    /**
     * The lifecycle scope of the owner (activity or fragment view) that the view is attached
     * under; only valid once the view is attached.
     */
    @JvmStatic
    fun viewScope(view: View): CoroutineScope = ViewTreeLifecycleOwner.get(view)!!.lifecycleScope
}
