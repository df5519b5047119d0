package com.calnovo.sdk;

/**
 * What CalnovoPro.sdk() hands out once the library is initialised: one entry per area of the
 * library.
 */
public interface CalnovoProSDK {
  CalnovoProAuth getAuth();

  CalnovoProContent getContent();

  CalnovoProPreferences getPreferences();

  CalnovoProEngine getEngine();

  CalnovoProReader getReader();
}
