/*
 * Handles clicks on the pause dialog's home, undo and restart buttons. For kind 0, 1 or 2 it
 * dismisses the PauseDialog held in dialog and then invokes the Function0 held in callback, so the
 * dialog closes before the action runs.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PauseClickListener implements View.OnClickListener {
  // 0 = home, 1 = undo, 2 = restart
  public final int kind;
  public final Object dialog;
  public final Object callback;

  @Override
  public final void onClick(View view) {
    if (this.kind != 0) {
      if (this.kind != 1) {
        if (this.kind == 2) {
          ((PauseDialog) this.dialog).dismiss();
          ((Function0) this.callback).invoke();
          return;
        }
        // Other kind codes throw a NullPointerException.
        throw null;
      }
      ((PauseDialog) this.dialog).dismiss();
      ((Function0) this.callback).invoke();
      return;
    }
    ((PauseDialog) this.dialog).dismiss();
    ((Function0) this.callback).invoke();
  }

  public PauseClickListener(int kind, Object dialog, Object callback) {
    this.kind = kind;
    this.dialog = dialog;
    this.callback = callback;
  }
}
