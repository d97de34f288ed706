package app.dialog;

import android.content.Context;
import android.view.View;

import g.b.c.p;

import net.pelvevo.match.tiles.color.puzzle.R;

public final class PauseDialog extends p {
  public PauseDialog(Context context, j.g.a.a_2<j.d> homeListener, j.g.a.a_2<j.d> undoListener, j.g.a.a_2<j.d> restartListener) {
    super(context, 0);
    j.g.b.c.e(context, "context");
    j.g.b.c.e(homeListener, "homeListener");
    j.g.b.c.e(undoListener, "undoListener");
    j.g.b.c.e(restartListener, "restartListener");
    setContentView(R.layout.dialog_pause);
    // Cancelable: back dismisses the dialog without calling any of the three listeners.
    setCancelable(true);
    View homeView = findViewById(R.id.home);
    j.g.b.c.b(homeView, "findViewById(id)");
    // Kinds 0, 1 and 2 must match the home, undo and restart branches in PauseClickListener.
    homeView.setOnClickListener(new PauseClickListener(0, this, homeListener));
    View undoView = findViewById(R.id.undo);
    j.g.b.c.b(undoView, "findViewById(id)");
    undoView.setOnClickListener(new PauseClickListener(1, this, undoListener));
    View restartView = findViewById(R.id.restart);
    j.g.b.c.b(restartView, "findViewById(id)");
    restartView.setOnClickListener(new PauseClickListener(2, this, restartListener));
  }
}
