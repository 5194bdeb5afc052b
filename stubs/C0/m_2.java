// Stand-in for media3 DefaultExtractorsFactory.
package C0;

public final class m_2 {
}
