// Stand-in for media3 PlayerView: a FrameLayout that holds the player it shows.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public i0.C_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(i0.C_2 player) {
        // Only stored here; media3's setPlayer also checks for the main thread and attaches the
        // video surface.
        this.player = player;
    }
}
