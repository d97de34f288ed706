/*
 * Builds the non-cancelable level-complete dialog in a dimmed window with no background of its
 * own. It shows the move count, the perfect move count and a reward view that appears only when
 * the level was solved within the perfect count. Its home, next and restart buttons each get a
 * DismissClickListener carrying the dialog, its callback and a kind code of 0, 1 or 2.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;

import unnamed.DismissClickListener;

public final class WinDialog extends AppCompatDialog {
  public WinDialog(Context context, int moves, int perfectMoves, Function0<?> homeListener, Function0<?> nextListener, Function0<?> restartListener) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(homeListener, "homeListener");
    Intrinsics.checkNotNullParameter(nextListener, "nextListener");
    Intrinsics.checkNotNullParameter(restartListener, "restartListener");
    setContentView(R.layout.dialog_win);
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
    if (attributes != null) {
      // Sets how dark the dimming behind the dialog is, from 0 (none) to 1 (fully dark); the
      // FLAG_DIM_BEHIND added below turns the dimming on.
      attributes.dimAmount = 0.6f;
    }
    Window backgroundWindow = getWindow();
    if (backgroundWindow != null) {
      // A transparent color, so the window draws no background of its own behind the layout.
      backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    Window dimWindow = getWindow();
    if (dimWindow != null) {
      dimWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    // Not cancelable, so the player must leave through one of the buttons.
    setCancelable(false);
    View solvedView = findViewById(R.id.you_solved);
    Intrinsics.checkNotNullExpressionValue(solvedView, "findViewById(id)");
    ((TextView) solvedView).setText(context.getResources().getQuantityString(R.plurals.you_solved, moves, Integer.valueOf(moves)));
    View perfectMoveView = findViewById(R.id.perfect_move);
    Intrinsics.checkNotNullExpressionValue(perfectMoveView, "findViewById(id)");
    ((TextView) perfectMoveView).setText(context.getResources().getQuantityString(R.plurals.perfect_move, perfectMoves, Integer.valueOf(perfectMoves)));
    View rewardView = findViewById(R.id.reward);
    Intrinsics.checkNotNullExpressionValue(rewardView, "findViewById(id)");
    // The reward appears only when the moves did not exceed the perfect count: 12 moves with a
    // perfect count of 12 shows it, and 13 hides it.
    rewardView.setVisibility(moves <= perfectMoves ? View.VISIBLE : View.GONE);
    View homeView = findViewById(R.id.home);
    Intrinsics.checkNotNullExpressionValue(homeView, "findViewById(id)");
    homeView.setOnClickListener(new DismissClickListener(0, this, homeListener));
    View nextView = findViewById(R.id.next);
    Intrinsics.checkNotNullExpressionValue(nextView, "findViewById(id)");
    nextView.setOnClickListener(new DismissClickListener(1, this, nextListener));
    View restartView = findViewById(R.id.restart);
    Intrinsics.checkNotNullExpressionValue(restartView, "findViewById(id)");
    restartView.setOnClickListener(new DismissClickListener(2, this, restartListener));
    View homeIconView = findViewById(R.id.home);
    Intrinsics.checkNotNullExpressionValue(homeIconView, "findViewById(id)");
    ((ImageView) homeIconView).setImageResource(R.drawable.ic_home);
    View nextContainer = findViewById(R.id.nextContainer);
    Intrinsics.checkNotNullExpressionValue(nextContainer, "findViewById(id)");
    nextContainer.setVisibility(View.VISIBLE);
  }
}
