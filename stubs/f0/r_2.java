// Stand-in for media3 FileDataSource.Factory.
package f0;

public final class r_2 {
}
