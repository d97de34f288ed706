/*
 * Plays short game sounds through one lazily built SoundPool and caches the sound setting from the
 * default SharedPreferences. playSound builds the pool on first use and plays only while the
 * setting is on. The pool, the id map and the setting are static and shared by every caller.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import net.pelvevo.match.tiles.color.puzzle.R;

public final class SoundManager {
   /**
    * Null until first read, then cached. A later change to the stored preference is not seen
    * unless this field is set again.
    */
   public static Boolean soundEnabled;
   public static Map<SoundManager.Sound, Integer> sounds;
   public static SoundPool soundPool;

   public static final boolean isSoundEnabled(Context context) {
      Boolean loaded;
      Intrinsics.checkNotNullParameter(context, "context");
      Boolean enabled;
      if((enabled = soundEnabled) == null) {
         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
         // The setting defaults to true when the key is missing.
         loaded = preferences.getBoolean("soundEnabled", true);
         soundEnabled = loaded;
         enabled = loaded;
      }

      return enabled;
   }

   public static final void loadSounds(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // With max streams 6, at most six sounds play at once.
      AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(6).build();
      LinkedHashMap<SoundManager.Sound, Integer> soundIds = new LinkedHashMap<>();
      // Each load returns the id that play needs. SoundPool loads asynchronously, so a play right
      // after the first load may make no sound.
      soundIds.put(SoundManager.Sound.WIN, Integer.valueOf(pool.load(context, R.raw.win, 1)));
      soundIds.put(SoundManager.Sound.SWIPE, Integer.valueOf(pool.load(context, R.raw.swipe, 1)));
      soundPool = pool;
      sounds = soundIds;
   }

   public static final void playSound(Context context, SoundManager.Sound sound) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(sound, "sound");
      SoundPool pool = soundPool;
      Map<SoundManager.Sound, Integer> soundIds = sounds;
      if(pool == null || soundIds == null) {
         loadSounds(context);
         pool = soundPool;
         soundIds = sounds;
      }

      // If loading leaves the pool or map null, the call skips playback instead of failing.
      if(pool != null && soundIds != null && isSoundEnabled(context)) {
         Integer soundId = soundIds.get(sound);
         Intrinsics.checkNotNull(soundId);
         // Plays at 0.2 volume on both channels, priority 1, with no loop and normal rate.
         pool.play(soundId.intValue(), 0.2F, 0.2F, 1, 0, 1.0F);
      }

   }

   public static enum Sound {
      WIN,
      SWIPE;
   }
}
