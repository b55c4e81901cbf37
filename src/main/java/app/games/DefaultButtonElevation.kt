package app.games

import androidx.compose.ui.unit.Dp

/**
 * A button's elevation in each of its interaction states, as UpdateElevation reads them to tell
 * which state the current elevation belongs to.
 */
class DefaultButtonElevation(
    val pressedElevation: Dp,
    val hoveredElevation: Dp,
    val focusedElevation: Dp,
)
