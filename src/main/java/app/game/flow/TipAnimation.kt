/*
 * Plays a tip animation over the game screen that moves a hand image across it. The tip background
 * and left hand view are first made visible, with the hand's alpha set to 0. Five linear steps are
 * then chained with thenAnimate: the background fades in, the hand fades in, the hand slides left,
 * the hand fades out, and the background fades out. Together the steps take 2200 ms. The whole
 * sequence is launched from the last step's animator, and that step's stop listener receives the
 * activity.
 */
package app.game.flow

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.github.florent37.viewanimator.AnimationBuilder
import com.github.florent37.viewanimator.ViewAnimator
import net.pelvevo.match.tiles.color.puzzle.R
import net.pelvevo.match.tiles.color.puzzle.ui.activity.GameActivity

class TipAnimation(val owner: ShowDialogAfterDelayAction) : (GameActivity) -> Unit {
    override fun invoke(target: GameActivity) {
        // The tip is played on the owner's activity, not on the passed one
        val activity: GameActivity = owner.activity
        val display: Display =
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        // The slide distance is the screen width minus the hint item's size in pixels, so a 1080
        // px wide screen with a 200 px hint gives 880 px.
        val delta: Float =
            (size.x - activity.resources.getDimensionPixelSize(R.dimen.item_screen_hint)).toFloat()
        activity.findViewById<RelativeLayout>(R.id.tipBackground).setVisibility(View.VISIBLE)
        // The alpha is set to 0 before the hand becomes visible, so the hand does not show at full
        // opacity before its fade-in step runs.
        activity.findViewById<ImageView>(R.id.tipHandLeft).setAlpha(0f)
        activity.findViewById<ImageView>(R.id.tipHandLeft).setVisibility(View.VISIBLE)

        // Fade in the background
        val animator = ViewAnimator()
        val fadeInBackground =
            AnimationBuilder(animator, activity.findViewById<RelativeLayout>(R.id.tipBackground))
        animator.animationList.add(fadeInBackground)
        fadeInBackground.viewAnimator.interpolator = LinearInterpolator()
        fadeInBackground.property("alpha", 0f, 1f)
        fadeInBackground.viewAnimator.duration = 300L

        // Fade in the hand
        val fadeInHand = fadeInBackground.thenAnimate(activity.findViewById<ImageView>(R.id.tipHandLeft))
        fadeInHand.viewAnimator.interpolator = LinearInterpolator()
        fadeInHand.property("alpha", 0f, 1f)
        fadeInHand.viewAnimator.startListener = NoOpAction.instance
        fadeInHand.viewAnimator.duration = 300L

        // Slide the hand across the screen
        val slideHand = fadeInHand.thenAnimate(activity.findViewById<ImageView>(R.id.tipHandLeft))
        slideHand.viewAnimator.interpolator = LinearInterpolator()
        // The translation is negative, so the hand moves left by delta from its laid-out position.
        slideHand.property("translationX", 0f, -delta)
        slideHand.viewAnimator.duration = 1000L

        // Fade out the hand
        val fadeOutHand = slideHand.thenAnimate(activity.findViewById<ImageView>(R.id.tipHandLeft))
        fadeOutHand.viewAnimator.interpolator = LinearInterpolator()
        fadeOutHand.property("alpha", 1f, 0f)
        fadeOutHand.viewAnimator.duration = 300L

        // Fade out the background, then hide the tip
        val fadeOutBackground =
            fadeOutHand.thenAnimate(activity.findViewById<RelativeLayout>(R.id.tipBackground))
        fadeOutBackground.viewAnimator.interpolator = LinearInterpolator()
        fadeOutBackground.property("alpha", 1f, 0f)
        val lastStep = fadeOutBackground.viewAnimator
        lastStep.duration = 300L
        // TipHider is given the owner's activity and is attached only to the final step, so it
        // runs after the background has faded out.
        lastStep.stopListener = TipHider(activity)
        lastStep.start()
    }

}
