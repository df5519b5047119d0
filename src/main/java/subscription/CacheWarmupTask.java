/*
 * Each run of the task posts the shared default preload configuration to the action bus.
 */
package subscription;

import preload.PreloadConfig;

import java.util.ArrayList;

import bus.ActionBus;

import qq.a_2;

public final class CacheWarmupTask implements a_2 {

  @Override
  public final void run() {
    ArrayList listeners = ActionBus.listeners;
    ActionBus.post(PreloadConfig.DefaultPreloadConfig.INSTANCE);
  }
}
