/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one Cast context, built on first use with the options of the manifest's options
 * provider. Without a session the state is NO_DEVICES_AVAILABLE: no receiver on this network.
 */
public final class CastContext {
  public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
      "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

  @Nullable private static CastContext instance;

  private final CastOptions castOptions;
  private final SessionManager sessionManager = new SessionManager(this);
  private final List<CastStateListener> castStateListeners = new ArrayList<>();
  private int castState = CastState.NO_DEVICES_AVAILABLE;

  private CastContext(CastOptions castOptions) { this.castOptions = castOptions; }

  public static synchronized CastContext getSharedInstance(Context context) {
    if (instance == null) {
      instance = new CastContext(readOptions(context.getApplicationContext()));
    }
    return instance;
  }

  /** The context built before, or null while nothing has built it. */
  @Nullable
  public static synchronized CastContext getSharedInstance() { return instance; }

  public SessionManager getSessionManager() { return sessionManager; }
  public CastOptions getCastOptions() { return castOptions; }
  public int getCastState() { return castState; }

  public void addCastStateListener(CastStateListener listener) { castStateListeners.add(listener); }
  public void removeCastStateListener(CastStateListener listener) { castStateListeners.remove(listener); }

  void setCastState(int state) {
    if (castState == state) {
      return;
    }
    castState = state;
    for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
      listener.onCastStateChanged(state);
    }
  }

  private static CastOptions readOptions(Context context) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      String provider = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
      if (provider == null) {
        throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER_CLASS_NAME_KEY);
      }
      OptionsProvider options = (OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance();
      return options.getCastOptions(context);
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Cannot read the Cast options", e);
    }
  }
}
