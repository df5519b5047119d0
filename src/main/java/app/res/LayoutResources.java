package app.res;

import dk.fensanix.allerplay.R;

/** The device and video header layouts the code inflates by id, read from the generated R. */
public final class LayoutResources {
  public static final int active_devices_item = R.layout.active_devices_item;

  public static final int device_item = R.layout.device_item;

  public static final int devices_header_item = R.layout.devices_header_item;

  public static final int devices_modal_header_item = R.layout.devices_modal_header_item;

  public static final int video_details_header = R.layout.video_details_header;

  public static final int video_series_header = R.layout.video_series_header;
}
