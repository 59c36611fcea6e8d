/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * the callback a Request delivers its Result or its cancellation to, on the network thread.
 */
package lanletra.electrode.net;

public interface Callback<T> {

    void onResult(Request<T> request, Result<T> result);

    void onCancelled(Request<T> request);
}
