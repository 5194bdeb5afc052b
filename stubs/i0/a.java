// Stand-in for media3 AudioBecomingNoisyManager: I() turns it off.
package i0;

public final class a {
    public boolean a = true;

    public void I() {
        // Only clears a flag; media3 also unregisters its broadcast receiver.
        a = false;
    }
}
