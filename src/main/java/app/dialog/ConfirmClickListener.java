/*
 * Handles clicks on the confirm dialog's yes, no and buy buttons. Each of the three kind codes
 * dismisses the ConfirmDialog held in dialog and then invokes the Function0 held in callback, so
 * the dialog is closed before the caller's action runs.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
  // 0 = yes, 1 = no, 2 = buy
  public final int kind;
  public final Object dialog;
  public final Object callback;

  @Override
  public final void onClick(View view) {
    if (this.kind != 0) {
      if (this.kind != 1) {
        if (this.kind == 2) {
          ((ConfirmDialog) this.dialog).dismiss();
          ((kotlin.jvm.functions.Function0) this.callback).invoke();
          return;
        }
        // Any other kind code throws a NullPointerException.
        throw null;
      }
      ((ConfirmDialog) this.dialog).dismiss();
      ((kotlin.jvm.functions.Function0) this.callback).invoke();
      return;
    }
    ((ConfirmDialog) this.dialog).dismiss();
    ((kotlin.jvm.functions.Function0) this.callback).invoke();
  }

  public ConfirmClickListener(int kind, Object dialog, Object callback) {
    this.kind = kind;
    this.dialog = dialog;
    this.callback = callback;
  }
}
