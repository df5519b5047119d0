package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.dispatch.AnalyticsLogger;

/** DataCollectionConfig reads the user's DataCollectionDefaultEnabled configuration. */
public final class DataCollectionConfig {

  public final AnalyticsLogger listener;

  /** Whether data collection is enabled by default. */
  public final boolean dataCollectionEnabled;

  /**
   * Reads the stored flag first and falls back to the manifest meta-data only when no preference
   * exists. With neither present, collection is enabled.
   */
  public DataCollectionConfig(Context appContext, String appId, AnalyticsLogger listener) {
    // Device-protected storage can be read before the user unlocks the device. The preferences
    // file is per appId, so each app id keeps its own flag.
    Context context = ContextCompat.createDeviceProtectedStorageContext(appContext);
    SharedPreferences sharedPrefs =
        context.getSharedPreferences("com.google.firebase.common.prefs:" + appId, 0);

    this.listener = listener;

    // contains() is checked first so the getBoolean default of true never hides the manifest
    // value.
    if (sharedPrefs.contains("firebase_data_collection_default_enabled")) {
      dataCollectionEnabled =
              sharedPrefs.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      dataCollectionEnabled = readAutoInitEnabled(context);
    }
  }

  /**
   * Reads the firebase_data_collection_default_enabled flag from the meta-data in the application
   * element in the manifest. Returns true when the flag is not set.
   */
  private static boolean readAutoInitEnabled(Context appContext) {
    // A missing package or missing meta-data both end in the true default.
    try {
      PackageManager pm = appContext.getPackageManager();
      if (pm != null) {
        ApplicationInfo ai =
            pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
          return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
        }
      }

    } catch (PackageManager.NameNotFoundException e) {
      // Do nothing
    }

    return true;
  }

}
