/*
 * Builds the cancelable settings dialog with a sign-in/sign-out button and a sound switch. The
 * signedIn flag is captured by the button's click handler and picks both the button text and which
 * of the two callbacks runs. The switch starts from the sound setting cached in
 * SoundManager.soundEnabled, which is loaded from default preferences on first use. A
 * SoundSwitchListener writes changes back to both places.
 */
package app.dialog;

import ads.SoundManager;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;

public final class SettingsDialog extends AppCompatDialog {
  public SettingsDialog(Context context, Boolean signedIn, Function0<Unit> signInListener, Function0<Unit> signOutListener) {
    super(context, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(signInListener, "signInListener");
    Intrinsics.checkNotNullParameter(signOutListener, "signOutListener");
    setContentView(R.layout.dialog_settings);
    setCancelable(true);
    View signInView = findViewById(R.id.signInButton);
    Intrinsics.checkNotNullExpressionValue(signInView, "findViewById(id)");
    TextView signInButton = (TextView) signInView;
    // null hides the button. true sets the sign-out text and false the sign-in text; both keep the
    // layout's visibility.
    if (signedIn == null) {
      signInButton.setVisibility(View.GONE);
    } else {
      int textRes = R.string.sign_out;
      if (!signedIn.booleanValue()) {
        textRes = R.string.common_signin_button_text;
      }
      signInButton.setText(textRes);
    }
    signInButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Reads the captured signedIn: true runs signOutListener, false runs signInListener and
        // null runs neither; the dialog is dismissed in every case.
        Boolean state = signedIn;
        if (state != null) {
          (state.booleanValue() ? signOutListener : signInListener).invoke();
        }
        SettingsDialog.this.dismiss();
      }
    });
    View switchView = findViewById(R.id.soundSwitch);
    Intrinsics.checkNotNullExpressionValue(switchView, "findViewById(id)");
    Switch soundSwitch = (Switch) switchView;
    Intrinsics.checkNotNullParameter(context, "context");
    // Cached sound setting, loaded from preferences on first use
    Boolean soundEnabled = SoundManager.soundEnabled;
    if (soundEnabled == null) {
      // Defaults to true when the key has never been written. The loaded value is stored in the
      // static cache so later readers skip preferences.
      soundEnabled = Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundEnabled", true));
      SoundManager.soundEnabled = soundEnabled;
    }
    soundSwitch.setChecked(soundEnabled.booleanValue());
    soundSwitch.setOnCheckedChangeListener(new SoundSwitchListener(context));
  }
}
