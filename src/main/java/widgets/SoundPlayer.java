package widgets;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.crosswords.educational.R;

/**
 * The game's short sounds, loaded once at start: 1 to 10 a letter put in that answer slot, 11 a
 * solved word, 12 a letter taken back.
 */
public final class SoundPlayer {
    private static SoundPlayer instance;
    public final SoundPool pool;
    public final int[] sounds = new int[13];

    private SoundPlayer(Context context) {
        pool = new SoundPool.Builder().setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
        int letter = pool.load(context, R.raw.letter, 1);
        for (int n = 1; n <= 10; n++) {
            sounds[n] = letter;
        }
        sounds[11] = pool.load(context, R.raw.solved, 1);
        sounds[12] = pool.load(context, R.raw.letter_back, 1);
    }

    public static void init(Context context) {
        instance = new SoundPlayer(context);
    }

    public static SoundPlayer getInstance() {
        return instance;
    }

    public void play(int n) {
        pool.play(sounds[n], 1F, 1F, 1, 0, 1F);
    }
}
