package androidx.compose.foundation.interaction

/**
 * Stand-in for Compose foundation's HoverInteraction (androidx.compose.foundation:foundation 1.1+;
 * the build has foundation 1.0.0, and the only newer one served, 1.3.1, needs Compose ui/runtime
 * 1.3, which is not served). A pointer entering a component emits an [Enter]; leaving it emits an
 * [Exit] that names the [Enter] it ends.
 */
interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(val enter: Enter) : HoverInteraction
}
