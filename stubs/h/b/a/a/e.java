// Small replacement for ViewAnimator's animation step (ViewAnimator is not served), on android.animation.
package h.b.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.animation.Interpolator;
import java.util.ArrayList;
import java.util.List;

public final class e {
    public final List<a_2> a = new ArrayList<>();
    public long b;
    public Interpolator c;
    public b f;
    public c g;
    e prev;
    e next;

    /** Plays the whole chain, from its first step. */
    public void a() {
        if (prev != null) prev.a();
        else play();
    }

    private void play() {
        List<Animator> animators = new ArrayList<>();
        for (a_2 builder : a) animators.addAll(builder.animators);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(b);
        set.setInterpolator(c);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (f != null) f.w0();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (g != null) g.Y();
                if (next != null) next.play();
            }
        });
        set.start();
    }
}
