// Stand-in for AppCompatDialog under the code's renamed name; extends androidx.appcompat.app.AppCompatDialog.
package g.b.c;

import android.content.Context;
import androidx.appcompat.app.AppCompatDialog;

public class p extends AppCompatDialog {
    public p(Context context, int theme) {
        super(context, theme);
    }
}
