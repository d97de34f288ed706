/*
 * Forwards a named event with string parameters to the FirebaseAnalytics instance held by App.
 */
package ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.App;

public final class Analytics {
   public static final Analytics INSTANCE = new Analytics();

   /**
    * Each map entry becomes a string in a Bundle. A null map sends the event with no bundle. When
    * App has no analytics instance, the event is dropped without error.
    */
   public final void logEvent(String event, Map<String, String> params) {
      Intrinsics.checkNotNullParameter(event, "event");
      Bundle bundle;
      if(params != null) {
         bundle = new Bundle();
         Set<Entry<String, String>> entries = params.entrySet();
         Iterator<Entry<String, String>> iterator = entries.iterator();

         while(iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            bundle.putString(entry.getKey(), entry.getValue());
         }
      } else {
         bundle = null;
      }

      FirebaseAnalytics analytics = App.getInstance().firebaseAnalytics;
      if(analytics != null) {
         analytics.a.e(null, event, bundle, false, true, null);
      }

   }
}
