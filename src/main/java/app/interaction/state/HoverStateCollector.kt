/*
 * Mirrors whether a pointer is still hovering over an interaction source into a Compose boolean
 * state. collect() suspends while interactions go to a private updater that keeps each Enter not
 * yet matched by an Exit.
 */
package app.interaction.state

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HoverStateCollector(
    private val interactionSource: InteractionSource,
    private val isHovered: MutableState<Boolean>,
) {
    suspend fun collect() {
        val enters = mutableListOf<HoverInteraction.Enter>()
        interactionSource.interactions.collect(
            HoverStateUpdater(enters, isHovered)
        )
    }

    private class HoverStateUpdater(
        private val enters: MutableList<HoverInteraction.Enter>,
        private val isHovered: MutableState<Boolean>,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(interaction: Interaction) {
            when (interaction) {
                is HoverInteraction.Enter -> enters.add(interaction)
                is HoverInteraction.Exit -> enters.remove(interaction.enter)
            }
            isHovered.value = enters.isNotEmpty()
        }
    }
}
