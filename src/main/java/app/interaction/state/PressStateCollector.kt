/*
 * Mirrors whether any press is still down on an interaction source into a Compose boolean state.
 * collect() suspends while interactions go to a private updater that lists each Press until its
 * Release or Cancel arrives.
 */
package app.interaction.state

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PressStateCollector(
    private val interactionSource: InteractionSource,
    private val isPressed: MutableState<Boolean>,
) {
    suspend fun collect() {
        val presses = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect(
            PressStateUpdater(presses, isPressed)
        )
    }

    private class PressStateUpdater(
        private val presses: MutableList<PressInteraction.Press>,
        private val isPressed: MutableState<Boolean>,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(interaction: Interaction) {
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            isPressed.value = presses.isNotEmpty()
        }
    }
}
