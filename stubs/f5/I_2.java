// Stand-in for Cordova's PluginManager (no Cordova plugin is shipped).
package f5;

public class I_2 {
}
