// Plain stand-in for a Play services task (not rebuilt): always already complete.
package h.c.b.b.m;

import android.app.Activity;

public final class i_2<TResult> {
    private final boolean successful;
    private final TResult result;

    public i_2(boolean successful, TResult result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean l() { return successful; }

    public TResult i() { return result; }

    public i_2<TResult> addOnCompleteListener(Activity activity, d<TResult> listener) {
        listener.a(this);
        return this;
    }
}
