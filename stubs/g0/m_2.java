// Stand-in for media3 NoOpCacheEvictor.
package g0;

public final class m_2 {
}
