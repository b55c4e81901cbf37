package app.forms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The error line of the data-update pop-up (ErrorMessageModel.messageError, shown while isShow is
 * set): red, centred, across the width under the form.
 */
@Composable
fun ErrorMessageText(message: String) {
    Text(message, Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), color = Color(0xFFD32F2F), fontSize = 14.sp, textAlign = TextAlign.Center)
}
