/*
 * Click listener that, for kinds 0 through 2, closes the WinDialog held in dialog and then runs
 * the callback; any other kind throws a NullPointerException.
 */
package unnamed;

import app.dialog.WinDialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;
    public final Object callback;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                ((WinDialog) dialog).dismiss();
                ((Function0) callback).invoke();
                return;
            default:
                throw null;
        }
    }

    public DismissClickListener(int kind, Object dialog, Object callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }
}
