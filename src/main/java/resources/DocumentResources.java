package resources;

/**
 * Module instance passed to the component. It provides no binding that the component uses.
 */
public final class DocumentResources {
}
