/*
 * Builds a non-cancelable confirmation dialog from a custom layout with a title, a yes button, an
 * optional no button and an optional premium offer with a buy button. Each button gets a
 * ConfirmClickListener that dismisses the dialog before running the caller's callback. The offer
 * text comes from a string resource with its newlines turned into HTML line breaks. The price
 * shown on the buy button is read from default shared preferences.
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

public final class ConfirmDialog extends AppCompatDialog {
  /**
   * noListener must be non-null even when the no button ends up hidden; only buyListener may be
   * null.
   */
  public ConfirmDialog(Context context, int titleRes, int yesRes, int noRes, Function0<?> yesListener, Function0<?> noListener, Function0<?> buyListener) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(yesListener, "yesListener");
    Intrinsics.checkNotNullParameter(noListener, "noListener");
    setContentView(R.layout.dialog_custom);
    // Not cancelable, so the back key and outside touches do not close it; only the buttons
    // dismiss it.
    setCancelable(false);
    View titleView = findViewById(R.id.title);
    Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(id)");
    ((TextView) titleView).setText(titleRes);
    View yesView = findViewById(R.id.yes);
    Intrinsics.checkNotNullExpressionValue(yesView, "findViewById(id)");
    ((TextView) yesView).setText(yesRes);
    View yesButton = findViewById(R.id.yes);
    Intrinsics.checkNotNullExpressionValue(yesButton, "findViewById(id)");
    yesButton.setOnClickListener(new ConfirmClickListener(0, this, yesListener));
    // A noRes of 0 hides the no button, since 0 is never a valid resource id.
    if (noRes == 0) {
      View hiddenNoView = findViewById(R.id.no);
      Intrinsics.checkNotNullExpressionValue(hiddenNoView, "findViewById(id)");
      hiddenNoView.setVisibility(View.GONE);
    } else {
      View noView = findViewById(R.id.no);
      Intrinsics.checkNotNullExpressionValue(noView, "findViewById(id)");
      noView.setVisibility(View.VISIBLE);
      View noTextView = findViewById(R.id.no);
      Intrinsics.checkNotNullExpressionValue(noTextView, "findViewById(id)");
      ((TextView) noTextView).setText(noRes);
      View noButton = findViewById(R.id.no);
      Intrinsics.checkNotNullExpressionValue(noButton, "findViewById(id)");
      noButton.setOnClickListener(new ConfirmClickListener(1, this, noListener));
    }
    // Without a buy listener the premium offer is hidden
    if (buyListener == null) {
      View hiddenPurchaseView = findViewById(R.id.purchase);
      Intrinsics.checkNotNullExpressionValue(hiddenPurchaseView, "findViewById(id)");
      hiddenPurchaseView.setVisibility(View.GONE);
      View hiddenBuyView = findViewById(R.id.buy);
      Intrinsics.checkNotNullExpressionValue(hiddenBuyView, "findViewById(id)");
      hiddenBuyView.setVisibility(View.GONE);
      // Returning here skips reading the premium text and price, so the buy button gets no click
      // listener in this case.
      return;
    }
    String premiumText = context.getString(R.string.premium);
    Intrinsics.checkNotNullExpressionValue(premiumText, "context.getString(R.string.premium)");
    // Html.fromHtml treats a raw newline as ordinary whitespace, so each newline becomes <br>
    // before parsing; for example "Go\nPremium" then renders on two lines.
    String premiumHtml = StringsKt.replace(premiumText, "\n", "<br>", false);
    // API 24 and above take a flags argument, where 0 selects legacy mode; older versions only
    // have the one-argument form.
    Spanned premiumSpanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(premiumHtml, 0) : Html.fromHtml(premiumHtml);
    View purchaseView = findViewById(R.id.purchase);
    Intrinsics.checkNotNullExpressionValue(purchaseView, "findViewById(id)");
    ((TextView) purchaseView).setText(premiumSpanned);
    View buyView = findViewById(R.id.buy);
    Intrinsics.checkNotNullExpressionValue(buyView, "findViewById(id)");
    TextView buyText = (TextView) buyView;
    // The price is read from the application's default preferences through App.getInstance(), not
    // from the passed context, and is null if the key was never stored.
    String price = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getString("skuStringPrice_premium", null);
    buyText.setText(context.getString(R.string.become_for_s, price));
    View buyButton = findViewById(R.id.buy);
    Intrinsics.checkNotNullExpressionValue(buyButton, "findViewById(id)");
    buyButton.setOnClickListener(new ConfirmClickListener(2, this, buyListener));
  }
}
