/*
 * Saves the sound switch state to default shared preferences under soundEnabled. It also mirrors
 * the state into the static SoundManager.soundEnabled cache that SettingsDialog reads.
 */
package app.dialog;

import ads.SoundManager;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final Context context;

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    Context context = this.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // apply() writes asynchronously, so the cache set next is what reflects the change
    // immediately.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("soundEnabled", isChecked).apply();
    SoundManager.soundEnabled = Boolean.valueOf(isChecked);
  }

  public SoundSwitchListener(Context context) {
    this.context = context;
  }
}
