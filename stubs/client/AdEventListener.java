// Stand-in for the ad SDK's client ad event listener.
package client;

public interface AdEventListener {
    void onAdEvent();
}
