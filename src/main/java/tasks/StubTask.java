package tasks;

/**
 * Marker target of TaskDispatcher kind 5, a task whose body was removed by the shrinker: running it
 * throws.
 */
public final class StubTask {
}
