// Stand-in for Firebase's RemoteMessage.Notification: title, body and image.
package T3;

public class t_2 {
    public final Object q;
    public final Object r;
    public final Object s;

    public t_2(String title, String body, String image) {
        q = title;
        r = body;
        s = image;
    }
}
