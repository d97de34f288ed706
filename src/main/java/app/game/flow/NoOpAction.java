/*
 * Shared stateless start listener whose onStart does nothing.
 */
package app.game.flow;

import com.github.florent37.viewanimator.AnimationListener;

public final class NoOpAction implements AnimationListener.Start {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void onStart() {
    }
}
