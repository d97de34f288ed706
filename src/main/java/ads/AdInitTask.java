/*
 * Runnable that starts the mobile ads SDK for a game activity, with AdInitializer as the
 * completion listener. It does nothing when the activity is finishing or InterstitialAds already
 * holds an ad. Under the manager's lock it takes one of three branches. It queues the listener
 * when the manager's d flag is set, or calls the listener at once when e is set. Otherwise it sets
 * d and runs the setup calls.
 */
package ads;

import android.os.RemoteException;

import h.c.b.b.d.k_2;
import h.c.b.b.i.a.al;
import h.c.b.b.i.a.cb;
import h.c.b.b.i.a.cn2;
import h.c.b.b.i.a.e0;
import h.c.b.b.i.a.en2;
import h.c.b.b.i.a.fn2;
import h.c.b.b.i.a.hn2;
import h.c.b.b.i.a.ib;
import h.c.b.b.i.a.q;
import h.c.b.b.i.a.uk2;
import h.c.b.b.i.a.yl2;

import java.util.Objects;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class AdInitTask implements Runnable {
   public final GameActivity activity;

   public AdInitTask(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if(!this.activity.isFinishing() && InterstitialAds.interstitialAd == null) {
         App app = App.getInstance();
         AdInitializer listener = AdInitializer.INSTANCE;
         cn2 manager = cn2.e();
         // The lock keeps two tasks from both finding the manager idle and both running setup.
         synchronized(manager.b) {
            if(manager.d) {
               cn2.e().a.add(listener);
            } else if(manager.e) {
               listener.onInitializationComplete(manager.a());
            } else {
               manager.d = true;
               cn2.e().a.add(listener);
               if(app == null) {
                  throw new IllegalArgumentException("Context cannot be null.");
               }

               try {
                  if(cb.b == null) {
                     cb.b = new cb();
                  }

                  cb.b.a(app, null);
                  manager.d(app);
                  manager.c.u1(manager.new a_2(null));
                  manager.c.U4(new ib());
                  manager.c.F0();
                  yl2 service = manager.c;
                  fn2 initTask = new fn2(manager, app);
                  service.g7(null, new h.c.b.b.f.b<>(initTask));
                  Objects.requireNonNull(manager.g);
                  Objects.requireNonNull(manager.g);
                  e0.a(app);
                  q<Boolean> flag = e0.G2;
                  // If the flag read here is false and the manager's string does not end in "0",
                  // setup is logged as unavailable for this session and the listener is handed to
                  // a posted task.
                  if(!uk2.j.f.a(flag).booleanValue() && !manager.b().endsWith("0")) {
                     k_2.e4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                     manager.h_3 = new hn2(manager);
                     al.b.post(new en2(manager, listener));
                  }
               } catch (RemoteException exception) {
                  k_2.S3("MobileAdsSettingManager initialization failed", exception);
               }
            }
         }
      }

   }
}
