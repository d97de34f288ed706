/*
 * Animator listener that gives control back to a GameView once an animation stops: it re-enables
 * input, sets the view's restoring flag and passes the current solution-showing state to the
 * view's toggle callback, if one is set.
 */
package app.game.animation;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final GameView view;

    public final void finishAnimation() {
        GameView gameView = this.view;
        gameView.setInputEnabled(true);
        gameView.setRestoring(true);
        Function1 onSolutionToggled = gameView.getOnSolutionToggled();
        if (onSolutionToggled != null) {
            onSolutionToggled.invoke(Boolean.valueOf(gameView.getShowingSolution()));
        }
    }

    public AnimationEndListener(GameView gameView) {
        this.view = gameView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        finishAnimation();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Cancel runs the same finish step as end, so input comes back even when an animation is cut
     * short.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        finishAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
