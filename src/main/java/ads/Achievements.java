/*
 * Sends an achievement update for the last signed-in Google account, using App's shared instance
 * as context. When an activity is given, it first builds a GamesClient that shows Play Games
 * popups at the top center of that activity's content view. The update itself goes through a
 * separate AchievementsClient built from the same account, with the achievement id and steps.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;

import h.c.b.b.d.k_2;
import h.c.b.b.i.i.o0;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.App;

public final class Achievements {
   public static final void unlockAchievement(Activity activity, String achievement, int steps) {
      Intrinsics.checkNotNullParameter(achievement, "achievement");
      GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(App.getInstance());
      // Without a signed-in account the call returns at once and nothing is kept for a later
      // retry.
      if(account != null) {
         Intrinsics.checkNotNullExpressionValue(account, "GoogleSignIn.getLastSign\u2026t(App.instance) ?: return");
         if(activity != null) {
            k_2.q(account, "GoogleSignInAccount must not be null");
            GamesClient popupClient = new GamesClient(App.getInstance(), Games.a(account));
            popupClient.setViewForPopups(activity.findViewById(android.R.id.content));
            popupClient.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
         }

         k_2.q(account, "GoogleSignInAccount must not be null");
         new AchievementsClient(App.getInstance(), Games.a(account)).c(1, k_2.Q3(new o0(achievement, steps)));
      }

   }
}
