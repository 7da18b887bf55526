// Stand-in for the ad SDK's internal ad size: only the members this app calls.
package v4;

public class AdSizeInfo {
    public static AdSizeInfo create() {
        return new AdSizeInfo();
    }
}
