@file:JvmName("ComposeBridge")

package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * Java-callable entry points to Compose constructors and factories that Java cannot reach: their
 * parameters are inline value classes (Color, TextUnit, Dp: mangled JVM names) or their defaults
 * live in synthetic constructors. Each one hands on to the real API in one line; the Java side
 * passes a Color, TextUnit or Dp as its packed long or float.
 */

@JvmName("lightColors")
fun lightColorsForJava(): Colors = androidx.compose.material.lightColors()

@JvmName("colors")
fun colorsForJava(primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color, isLight: Boolean): Colors =
    Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, isLight)

@JvmName("spanStyle")
fun spanStyleForJava(color: Color, textDecoration: TextDecoration?): SpanStyle = SpanStyle(color = color, textDecoration = textDecoration)

@JvmName("textStyle")
fun textStyleForJava(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

@JvmName("typography")
fun typographyForJava(body1: TextStyle): Typography = Typography(body1 = body1)

@JvmName("roundedCornerShape")
fun roundedCornerShapeForJava(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

@JvmName("colorToString")
fun colorToStringForJava(color: Color): String = color.toString()

@JvmName("textUnitToString")
fun textUnitToStringForJava(textUnit: TextUnit): String = textUnit.toString()

@JvmName("textAlignToString")
fun textAlignToStringForJava(textAlign: TextAlign): String = textAlign.toString()

// Takes the boxed Color that Composer.consume(LocalContentColor) hands to Java.
@JvmName("luminance")
fun luminanceForJava(color: Color?): Float = color!!.luminance()

// A SkippableUpdater (value class) boxed for the materializer lambdas of inlined layouts.
@JvmName("skippableUpdater")
fun skippableUpdaterForJava(composer: Composer): Any = SkippableUpdater<Any>(composer)

// Updater.set as an inlined layout calls it on the node being emitted.
@JvmName("updaterSet")
fun <T, V> updaterSetForJava(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

@JvmName("background")
fun backgroundForJava(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("padding")
fun paddingForJava(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun paddingForJava(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

@JvmName("roundedCornerShape")
fun roundedCornerShapeForJava(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

@JvmName("cornerSize")
fun cornerSizeForJava(size: Dp): CornerSize = CornerSize(size)

@JvmName("horizontalGradient")
fun horizontalGradientForJava(start: Color, end: Color): Brush = Brush.horizontalGradient(listOf(start, end))

@JvmName("moveFocus")
fun moveFocusForJava(focusManager: FocusManager, direction: FocusDirection): Boolean = focusManager.moveFocus(direction)

@JvmName("keyboardOptions")
fun keyboardOptionsForJava(capitalization: KeyboardCapitalization, keyboardType: KeyboardType, imeAction: ImeAction): KeyboardOptions = KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType, imeAction = imeAction)

@JvmName("textStyle")
fun textStyleForJava(color: Color, fontWeight: FontWeight?): TextStyle = TextStyle(color = color, fontWeight = fontWeight)

@JvmName("centeredTextStyle")
fun centeredTextStyleForJava(color: Color, fontSize: TextUnit): TextStyle = TextStyle(color = color, fontSize = fontSize, textAlign = TextAlign.Center)

@JvmName("clickable")
fun clickableForJava(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

// TextAlign for a nullable (boxed) parameter. TextAlign.values() is Left, Right, Center, Justify,
// Start, End: the values 1 to 6.
@JvmName("textAlign")
fun textAlignForJava(value: Int): TextAlign? = TextAlign.values()[value - 1]

/*
 * Composables whose JVM names are mangled. Java calls them in compiled form: the arguments, then the
 * Composer, then the changed flags (and the default flags where a parameter has a default).
 */

// Text with the same parameters and defaults as material's Text, so a call keeps its flags.
@Composable
@JvmName("text")
fun textForJava(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style)

@Composable
@JvmName("surface")
fun surfaceForJava(modifier: Modifier, color: Color, content: @Composable () -> Unit) = Surface(modifier, color = color, content = content)

@Composable
@JvmName("icon")
fun iconForJava(painter: Painter, modifier: Modifier, tint: Color) = Icon(painter, null, modifier, tint)

@Composable
@JvmName("buttonColors")
fun buttonColorsForJava(backgroundColor: Color): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)

@Composable
@JvmName("buttonColors")
fun buttonColorsForJava(backgroundColor: Color, disabledBackgroundColor: Color): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, disabledBackgroundColor = disabledBackgroundColor)

@Composable
@JvmName("buttonElevation")
fun buttonElevationForJava(defaultElevation: Dp): ButtonElevation = ButtonDefaults.elevation(defaultElevation = defaultElevation)

@Composable
@JvmName("textFieldColors")
fun textFieldColorsForJava(cursorColor: Color, focusedIndicatorColor: Color): TextFieldColors = TextFieldDefaults.textFieldColors(cursorColor = cursorColor, focusedIndicatorColor = focusedIndicatorColor)

@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColorsForJava(cursorColor: Color, focusedBorderColor: Color, unfocusedBorderColor: Color): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(cursorColor = cursorColor, focusedBorderColor = focusedBorderColor, unfocusedBorderColor = unfocusedBorderColor)
