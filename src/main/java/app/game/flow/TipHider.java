/*
 * Stop listener that hides the game screen's tip background when its animation ends. It holds the
 * GameActivity only to look up that view.
 */
package app.game.flow;

import android.view.View;
import android.widget.RelativeLayout;

import com.github.florent37.viewanimator.AnimationListener;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class TipHider implements AnimationListener.Stop {
    public final GameActivity activity;

    public TipHider(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public final void onStop() {
        // GONE hides the tip overlay and also frees its layout space, unlike INVISIBLE.
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedViewById(R.id.tipBackground);
        // If the layout has no such view, this throws with the name tipBackground before the
        // visibility change.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "tipBackground");
        relativeLayout.setVisibility(View.GONE);
    }
}
