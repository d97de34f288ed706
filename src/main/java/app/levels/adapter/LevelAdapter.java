package app.levels.adapter;

import app.levels.data.JsonGame;

import android.content.Context;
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

/**
 * Lists the levels of one map. Each row is styled as the selected level, a finished level or a
 * locked one. selectedLevel is matched against level numbers, not list positions.
 */
public final class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<JsonGame, Unit> itemClick;
    public final List<JsonGame> levels;
    public final String mapName;
    public int selectedLevel;

    /**
     * Looks up the row's child views once. All three row layouts must supply these ids with these
     * view types, or the casts fail or binding hits a null view.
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
            this.itemClick = (Function1<JsonGame, Unit>) itemClick;
            View findViewById = view.findViewById(R.id.levelNumber);
            this.levelNumberText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.steps);
            this.stepsText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reward);
            this.rewardIcon = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.preview);
            this.preview = (PreView) findViewById4;
            View findViewById5 = view.findViewById(R.id.lock);
            this.lockIcon = (ImageView) findViewById5;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LevelViewHolder levelViewHolder2 = (LevelViewHolder) holder;
        JsonGame jsonGame = this.levels.get(i);
        TextView textView = levelViewHolder2.levelNumberText;
        View view = levelViewHolder2.itemView;
        Context context = view.getContext();
        textView.setText(context.getString(R.string.puzzle, new Object[]{Integer.valueOf(jsonGame.getLevelNumber())}));
        // The selected check comes first, so the selected level keeps its own style and hides its
        // record even when it is finished.
        if (jsonGame.getLevelNumber() == this.selectedLevel) {
            TextView textView2 = levelViewHolder2.levelNumberText;
            View view2 = levelViewHolder2.itemView;
            textView2.setTextColor(ContextCompat.getColor(view2.getContext(), R.color.background4));
            TextView textView3 = levelViewHolder2.stepsText;
            View view3 = levelViewHolder2.itemView;
            textView3.setTextColor(ContextCompat.getColor(view3.getContext(), R.color.background4));
            levelViewHolder2.rewardIcon.setVisibility(View.INVISIBLE);
            levelViewHolder2.lockIcon.setVisibility(View.GONE);
            levelViewHolder2.stepsText.setVisibility(View.GONE);
            View view4 = levelViewHolder2.itemView;
            view4.setEnabled(true);
            // The selected level passes 0 to ItemClickListener and finished levels pass 1.
            levelViewHolder2.itemView.setOnClickListener(new ItemClickListener(0, levelViewHolder2, jsonGame));
        } else {
            int userSteps = jsonGame.getUserSteps();
            // A userSteps of 0 means the level is unplayed. Any positive value counts as finished.
            if (userSteps > 0) {
                TextView textView4 = levelViewHolder2.levelNumberText;
                View view5 = levelViewHolder2.itemView;
                textView4.setTextColor(ContextCompat.getColor(view5.getContext(), R.color.finishedLevel));
                TextView textView5 = levelViewHolder2.stepsText;
                View view6 = levelViewHolder2.itemView;
                textView5.setTextColor(ContextCompat.getColor(view6.getContext(), R.color.finishedLevel));
                userSteps = jsonGame.getUserSteps();
                int[] steps = jsonGame.getSteps();
                // The reward shows when the record is within the step count. With a 5-step
                // solution, 5 moves show it and 6 hide it.
                if (userSteps <= steps.length) {
                    levelViewHolder2.rewardIcon.setVisibility(View.VISIBLE);
                } else {
                    levelViewHolder2.rewardIcon.setVisibility(View.INVISIBLE);
                }
                levelViewHolder2.lockIcon.setVisibility(View.GONE);
                levelViewHolder2.stepsText.setVisibility(View.VISIBLE);
                TextView textView6 = levelViewHolder2.stepsText;
                View view7 = levelViewHolder2.itemView;
                Context context2 = view7.getContext();
                // The record is shown as user steps against steps.length, for example 7 and 5.
                Object[] objArr = {Integer.valueOf(jsonGame.getUserSteps()), Integer.valueOf(jsonGame.getSteps().length)};
                textView6.setText(context2.getString(R.string.your_record, objArr));
                View view8 = levelViewHolder2.itemView;
                view8.setEnabled(true);
                levelViewHolder2.itemView.setOnClickListener(new ItemClickListener(1, levelViewHolder2, jsonGame));
            } else {
                levelViewHolder2.stepsText.setVisibility(View.GONE);
                levelViewHolder2.rewardIcon.setVisibility(View.INVISIBLE);
                levelViewHolder2.lockIcon.setVisibility(View.VISIBLE);
                TextView textView7 = levelViewHolder2.levelNumberText;
                View view9 = levelViewHolder2.itemView;
                textView7.setTextColor(ContextCompat.getColor(view9.getContext(), R.color.disable));
                TextView textView8 = levelViewHolder2.stepsText;
                View view10 = levelViewHolder2.itemView;
                textView8.setTextColor(ContextCompat.getColor(view10.getContext(), R.color.disable));
                View view11 = levelViewHolder2.itemView;
                view11.setEnabled(false);
                levelViewHolder2.itemView.setOnClickListener(null);
                // Locked levels show an empty preview
                levelViewHolder2.preview.setLevel(null, 0.0f, this.mapName);
                // Returns early so locked rows skip the shared preview call below.
                return;
            }
        }
        PreView preView = levelViewHolder2.preview;
        View view12 = levelViewHolder2.itemView;
        Context context3 = view12.getContext();
        float dimension = context3.getResources().getDimension(R.dimen.preview_size);
        String str = this.mapName;
        preView.setLevel(jsonGame, dimension, str);
    }

    public LevelAdapter(List<JsonGame> list, String str, int i, Function1<? super JsonGame, Unit> bVar) {
        this.levels = list;
        this.mapName = str;
        this.selectedLevel = i;
        this.itemClick = (Function1<JsonGame, Unit>) bVar;
    }

    @Override
    public int getItemCount() {
        return this.levels.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position 0 gets the top layout even when it is also the last item, so a one-item list
        // never uses the bottom layout.
        if (i == 0) {
            return 102;
        }
        return i == this.levels.size() - 1 ? 103 : 101;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LevelViewHolder levelViewHolder;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // 101, 102 and 103 must match getItemViewType. Any other value falls through to the bottom
        // layout.
        if (i == 101) {
            View inflate = from.inflate(R.layout.item_level, viewGroup, false);
            levelViewHolder = new LevelViewHolder(inflate, this.itemClick);
        } else if (i == 102) {
            View inflate2 = from.inflate(R.layout.item_level_top, viewGroup, false);
            levelViewHolder = new LevelViewHolder(inflate2, this.itemClick);
        } else {
            View inflate3 = from.inflate(R.layout.item_level_bottom, viewGroup, false);
            levelViewHolder = new LevelViewHolder(inflate3, this.itemClick);
        }
        return levelViewHolder;
    }
}
