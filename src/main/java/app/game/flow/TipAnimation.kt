package app.game.flow

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import h.b.a.a.a_2
import h.b.a.a.e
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
        // Horizontal travel of the hand: screen width minus the hint item's size, e.g. 1080 px
        // wide and a 200 px hint give an 880 px slide.
        val delta: Float =
            (size.x - activity.resources.getDimensionPixelSize(R.dimen.item_screen_hint)).toFloat()
        activity.findViewById<RelativeLayout>(R.id.tipBackground).setVisibility(View.VISIBLE)
        // Alpha is zeroed before the hand becomes visible so it does not show at full opacity
        // before its fade-in starts.
        activity.findViewById<ImageView>(R.id.tipHandLeft).setAlpha(0f)
        activity.findViewById<ImageView>(R.id.tipHandLeft).setVisibility(View.VISIBLE)

        // Fade in the background
        val animator = e()
        val fadeInBackground =
            a_2(animator, activity.findViewById<RelativeLayout>(R.id.tipBackground))
        animator.a.add(fadeInBackground)
        fadeInBackground.a.c = LinearInterpolator()
        fadeInBackground.a("alpha", 0f, 1f)
        fadeInBackground.a.b = 300L

        // Fade in the hand
        val fadeInHand = fadeInBackground.b(activity.findViewById<ImageView>(R.id.tipHandLeft))
        fadeInHand.a.c = LinearInterpolator()
        fadeInHand.a("alpha", 0f, 1f)
        fadeInHand.a.f = NoOpAction.instance
        fadeInHand.a.b = 300L

        // Slide the hand across the screen
        val slideHand = fadeInHand.b(activity.findViewById<ImageView>(R.id.tipHandLeft))
        slideHand.a.c = LinearInterpolator()
        // A negative translationX moves the hand left by delta, from its layout position.
        slideHand.a("translationX", 0f, -delta)
        slideHand.a.b = 1000L

        // Fade out the hand
        val fadeOutHand = slideHand.b(activity.findViewById<ImageView>(R.id.tipHandLeft))
        fadeOutHand.a.c = LinearInterpolator()
        fadeOutHand.a("alpha", 1f, 0f)
        fadeOutHand.a.b = 300L

        // Fade out the background, then hide the tip
        val fadeOutBackground =
            fadeOutHand.b(activity.findViewById<RelativeLayout>(R.id.tipBackground))
        fadeOutBackground.a.c = LinearInterpolator()
        fadeOutBackground.a("alpha", 1f, 0f)
        val lastStep = fadeOutBackground.a
        lastStep.b = 300L
        lastStep.g = TipHider(activity)
        lastStep.a()
    }

}
