/*
 * Three input states; each constructor receives a number but does not store it.
 */
package app.network;

public enum InputStatus
{
    SUCCESS(200),
    IN_PROGRESS(100),
    ERROR(0);
    
    
    private InputStatus(int i) {}
}
