/*
 * Shows the game screen's ad container once an ad has loaded. The container is found through the
 * activity's cached view lookup, and the other overridden callbacks have empty bodies.
 */
package app.game.flow;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class AdContainerListener extends AdListener {
    public final GameActivity activity;

    public AdContainerListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    /**
     * onAdLoaded is the only callback that changes anything: it makes the ad container VISIBLE.
     * The other events are ignored.
     */
    @Override
    public void onAdLoaded() {
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.adViewContainer);
        // If the layout has no view with this id, this throws with the name adViewContainer in its
        // message.
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adViewContainer");
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void D() {
    }

    @Override
    public void c() {
    }

    @Override
    public void k() {
    }

    @Override
    public void n(int i) {
    }

    @Override
    public void z() {
    }
}
