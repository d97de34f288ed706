// Small replacement for ViewAnimator's start and stop listeners (ViewAnimator is not served).
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
