/*
 * Moves an elevation animatable straight to a target given in dp, with no animation in between.
 */
package app.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun AnimateElevation(
    animatable: Animatable<Dp, AnimationVector1D>,
    targetElevation: Float
) {
    animatable.snapTo(targetElevation.dp)
}
