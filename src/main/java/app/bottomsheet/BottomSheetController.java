package app.bottomsheet;

import android.widget.FrameLayout;

import dk.fensanix.core_ui.view.LockableBottomSheetBehavior;

/**
 * Interface for handling the bottom sheet.
 */
public interface BottomSheetController {

  /**
   * Switches whether the user can drag the bottom sheet.
   */
  void setDraggable(boolean isDraggable);

  void collapse();

  /**
   * @return the bottom sheet behaviour
   */
  LockableBottomSheetBehavior<FrameLayout> getBottomSheetBehavior();
}
