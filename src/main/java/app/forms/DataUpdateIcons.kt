package app.forms

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solvevex.macropay.R

/** Icons of the data-update pop-up, as the content lambdas that IconButton draws. */
object DataUpdateIcons {
    /** The close button's cross (DataUpdateScreen.CloseButton). */
    @JvmField
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cerrar)) }
}
