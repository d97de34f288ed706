// Plain stand-in for the mobile ads SDK's banner view (not rebuilt): loadAd reports loaded (A) on the main looper.
package h.c.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;
import h.c.b.b.i.a.al;

public final class AdView extends FrameLayout {
    private c listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(c listener) { this.listener = listener; }

    public void loadAd(e request) { al.b.post(listener::A); }
}
