/*
 * Draws and runs a sliding color-block puzzle on a square grid: a swipe slides every colored block
 * as far as it can go in one direction, and the level counts as solved once every colored block
 * rests on a target of its own color. The board is built lazily in onDraw from the JsonGame level
 * whenever the view size changes. Swipes, from touch or outside callers, then animate temporary
 * tiles across the board while the grid cells are updated at once. Each swipe that moved something
 * is recorded in listOfSteps, which undo pops and layoutBoard replays after a re-layout.
 * inputEnabled, movingTiles and returningTiles gate input so a new swipe or undo waits for the
 * running one.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import ads.Achievements
import app.game.animation.AnimationEndListener
import app.game.animation.TileWaveListener
import app.levels.data.JsonGame
import app.levels.data.LevelRepository
import app.levels.data.Move
import app.levels.data.MoveList
import app.levels.data.Tile
import net.pelvevo.match.tiles.color.puzzle.App
import net.pelvevo.match.tiles.color.puzzle.R
import java.util.Collections
import java.util.Random
import kotlin.math.abs
import kotlin.math.min

class GameView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var activity: Activity? = null
    /**
     * Set by shuffle when showing a solve; while true, touches are ignored and swipes do not count
     * toward the swipe achievement.
     */
    var showingSolution = false
    var boardSize: Int = 0
    /**
     * Read only in onDraw, so it must be set before the first draw or followed by a reset so the
     * board is rebuilt.
     */
    var level: JsonGame? = null
    /**
     * The size the current layout was built for; zero means no layout yet, which makes the next
     * onDraw rebuild the board.
     */
    private var cachedWidth: Int = 0
    private var cachedHeight: Int = 0
    /**
     * Each inner list is one row of the board, indexed tiles[row][column].
     */
    val tiles: MutableList<List<Tile>> = mutableListOf()
    /**
     * Holds half of one cell's side in pixels, not the full cell. It is the swipe threshold, the
     * slide speed unit and the full halfSize of a tile.
     */
    var cellSize: Float = 0f
    private var touchStart: PointF? = null
    private var paint: Paint = Paint()
    /**
     * When true, layoutBoard shows the tiles at full size immediately instead of playing the
     * staggered appear animation.
     */
    var restoring = false
    var inputEnabled = true
    private var boardRect: RectF? = null
    private var blockBitmap: Bitmap? = null
    private var correctBitmap: Bitmap? = null
    var mode: String = "Normal"
    /**
     * One MoveList per swipe that moved at least one tile, in order; its size is the step count
     * reported to the host.
     */
    val listOfSteps: ArrayList<MoveList> = arrayListOf()
    /**
     * Temporary copies drawn while sliding during a swipe; while non-empty, swipes, undo and
     * touches are refused.
     */
    private val movingTiles = arrayListOf<Tile>()
    private val returningTiles = arrayListOf<Tile>()

    var onStepAdded: ((currentSteps: Int) -> Unit)? = null
    var onSolved: ((steps: Int) -> Unit)? = null
    var onSolutionToggled: ((showingSolution: Boolean) -> Unit)? = null

    /**
     * Maps the target letters 's', '1', '2' and '3' to their colors; filled in layoutBoard.
     */
    private val colorByLetter: MutableMap<Char, Int> = mutableMapOf()
    /**
     * Latches true once the solve is reported, so onSolved fires once until shuffle resets it.
     */
    private var solved = false
    private var backgroundColor = ContextCompat.getColor(context, R.color.background)
    var secondBackgroundColor = ContextCompat.getColor(context, R.color.background3)
    var strokeColor = ContextCompat.getColor(context, R.color.blockStroke)

    init {
        paint.isAntiAlias = true
    }

    /**
     * Does nothing until there is a level and a non-zero size. Example: width 1100 and height 1500
     * with size 5 give min(1100 / 5.6, 1500 / 5.6), about 196.4 px per cell, with gaps of a tenth
     * of a cell.
     */
    private fun layoutBoard(level: JsonGame?, width: Int, height: Int) {
        if (level == null || width == 0 || height == 0) return
        boardSize = level.size
        val horizontalSpaces = level.size + 1
        val verticalSpaces = level.size + 1
        val cellSize = min(
            width / (level.size + horizontalSpaces * .1f),
            height / (level.size + verticalSpaces * .1f)
        )
        // The local cellSize stays the full cell size below; only the field keeps half of it.
        this.cellSize = cellSize * .5f
        val originalBlock =
            BitmapFactory.decodeResource(this.resources, R.drawable.block5)
        val originalCorrectBlock =
            BitmapFactory.decodeResource(this.resources, R.drawable.correct2)
        // Bitmaps are scaled to one full cell so they fill a tile's bounds without further
        // scaling.
        val blockSize = cellSize.toInt()
        blockBitmap =
            Bitmap.createScaledBitmap(originalBlock, blockSize, blockSize, true)
        correctBitmap =
            Bitmap.createScaledBitmap(originalCorrectBlock, blockSize, blockSize, true)
        // The board is centered inside the view
        val top = (height - (verticalSpaces * (cellSize * .1f) + level.size * cellSize)) / 2f
        val left = (width - (horizontalSpaces * (cellSize * .1f) + level.size * cellSize)) / 2f
        boardRect = RectF(
            left,
            top,
            left + cellSize * (level.size) + cellSize * .1f * horizontalSpaces,
            top + cellSize * (level.size) + cellSize * .1f * verticalSpaces
        )
        val tiles: MutableList<MutableList<Tile>> = mutableListOf()
        // The outer index is the row, the inner index the column
        for (x in 0 until level.size) {
            val list = mutableListOf<Tile>()
            for (y in 0 until level.size) {
                // Tile centers: the column index shifts x and the row index shifts y, each step
                // being one cell plus one gap.
                val tile = Tile(
                    left + cellSize * .1f + y * (cellSize + cellSize * .1f) + cellSize * .5f,
                    top + cellSize * .1f + x * (cellSize + cellSize * .1f) + cellSize * .5f,
                    0f, 'f'
                )
                // Level elements are stored row by row, so with size 5 row 1, column 2 reads
                // elements[7].
                tile.shape = level.elements[boardSize * x + y]
                list += tile
            }
            tiles += list
        }
        // Border tiles get placeholder neighbors outside the board
        for (x in tiles.indices) {
            for (y in tiles[x].indices) {
                val tile = tiles[x][y]
                // Edge placeholders have shape '-', which findNeighbor never accepts, so slides
                // stop at the board edge.
                tile.up = if (x > 0) tiles[x - 1][y] else Tile(tile.x, 0f, 0f, '-')
                tile.down = if (x + 1 < tiles.size) tiles[x + 1][y] else Tile(tile.x, height.toFloat(), 0f, '-')
                tile.left = if (y > 0) tiles[x][y - 1] else Tile(0f, tile.y, 0f, '-')
                tile.right = if (y + 1 < tiles[x].size) tiles[x][y + 1] else Tile(
                    width.toFloat(),
                    tile.y,
                    0f, '-'
                )
            }
        }
        this.tiles.clear()
        tiles.forEach { list -> this.tiles.add(list) }
        // The same palette as the level's preview: R.array.colors shuffled by the level number
        val colors = resources.getIntArray(R.array.colors).toMutableList()
        // A fixed seed per level number gives the same color order every time this level is laid
        // out.
        Collections.shuffle(colors, Random(level.levelNumber + 122321L))
        "s123".forEachIndexed { i, key -> colorByLetter[key] = colors[i] }
        // Lamps are the starting colored blocks. In Normal mode all take the 's' color; otherwise
        // lamp i takes key i + 1, so those modes need at most three lamps for the lookup to
        // succeed.
        level.lamps.forEachIndexed { i, p ->
            this.tiles[p.x][p.y].visited = true
            if (mode == "Normal")
                this.tiles[p.x][p.y].color = colorByLetter['s']!!
            else
                this.tiles[p.x][p.y].color = colorByLetter[(i + 1).toString()[0]]!!
        }

        // Tiles start with halfSize 0, which drawTile skips, so they stay hidden until this branch
        // or the wave animation sizes them.
        if (restoring) {
            for (x in this.tiles.indices) {
                for (y in this.tiles[x].indices) {
                    this.tiles[x][y].halfSize = cellSize * .5f
                }
            }
            inputEnabled = true
        } else {
            val positions = arrayListOf<Point>()
            for (i in this.tiles.indices) {
                for (j in this.tiles[i].indices) {
                    positions.add(Point(i, j))
                }
            }
            Collections.shuffle(positions)
            // Lasts just long enough for the last of size² shuffled tiles, started 20 ms after the
            // one before, to get its 150 ms; size 5 gives 20 × 24 + 150 = 630 ms.
            val duration = 20 * ((level.size) * (level.size) - 1) + 150f
            val anim = ValueAnimator.ofFloat(0f, duration)
            anim.duration = duration.toLong()
            anim.interpolator = LinearInterpolator()
            val listener = TileWaveListener(this, positions, 20f, 150f)
            anim.addUpdateListener(listener)
            val endListener = AnimationEndListener(this)
            anim.addListener(endListener)
            anim.start()
        }
        // Replay the moves already made on the new layout
        listOfSteps.forEach { move ->
            move.moves.forEach { step ->
                this.tiles[step.toX][step.toY].visited = true
                this.tiles[step.toX][step.toY].color = this.tiles[step.fromX][step.fromY].color
                this.tiles[step.fromX][step.fromY].visited = false
                this.tiles[step.fromX][step.fromY].color = Color.BLACK
            }
        }
        // A replayed position may already be solved, so the solve is reported here as well as
        // after a slide.
        if (isSolved() && !solved) {
            onSolved?.invoke(listOfSteps.size)
            showingSolution = false
            inputEnabled = false
            solved = true
        }
        this.invalidate()
    }

    /**
     * Every visited cell must be a target whose color equals its block's color; a block on a free
     * 'f' cell fails at once. With no visited cell it returns true.
     */
    private fun isSolved(): Boolean {
        if (solved) return true
        for (column in tiles) {
            for (tile in column) {
                if (tile.visited) {
                    when (tile.shape) {
                        's', '1', '2', '3' -> {
                            val requiredColor = colorByLetter[tile.shape]
                            if (requiredColor == null || tile.color != requiredColor)
                                return false
                        }
                        else -> return false
                    }
                }
            }
        }
        return true
    }

    // side: 0 = left, 1 = right, 2 = up, 3 = down; returns the farthest free tile in that direction
    private fun findNeighbor(tile: Tile, side: Int): Tile? {
        val neighbor = when (side) {
            0 -> tile.left
            1 -> tile.right
            2 -> tile.up
            3 -> tile.down
            else -> null
        }
        val neighborValid =
            neighbor != null && !neighbor.visited && !neighbor.marked && (neighbor.shape == 'f' || neighbor.shape == 's' || neighbor.shape == '1' || neighbor.shape == '2' || neighbor.shape == '3')
        return if (neighborValid) {
            findNeighbor(neighbor!!, side) ?: neighbor
        } else {
            null
        }
    }

    /**
     * Changes the grid at once and only animates a copy. The source loses its block and turns
     * black, and the destination is marked so later blocks in the same swipe stop short of it.
     */
    private fun moveTile(tile: Tile, side: Int): Move? {
        val neighbor = findNeighbor(tile, side)
        return if (neighbor != null) {
            // Positions are pixel coordinates along the swipe axis, x for left/right and y for
            // up/down.
            val fromPos = if (side == 0 || side == 1) tile.x else tile.y
            val toPos = if (side == 0 || side == 1) neighbor.x else neighbor.y
            val distance = abs(toPos - fromPos)
            val inflationSize = cellSize
            tile.visited = false
            neighbor.marked = true
            val tempTile = Tile(tile.x, tile.y, inflationSize, 'f')
            tempTile.visited = true
            tempTile.color = tile.color
            tile.color = Color.BLACK
            movingTiles.add(tempTile)
            // Duration is 20 ms per half cell of travel. With a 100 px cell and 10 px gap, one
            // step of 110 px takes 110 / 50 × 20 = 44 ms.
            ValueAnimator.ofFloat(fromPos, toPos).setDuration(
                (distance / inflationSize * 20).toLong()
            ).apply {
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val value = it.animatedValue as Float
                    if (side == 0 || side == 1) {
                        tempTile.x = value
                    } else {
                        tempTile.y = value
                    }
                    tempTile.bounds = null
                    invalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    // Ending and cancelling both hand the color to the destination, so a cancelled
                    // slide still leaves the grid consistent.
                    override fun onAnimationEnd(animation: Animator?) = finishMove()
                    override fun onAnimationCancel(animation: Animator?) = finishMove()
                    override fun onAnimationStart(animation: Animator?) {}
                    private fun finishMove() {
                        neighbor.marked = false
                        neighbor.visited = true
                        neighbor.color = tempTile.color
                        tempTile.color = Color.BLACK
                        movingTiles.remove(tempTile)
                        // The solve check waits for the last sliding block of the swipe, so it
                        // never sees a half-finished position.
                        if (movingTiles.isEmpty() && isSolved()) {
                            if (!solved) {
                                onSolved?.invoke(listOfSteps.size)
                                showingSolution = false
                                inputEnabled = false
                                solved = true
                            }
                        }
                        invalidate()
                    }
                })
                start()
            }
            invalidate()
            // Converts the two tiles back to grid indices for the recorded Move; a valid
            // destination is always a board tile, never a '-' placeholder.
            val fromPoint = findPosition(tile)
            val toPoint = findPosition(neighbor)
            Move(fromPoint.x, fromPoint.y, toPoint.x, toPoint.y)
        } else {
            null
        }
    }

    /**
     * Side uses the same codes as findNeighbor; any other value, such as the -1 from a short drag,
     * leaves moves null and records nothing.
     */
    fun swipe(side: Int) {
        if (!inputEnabled || movingTiles.isNotEmpty() || returningTiles.isNotEmpty()) return
        var moves: MutableList<Move>? = null
        // Each direction visits blocks starting from the side they move toward, so the leading
        // block reserves its destination first and those behind stop against it instead of
        // overlapping.
        when (side) {
            0 -> {
                moves = mutableListOf()
                for (x in 0 until boardSize) {
                    for (y in 0 until boardSize) {
                        if (tiles[x][y].visited) {
                            val move = moveTile(tiles[x][y], 0)
                            if (move != null) moves.add(move)
                        }
                    }
                }
                // Clearing the touch origin means one drag yields one swipe; a new ACTION_DOWN is
                // needed for the next.
                touchStart = null
                invalidate()
            }
            1 -> {
                moves = mutableListOf()
                for (x in boardSize - 1 downTo 0) {
                    for (y in boardSize - 1 downTo 0) {
                        if (tiles[x][y].visited) {
                            val move = moveTile(tiles[x][y], 1)
                            if (move != null) moves.add(move)
                        }
                    }
                }
                touchStart = null
                invalidate()
            }
            2 -> {
                moves = mutableListOf()
                for (y in 0 until boardSize) {
                    for (x in 0 until boardSize) {
                        if (tiles[x][y].visited) {
                            val move = moveTile(tiles[x][y], 2)
                            if (move != null) moves.add(move)
                        }
                    }
                }
                touchStart = null
                invalidate()
            }
            3 -> {
                moves = mutableListOf()
                for (y in boardSize - 1 downTo 0) {
                    for (x in boardSize - 1 downTo 0) {
                        if (tiles[x][y].visited) {
                            val move = moveTile(tiles[x][y], 3)
                            if (move != null) moves.add(move)
                        }
                    }
                }
                touchStart = null
                invalidate()
            }
        }
        // Only swipes that moved at least one block become a step.
        if (!moves.isNullOrEmpty()) {
            this.listOfSteps += MoveList(moves)
            onStepAdded?.invoke(this.listOfSteps.size)
            if (!showingSolution) {
                // Persisted swipe counter: at 50 both swipe achievements are triggered and the count restarts
                var swipeCount = LevelRepository.swipeCount
                    ?: PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getInt("swipeCountAchievement", 0)
                        .also { LevelRepository.swipeCount = it }
                swipeCount += 1
                // When the count reaches 50, both achievements are unlocked with the value 50 and
                // the stored count goes back to 0.
                LevelRepository.swipeCount = if (swipeCount >= 50) {
                    Achievements.unlockAchievement(
                        activity,
                        "YOUR_ACHIEVEMENT_ID_1",
                        swipeCount
                    )
                    Achievements.unlockAchievement(
                        activity,
                        "YOUR_ACHIEVEMENT_ID_2",
                        swipeCount
                    )
                    0
                } else {
                    swipeCount
                }
                PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit()
                    .putInt("swipeCountAchievement", LevelRepository.swipeCount!!).apply()
            }
        }
    }

    /**
     * Reverses the last recorded swipe by sliding each tile from its destination back to its
     * source. A swipe or undo still animating blocks a new undo.
     */
    fun undo() {
        if (listOfSteps.isEmpty()) return
        if (returningTiles.isNotEmpty() || movingTiles.isNotEmpty()) return
        // The last step is removed and the new count reported before the animations start.
        val lastMove = listOfSteps[listOfSteps.size - 1]
        listOfSteps.removeAt(listOfSteps.size - 1)
        this.onStepAdded?.invoke(listOfSteps.size)
        for (move in lastMove.moves) {
            val from = tiles[move.fromX][move.fromY]
            val to = tiles[move.toX][move.toY]
            // The axis is taken from the larger pixel difference between source and destination,
            // since Move stores only grid indices.
            val horizontal = abs(from.x - to.x) > abs(from.y - to.y)
            val fromPosition = if (horizontal) to.x else to.y
            val toPosition = if (horizontal) from.x else from.y
            val distance = abs(toPosition - fromPosition)
            val inflationSize = cellSize
            // The same pattern as moveTile in reverse: the destination empties at once, and the
            // source is marked until the copy arrives back.
            to.visited = false
            from.marked = true
            val tempTile = Tile(to.x, to.y, inflationSize, 'f')
            tempTile.visited = true
            tempTile.color = to.color
            to.color = Color.BLACK
            returningTiles.add(tempTile)
            // Uses the same 20 ms per half cell timing as a forward slide, so an undo takes as
            // long as the move it reverses.
            ValueAnimator.ofFloat(fromPosition, toPosition).setDuration(
                (distance / inflationSize * 20).toLong()
            ).apply {
                interpolator = LinearInterpolator()
                addUpdateListener {
                    val value = it.animatedValue as Float
                    if (horizontal) {
                        tempTile.x = value
                    } else {
                        tempTile.y = value
                    }
                    tempTile.bounds = null
                    invalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) = finishMove()
                    override fun onAnimationCancel(animation: Animator?) = finishMove()
                    override fun onAnimationStart(animation: Animator?) {}
                    private fun finishMove() {
                        // Unlike a swipe, finishing an undo does not check for a solve.
                        from.marked = false
                        from.visited = true
                        from.color = tempTile.color
                        tempTile.color = Color.BLACK
                        returningTiles.remove(tempTile)
                        invalidate()
                    }
                })
                start()
            }
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return
        // The layout is rebuilt on the first draw and on every size change, which also clears the
        // tiles and disables input first.
        if (cachedWidth == 0 || cachedHeight == 0 || cachedWidth != width || cachedHeight != height) {
            reset()
            cachedWidth = width
            cachedHeight = height
            layoutBoard(level, cachedWidth, cachedHeight)
        }
        // Draw order: board background, empty cell backgrounds (block cells are skipped because
        // the block bitmap covers them), the grid's tiles, then sliding copies on top.
        boardRect?.let { rect ->
            paint.color = secondBackgroundColor
            paint.style = Paint.Style.FILL
            paint.strokeWidth = dpToPx(1)
            canvas.drawRoundRect(rect, cellSize / 5, cellSize / 5, paint)
        }
        for (column in tiles) {
            for (tile in column) {
                if (tile.shape == 'b') continue
                paint.color = backgroundColor
                paint.style = Paint.Style.FILL
                paint.strokeWidth = dpToPx(1)
                canvas.drawRoundRect(tile.bounds, tile.halfSize / 5, tile.halfSize / 5, paint)
            }
        }
        for (column in tiles) {
            for (tile in column) {
                drawTile(canvas, tile)
            }
        }
        drawTiles(movingTiles, canvas)
        drawTiles(returningTiles, canvas)
    }

    private fun drawTiles(tiles: List<Tile>, canvas: Canvas) {
        for (tile in tiles) {
            drawTile(canvas, tile)
        }
    }

    /**
     * Needs both bitmaps from layoutBoard, and skips tiles shrunk to at most 0.1 px.
     */
    private fun drawTile(canvas: Canvas, tile: Tile?) {
        if (tile == null) return
        val correctBlock = correctBitmap ?: return
        val coloredBlock = blockBitmap ?: return
        if (tile.halfSize <= .1f) return
        paint.strokeWidth = dpToPx(1)
        // A block on a free cell shows its color with a background-colored dot. A block on a
        // target shows the target's color as a dot until the colors match, then the correct
        // bitmap. An empty target shows just its colored dot.
        if (tile.visited) {
            if (tile.shape == 'f') {
                paint.style = Paint.Style.FILL
                paint.color = tile.color
                canvas.drawRoundRect(tile.bounds, tile.halfSize / 5, tile.halfSize / 5, paint)
                paint.color = backgroundColor
                paint.style = Paint.Style.STROKE
                canvas.drawRoundRect(tile.bounds, tile.halfSize / 5, tile.halfSize / 5, paint)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = backgroundColor
                canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, paint)
            } else if (tile.shape == 's' || tile.shape == '1' || tile.shape == '2' || tile.shape == '3') {
                paint.style = Paint.Style.FILL
                paint.color = tile.color
                canvas.drawRoundRect(tile.bounds, tile.halfSize / 5, tile.halfSize / 5, paint)
                paint.color = backgroundColor
                paint.style = Paint.Style.STROKE
                canvas.drawRoundRect(tile.bounds, tile.halfSize / 5, tile.halfSize / 5, paint)
                val requiredColor = colorByLetter[tile.shape]
                if (requiredColor == null || tile.color != requiredColor) {
                    paint.style = Paint.Style.FILL
                    paint.color = colorByLetter[tile.shape]!!
                    canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, paint)
                    paint.color = backgroundColor
                    paint.style = Paint.Style.STROKE
                    canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, paint)
                } else {
                    canvas.drawBitmap(correctBlock, null, tile.bounds, null)
                }
            }
        } else if (tile.shape == 'b') {
            canvas.drawBitmap(coloredBlock, null, tile.bounds, null)
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            canvas.drawRoundRect(tile.bounds, tile.halfSize / 5, tile.halfSize / 5, paint)
        } else if (tile.shape == 's' || tile.shape == '1' || tile.shape == '2' || tile.shape == '3') {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = colorByLetter[tile.shape]!!
            canvas.drawCircle(tile.x, tile.y, tile.halfSize / 3, paint)
        }
    }

    /**
     * Uses the physical horizontal dpi over 160; a 320 dpi screen gives 2 px per dp.
     */
    private fun dpToPx(dp: Int) = context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp

    /**
     * Shrinks all tiles away in random order and returns the animation length in milliseconds. The
     * step history is cleared at the end in both cases; with resetOnEnd the board is also rebuilt
     * fresh on the next draw.
     */
    fun shuffle(resetOnEnd: Boolean, showSolve: Boolean): Long {
        inputEnabled = false
        if (showSolve) {
            showingSolution = true
        }
        val positions = arrayListOf<Point>()
        for (i in 0 until tiles.size) {
            for (j in 0 until tiles[i].size) {
                positions.add(Point(i, j))
            }
        }
        Collections.shuffle(positions)
        val duration = 20 * (boardSize * boardSize - 1) + 150f
        ValueAnimator.ofFloat(0f, duration).apply {
            this.duration = duration.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val time = animator.animatedValue as Float
                // Tiles shrink one after another, each over 150 ms
                for (i in positions.indices) {
                    // Tile i starts shrinking at 20 × i ms. At 50 ms, tile 1 (start 20 ms) is at 1
                    // − 30 / 150 = 0.8 of full size.
                    val startTime = 20 * i.toFloat()
                    val inflationCoefficient = when {
                        time < startTime -> 1f
                        time > startTime + 150 -> 0f
                        else -> 1 - (time - startTime) / 150f
                    }
                    val inflationSize = cellSize * inflationCoefficient
                    val position = positions[i]
                    // Writes and bounds clearing happen only on a real change, so tiles waiting at
                    // full size or already gone are left alone.
                    if (inflationSize != tiles[position.x][position.y].halfSize) {
                        tiles[position.x][position.y].halfSize = inflationSize
                        tiles[position.x][position.y].bounds = null
                    }
                }
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) = finishShuffle()
                override fun onAnimationCancel(animation: Animator?) = finishShuffle()
                override fun onAnimationStart(animation: Animator?) {}
                private fun finishShuffle() {
                    listOfSteps.clear()
                    // Clearing restoring and solved and then calling reset makes the next onDraw
                    // lay the board out again from the level, with the appear animation.
                    if (resetOnEnd) {
                        restoring = false
                        solved = false
                        reset()
                    }
                    invalidate()
                }
            })
            start()
        }
        return duration.toLong()
    }

    /**
     * Finds a tile by a linear scan of the grid; returns (-1, -1) for a tile not on it, such as an
     * edge placeholder.
     */
    private fun findPosition(tile: Tile): Point {
        for (x in 0 until tiles.size) {
            for (y in 0 until tiles[x].size) {
                if (tiles[x][y] == tile) {
                    return Point(x, y)
                }
            }
        }
        return Point(-1, -1)
    }

    /**
     * Zeroing the cached size is what triggers a new layout in onDraw; input stays off until
     * layoutBoard turns it on again.
     */
    private fun reset() {
        cachedWidth = 0
        cachedHeight = 0
        tiles.clear()
        boardRect = null
        inputEnabled = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!inputEnabled) {
            return true
        }
        if (showingSolution) {
            return true
        }
        if (movingTiles.isNotEmpty()) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchStart = PointF(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                touchStart?.let {
                    val diffX = event.x - it.x
                    val diffY = event.y - it.y
                    // A drag must pass half a cell to count. Horizontal is tested first, so a
                    // diagonal drag past both limits counts as left or right.
                    swipe(when {
                        diffX > cellSize -> 1
                        diffX < -cellSize -> 0
                        diffY > cellSize -> 3
                        diffY < -cellSize -> 2
                        else -> -1
                    })
                }
            }
        }
        return true
    }
}
