/*
 * Feeds every interaction from a source into InteractionListUpdater, suspending for as long as the
 * flow is collected.
 */
package app.games

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource

suspend fun ButtonElevationCollector(
    interactionSource: InteractionSource,
    interactions: MutableList<Interaction>
) {
    interactionSource.interactions.collect(InteractionListUpdater(interactions))
}
