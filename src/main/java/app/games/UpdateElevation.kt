/*
 * Moves an elevation animatable to a new target and picks the animation from interactions. The
 * current value is checked against the button's pressed, hovered and focused elevations to infer
 * which interaction it shows. A non-null last interaction decides the animation spec first;
 * otherwise the inferred interaction decides it. With no spec the value snaps.
 */
package app.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun UpdateElevation(
    animatable: Animatable<Dp, AnimationVector1D>,
    buttonElevation: DefaultButtonElevation,
    targetElevation: Float,
    lastInteraction: Interaction?
) {
    // Find the interaction matching the current elevation.
    val targetValue = animatable.value
    // The checks run in the order pressed, hovered, focused, so if two of these elevations are
    // equal the earlier one wins.
    val relevantInteraction: Interaction? = when {
        targetValue == buttonElevation.pressedElevation -> PressInteraction.Press(Offset.Zero)
        targetValue == buttonElevation.hoveredElevation -> HoverInteraction.Enter()
        targetValue == buttonElevation.focusedElevation -> FocusInteraction.Focus()
        else -> null
    }

    // Animate to the new target
    val animation: AnimationSpec<Dp>? = when {
        // A non-null last interaction of any other type, such as a release, yields null and a
        // snap, even when the inferred interaction would have given a spec.
        lastInteraction != null -> when (lastInteraction) {
            is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> s_2.a
            else -> null
        }
        relevantInteraction != null -> when (relevantInteraction) {
            is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> s_2.b
            is HoverInteraction.Enter -> s_2.c
            else -> null
        }
        else -> null
    }

    val newValue = targetElevation.dp
    if (animation != null) {
        animatable.animateTo(newValue, animation)
    } else {
        animatable.snapTo(newValue)
    }
}
