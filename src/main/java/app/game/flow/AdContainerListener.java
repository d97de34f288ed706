package app.game.flow;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity;

public final class AdContainerListener extends h.c.b.b.a.c {
    public final GameActivity activity;

    public AdContainerListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    /**
     * A is the only callback that changes anything: it makes the ad container VISIBLE. The
     * other events are ignored.
     */
    @Override
    public void A() {
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.adViewContainer);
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
