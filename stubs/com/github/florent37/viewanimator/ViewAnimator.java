// Small replacement for ViewAnimator's animation step (ViewAnimator is not served), on android.animation.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.animation.Interpolator;
import java.util.ArrayList;
import java.util.List;

public final class ViewAnimator {
    public final List<AnimationBuilder> animationList = new ArrayList<>();
    /**
     * Starts at 0 here, so a step with no duration set ends at once; the library's ViewAnimator
     * defaults to 3000 ms.
     */
    public long duration;
    public Interpolator interpolator;
    public AnimationListener.Start startListener;
    public AnimationListener.Stop stopListener;
    ViewAnimator prev;
    ViewAnimator next;

    /** Plays the whole chain, from its first step. */
    public void start() {
        if (prev != null) prev.start();
        else play();
    }

    private void play() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : animationList) animators.addAll(builder.animators);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
                if (next != null) next.play();
            }
        });
        set.start();
    }
}
