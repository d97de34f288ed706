/*
 * Binds a list of JsonGame levels into RecyclerView rows, each shown in one of three states. The
 * selected level is highlighted. A finished level (userSteps above 0) shows its record and
 * possibly a reward icon. Any other level is locked, with no click handler and an empty preview.
 * The first and last positions get their own layouts through view types. Each holder keeps the
 * adapter's itemClick callback, and clicks go through an ItemClickListener built from the holder
 * and the bound level.
 */
package app.levels.adapter;

import app.levels.data.JsonGame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import net.pelvevo.match.tiles.color.puzzle.R;
import net.pelvevo.match.tiles.color.puzzle.ui.view.PreView;

import unnamed.ItemClickListener;

public final class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every holder built in onCreateViewHolder.
     */
    public final Function1<JsonGame, Unit> itemClick;
    public final List<JsonGame> levels;
    public final String mapName;
    /**
     * Compared with each level's levelNumber, not with its adapter position.
     */
    public int selectedLevel;

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static final class LevelViewHolder extends RecyclerView.ViewHolder {
        public final Function1<JsonGame, Unit> itemClick;
        public final TextView levelNumberText;
        public final ImageView lockIcon;
        public final PreView preview;
        public final ImageView rewardIcon;
        public final TextView stepsText;

        public LevelViewHolder(View view, Function1<? super JsonGame, Unit> itemClick) {
            super(view);
            // Unchecked cast that only narrows the wildcard type; the same function object is
            // kept.
            this.itemClick = (Function1<JsonGame, Unit>) itemClick;
            this.levelNumberText = (TextView) view.findViewById(R.id.levelNumber);
            this.stepsText = (TextView) view.findViewById(R.id.steps);
            this.rewardIcon = (ImageView) view.findViewById(R.id.reward);
            this.preview = (PreView) view.findViewById(R.id.preview);
            this.lockIcon = (ImageView) view.findViewById(R.id.lock);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LevelViewHolder holder = (LevelViewHolder) viewHolder;
        JsonGame jsonGame = this.levels.get(position);
        holder.levelNumberText.setText(holder.itemView.getContext().getString(R.string.puzzle, jsonGame.getLevelNumber()));
        // The selected check comes first, so a selected level that is also finished gets the
        // highlight styling and no record text.
        if (jsonGame.getLevelNumber() == this.selectedLevel) {
            holder.levelNumberText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background4));
            holder.stepsText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background4));
            holder.rewardIcon.setVisibility(View.INVISIBLE);
            holder.lockIcon.setVisibility(View.GONE);
            holder.stepsText.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            // Built the same way as for finished rows except for the first argument, 0 here and 1
            // there.
            holder.itemView.setOnClickListener(new ItemClickListener(0, holder, jsonGame));
        } else {
            int userSteps = jsonGame.getUserSteps();
            // A userSteps of 0 sends the level to the locked branch below.
            if (userSteps > 0) {
                holder.levelNumberText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.finishedLevel));
                holder.stepsText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.finishedLevel));
                // The reward shows when the record is at most the solution length; with 8 steps, a
                // record of 7 or 8 shows it and 9 hides it. INVISIBLE keeps the icon's space in
                // the layout.
                if (userSteps <= jsonGame.getSteps().length) {
                    holder.rewardIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.rewardIcon.setVisibility(View.INVISIBLE);
                }
                holder.lockIcon.setVisibility(View.GONE);
                holder.stepsText.setVisibility(View.VISIBLE);
                holder.stepsText.setText(holder.itemView.getContext().getString(R.string.your_record, jsonGame.getUserSteps(), jsonGame.getSteps().length));
                holder.itemView.setEnabled(true);
                holder.itemView.setOnClickListener(new ItemClickListener(1, holder, jsonGame));
            } else {
                holder.stepsText.setVisibility(View.GONE);
                holder.rewardIcon.setVisibility(View.INVISIBLE);
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.levelNumberText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.disable));
                holder.stepsText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.disable));
                holder.itemView.setEnabled(false);
                // Recycled holders may still carry a listener from an earlier binding, so it is
                // cleared along with disabling the row.
                holder.itemView.setOnClickListener(null);
                // Locked levels show an empty preview
                holder.preview.setLevel(null, 0.0f, this.mapName);
                // Returning here skips the full-size preview set for the other two states.
                return;
            }
        }
        holder.preview.setLevel(jsonGame, holder.itemView.getContext().getResources().getDimension(R.dimen.preview_size), this.mapName);
    }

    public LevelAdapter(List<JsonGame> levels, String mapName, int selectedLevel, Function1<? super JsonGame, Unit> itemClick) {
        this.levels = levels;
        this.mapName = mapName;
        this.selectedLevel = selectedLevel;
        this.itemClick = (Function1<JsonGame, Unit>) itemClick;
    }

    @Override
    public int getItemCount() {
        return this.levels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gets the top layout (102); the last row
        // gets 103 and all others get 101.
        if (position == 0) {
            return 102;
        }
        return position == this.levels.size() - 1 ? 103 : 101;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LevelViewHolder levelViewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 101) {
            levelViewHolder = new LevelViewHolder(inflater.inflate(R.layout.item_level, parent, false), this.itemClick);
        } else if (viewType == 102) {
            levelViewHolder = new LevelViewHolder(inflater.inflate(R.layout.item_level_top, parent, false), this.itemClick);
        } else {
            levelViewHolder = new LevelViewHolder(inflater.inflate(R.layout.item_level_bottom, parent, false), this.itemClick);
        }
        return levelViewHolder;
    }
}
