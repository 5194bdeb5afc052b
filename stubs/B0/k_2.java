// Stand-in for media3's analytics release task (kind 13): marks the collector released.
package B0;

public final class k_2 implements Runnable {
    private final j0.f_2 collector;

    public k_2(int kind, j0.f_2 collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.a = true;
    }
}
