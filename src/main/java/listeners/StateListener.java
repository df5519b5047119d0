/*
 * Callback that receives the new boolean value each time a watched state changes.
 */
package listeners;

public interface StateListener {

    void onStateChanged(boolean state);
}
