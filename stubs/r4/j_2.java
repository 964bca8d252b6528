// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error of an ad that failed to load.
package r4;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
