/*
 * Callback that receives each CounselingNavigator action through onChanged.
 */
package app.listener;

public interface Listener {
    void onChanged(CounselingNavigator action);
}
