/*
 * Builds the cancelable pause dialog with home, undo and restart buttons. Each button is wired to
 * a PauseClickListener whose kind code 0, 1 or 2 matches it, and every listener dismisses the
 * dialog before calling the caller's callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;

public final class PauseDialog extends AppCompatDialog {
  public PauseDialog(Context context, Function0<Unit> homeListener, Function0<Unit> undoListener, Function0<Unit> restartListener) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(homeListener, "homeListener");
    Intrinsics.checkNotNullParameter(undoListener, "undoListener");
    Intrinsics.checkNotNullParameter(restartListener, "restartListener");
    setContentView(R.layout.dialog_pause);
    // Cancelable, so the back key or an outside touch closes it without running any of the three
    // callbacks.
    setCancelable(true);
    View homeView = findViewById(R.id.home);
    Intrinsics.checkNotNullExpressionValue(homeView, "findViewById(id)");
    // The same dialog instance is passed to each listener so the listener can dismiss it.
    homeView.setOnClickListener(new PauseClickListener(0, this, homeListener));
    View undoView = findViewById(R.id.undo);
    Intrinsics.checkNotNullExpressionValue(undoView, "findViewById(id)");
    undoView.setOnClickListener(new PauseClickListener(1, this, undoListener));
    View restartView = findViewById(R.id.restart);
    Intrinsics.checkNotNullExpressionValue(restartView, "findViewById(id)");
    restartView.setOnClickListener(new PauseClickListener(2, this, restartListener));
  }
}
