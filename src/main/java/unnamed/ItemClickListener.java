/*
 * Click listener that, for kinds 0 and 1, passes the JsonGame payload to the itemClick function of
 * the LevelAdapter.LevelViewHolder in target; other kinds throw a NullPointerException.
 */
package unnamed;

import app.levels.adapter.LevelAdapter;
import app.levels.data.JsonGame;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ((LevelAdapter.LevelViewHolder) target).itemClick.invoke((JsonGame) payload);
                return;
            default:
                throw null;
        }
    }

    /**
     * The fields are final and set only here, so each listener keeps one fixed target and payload.
     */
    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
