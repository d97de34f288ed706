/*
 * Builds a cancelable dialog offering premium. The premium2 string, with its newlines turned into
 * HTML line breaks, fills the purchase text, and the buy button shows a price stored in default
 * shared preferences. Tapping buy dismisses the dialog and then runs buyListener.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.pelvevo.match.tiles.color.puzzle.App;
import net.pelvevo.match.tiles.color.puzzle.R;

public final class PremiumDialog extends AppCompatDialog {
  public PremiumDialog(Context context, Function0<?> buyListener) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(buyListener, "buyListener");
    setContentView(R.layout.dialog_premium);
    setCancelable(true);
    String premiumText = context.getString(R.string.premium2);
    Intrinsics.checkNotNullExpressionValue(premiumText, "context.getString(R.string.premium2)");
    // Html.fromHtml ignores raw newlines, so each one becomes <br> to keep the line breaks of the
    // resource.
    String premiumHtml = StringsKt.replace(premiumText, "\n", "<br>", false);
    Spanned premiumSpanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(premiumHtml, 0) : Html.fromHtml(premiumHtml);
    View purchaseView = findViewById(R.id.purchase);
    Intrinsics.checkNotNullExpressionValue(purchaseView, "findViewById(id)");
    ((TextView) purchaseView).setText(premiumSpanned);
    View buyView = findViewById(R.id.buy);
    Intrinsics.checkNotNullExpressionValue(buyView, "findViewById(id)");
    TextView buyText = (TextView) buyView;
    // Read from the application's preferences through App.getInstance(); null if no price has been
    // stored under this key.
    String price = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getString("skuStringPrice_premium", null);
    buyText.setText(context.getString(R.string.become_for_s, price));
    View buyButton = findViewById(R.id.buy);
    Intrinsics.checkNotNullExpressionValue(buyButton, "findViewById(id)");
    buyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Dismissed first, so the dialog is already closed when the purchase action starts.
        PremiumDialog.this.dismiss();
        buyListener.invoke();
      }
    });
  }
}
