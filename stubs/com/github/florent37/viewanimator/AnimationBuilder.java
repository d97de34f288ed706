// Small replacement for ViewAnimator's per-view builder (ViewAnimator is not served), on android.animation.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public final class AnimationBuilder {
    public final ViewAnimator viewAnimator;
    private final View view;
    final List<Animator> animators = new ArrayList<>();

    public AnimationBuilder(ViewAnimator viewAnimator, View view) {
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    /**
     * Returns nothing here, unlike ViewAnimator's, which returns the builder for chaining.
     */
    public void property(String propertyName, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
    }

    public AnimationBuilder thenAnimate(View next) {
        ViewAnimator step = new ViewAnimator();
        step.prev = viewAnimator;
        viewAnimator.next = step;
        AnimationBuilder builder = new AnimationBuilder(step, next);
        step.animationList.add(builder);
        return builder;
    }
}
