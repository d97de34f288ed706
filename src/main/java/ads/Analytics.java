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
    * Null params log the event with no bundle; otherwise each entry becomes a string value in the
    * bundle. The event is dropped when the app holds no analytics instance.
    */
   public final void logEvent(String event, Map<String, String> params) {
      Intrinsics.checkNotNullParameter(event, "event");
      Bundle bundle;
      if(params != null) {
         bundle = new Bundle();
         Set entries = params.entrySet();
         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            bundle.putString((String)entry.getKey(), (String)entry.getValue());
         }
      } else {
         bundle = null;
      }

      FirebaseAnalytics analytics = App.getInstance().firebaseAnalytics;
      if(analytics != null) {
         analytics.a.e((String)null, event, bundle, false, true, (Long)null);
      }

   }
}
