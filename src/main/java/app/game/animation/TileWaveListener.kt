package app.game.animation

import android.animation.ValueAnimator
import android.graphics.Point
import net.pelvevo.match.tiles.color.puzzle.ui.view.GameView

class TileWaveListener(
    val view: GameView,
    val points: List<Point>,
    numFramesForOne: Float,
    numFramesBetween: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        for (i in points.indices) {
            // Each tile starts 20 units after the previous one and moves for 150 units
            val individualStartTime: Float = i * 20f
            val p: Float = when {
                value < individualStartTime -> {
                    0f
                }
                value > individualStartTime + 150f -> {
                    1f
                }
                else -> {
                    (value - individualStartTime) / 150f
                }
            }
            // p runs from 0 to 1, so the half-size ends at exactly the view's cellSize.
            val newOffset: Float = p * view.cellSize
            // Tiles are written only when their half-size changes; a changed tile also has its
            // cached bounds cleared.
            if (newOffset != view.tiles.get(points.get(i).x).get(points.get(i).y).halfSize) {
                view.tiles.get(points.get(i).x).get(points.get(i).y).halfSize = newOffset
                view.tiles.get(points.get(i).x).get(points.get(i).y).bounds = null
            }
        }
        view.invalidate()
    }
}
