/*
 * Single-method callback that is handed a BaseViewModel.ScreenState through onBindingReady.
 */
package dk.fensanix.core_ui.base;

public interface BindingCallback {

    void onBindingReady(BaseViewModel.ScreenState screenState);
}
