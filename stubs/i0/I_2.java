// Stand-in for media3 ExoPlayerImplInternal: the playback thread, playing the media through MediaPlayer.
// Messages: 17 sets the media, 0 prepares, 1 plays (obj true) or pauses, 7 releases.
package i0;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.function.Supplier;

public final class I_2 implements Handler.Callback {
    public final Looper y;
    public final d0.u_2 w;
    public final long K = 500;
    public boolean O;
    private volatile MediaPlayer m;
    private volatile boolean ready;
    private boolean play;
    private Uri uri;
    private final HashMap<String, String> headers = new HashMap<>();
    private final Context context;
    private final C_2 player;

    I_2(Context context, C_2 player) {
        this.context = context;
        this.player = player;
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        y = thread.getLooper();
        w = new d0.u_2(new Handler(y, this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any other code is ignored here, while media3 also handles seeks, stops and other
        // settings.
        try {
            if (msg.what == 17) {
                // Only the first holder's source is played, while media3 plays through the whole
                // list.
                u0.a_2 source = ((X_2) ((E_2) msg.obj).a.get(0)).a;
                uri = source.a.b.a;
                String agent = source.b.s.t;
                if (agent != null) {
                    headers.put("User-Agent", agent);
                }
            } else if (msg.what == 0) {
                MediaPlayer mp = new MediaPlayer();
                m = mp;
                mp.setOnPreparedListener(p -> {
                    ready = true;
                    report(3);
                    apply();
                });
                mp.setOnCompletionListener(p -> report(4));
                mp.setOnErrorListener((p, what, extra) -> {
                    fail(new IOException("MediaPlayer error " + what + "/" + extra));
                    return true;
                });
                mp.setDataSource(context, uri, headers);
                mp.prepareAsync();
            } else if (msg.what == 1) {
                play = (Boolean) msg.obj;
                apply();
            } else if (msg.what == 7) {
                ready = false;
                if (m != null) {
                    m.release();
                }
                synchronized (this) {
                    O = true;
                    notifyAll();
                }
                y.quit();
            }
        } catch (Exception e) {
            fail(e);
        }
        return true;
    }

    private void apply() {
        MediaPlayer mp = m;
        if (!ready || mp.getCurrentPosition() >= mp.getDuration()) {
            return;
        }
        if (play) {
            mp.start();
        } else if (mp.isPlaying()) {
            mp.pause();
        }
    }

    private void report(int state) {
        player.x.c(() -> player.k0(state));
    }

    private void fail(Exception e) {
        ready = false;
        player.x.c(() -> player.l0(e));
    }

    // Position and duration in ms; the duration is unset (-9223372036854775807) until prepared.
    long a() {
        return ready ? m.getCurrentPosition() : 0;
    }

    long b() {
        return ready ? m.getDuration() : -9223372036854775807L;
    }

    // Waits (in real time: the test clock stands still) until the condition holds or the time is up.
    public synchronized void g0(Supplier<Object> condition, long timeoutMs) {
        long end = System.nanoTime() + timeoutMs * 1_000_000;
        while (!(Boolean) condition.get()) {
            long left = (end - System.nanoTime()) / 1_000_000;
            if (left <= 0) {
                return;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
