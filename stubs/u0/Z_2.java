// Stand-in for media3 DefaultShuffleOrder: the shuffled indices (b) and their Random (a).
package u0;

import java.util.ArrayList;
import java.util.Random;

public final class Z_2 {
    public final Random a;
    public final int[] b;

    public Z_2(int[] b, Random a) {
        this.a = a;
        this.b = b;
    }

    // Inserts count new indices 0..count-1 at random places; the old ones shift up by count.
    public Z_2 a(int count) {
        ArrayList<Integer> order = new ArrayList<>();
        for (int index : b) {
            // Shifts every old index, as if inserting at 0; media3 takes the insertion index.
            order.add(index + count);
        }
        for (int i = 0; i < count; i++) {
            order.add(a.nextInt(order.size() + 1), i);
        }
        int[] indices = new int[order.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = order.get(i);
        }
        return new Z_2(indices, new Random(a.nextLong()));
    }
}
