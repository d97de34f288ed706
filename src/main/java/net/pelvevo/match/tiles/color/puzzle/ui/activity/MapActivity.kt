/*
 * Shows the level list for the map named by the "map" intent extra, which defaults to "Normal".
 * onCreate picks the title, and onResume reloads the levels on every resume. The solved percentage
 * and the highlighted next level are then refreshed. Tapping a level starts GameActivity with the
 * map name and that level.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.flow.BaseActivity
import app.levels.data.LevelRepository
import net.pelvevo.match.tiles.color.puzzle.R
import app.levels.adapter.LevelAdapter

class MapActivity : BaseActivity() {
    var mapName: String = "Normal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        intent.getStringExtra("map")?.let { mapName = it }
        val titleTextView = findViewById<TextView>(R.id.titleTextView)
        // Only the exact string "Advances" selects the advanced title, and any other map name
        // shows the normal one.
        titleTextView.setText(if (mapName == "Advances") R.string.advanced else R.string.normal)
    }

    override fun onResume() {
        super.onResume()
        // The levels are reloaded on each resume, so progress made in a game shows when the user
        // returns here.
        val jsonGames = LevelRepository.getLevels(mapName)
        val perfectTextView = findViewById<TextView>(R.id.perfect)
        perfectTextView.setText(LevelRepository.calculateSolvedPercent(jsonGames))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter
        // The adapter is null only on the first resume. On later resumes the adapter keeps the
        // list it was built with, and only selectedLevel is replaced.
        if (adapter == null) {
            val layoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            val nextLevel = LevelRepository.findNextLevel(jsonGames)
            recyclerView.adapter = LevelAdapter(
                jsonGames,
                mapName,
                nextLevel
            ) { jsonGame ->
                startActivity(
                    GameActivity.createIntent(
                        this,
                        mapName,
                        jsonGame
                    )
                )
            }
            // The list scrolls to three items before the next level, so a next level of 10 scrolls
            // to position 7.
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(nextLevel - 3)
        } else {
            (recyclerView.adapter as LevelAdapter).selectedLevel =
                LevelRepository.findNextLevel(jsonGames)
            recyclerView.adapter?.notifyDataSetChanged()
        }

        adjustContentView()
    }

    override fun adjustContentView() {
        val content: View? = findViewById<View>(android.R.id.content)
        (content as? ViewGroup)?.getChildAt(0)
    }

    override fun onInitLayout() {
    }
}
