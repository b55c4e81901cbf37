/*
 * Keeps a list of the hover, focus and press interactions that have started but not yet ended.
 * Each start event is added to the list. Each exit, unfocus, release or cancel removes the start
 * object it carries. Other interaction types are ignored.
 */
package app.games

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class InteractionListUpdater(
    private val interactions: MutableList<Interaction>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> {
                interactions.add(value)
            }
            is HoverInteraction.Exit -> {
                // Removal goes by the start object, so an end whose start was never added leaves
                // the list unchanged.
                interactions.remove(value.enter)
            }
            is FocusInteraction.Unfocus -> {
                interactions.remove(value.focus)
            }
            is PressInteraction.Release -> {
                interactions.remove(value.press)
            }
            is PressInteraction.Cancel -> {
                interactions.remove(value.press)
            }
        }
    }
}
