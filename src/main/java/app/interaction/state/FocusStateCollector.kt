/*
 * Tracks whether any focus is still open on an interaction source and mirrors that into a Compose
 * boolean state. collect() suspends while the source's interactions go to a private updater that
 * keeps each Focus not yet matched by an Unfocus in a list.
 */
package app.interaction.state

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusStateCollector(
    private val interactionSource: InteractionSource,
    private val isFocused: MutableState<Boolean>,
) {
    suspend fun collect() {
        val focuses = mutableListOf<FocusInteraction.Focus>()
        interactionSource.interactions.collect(
            FocusStateUpdater(focuses, isFocused)
        )
    }

    private class FocusStateUpdater(
        private val focuses: MutableList<FocusInteraction.Focus>,
        private val isFocused: MutableState<Boolean>,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(interaction: Interaction) {
            when (interaction) {
                is FocusInteraction.Focus -> focuses.add(interaction)
                is FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
            }
            // This is written after every interaction, including unrelated kinds, so two Focus
            // events followed by one matching Unfocus still leave it true.
            isFocused.value = focuses.isNotEmpty()
        }
    }
}
