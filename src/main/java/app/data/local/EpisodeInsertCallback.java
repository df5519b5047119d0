/*
 * Function1 adapter that casts its argument to an ArrayMap, passes it to the held
 * VideoEpisodeDaoImpl's loadDownloadItems, and returns Unit.
 */
package app.data.local;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EpisodeInsertCallback implements Function1 {
   public final VideoEpisodeDaoImpl receiver;

   public EpisodeInsertCallback(VideoEpisodeDaoImpl receiver) {
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object var1) {
      // Any argument that is not an ArrayMap throws ClassCastException here.
      ArrayMap map = (ArrayMap) var1;
      this.receiver.loadDownloadItems(map);
      return Unit.INSTANCE;
   }
}
