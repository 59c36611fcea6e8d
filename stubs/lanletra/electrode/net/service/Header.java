/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * an HTTP header sent with every request of a Service, or with one request.
 */
package lanletra.electrode.net.service;

public final class Header {

    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String name() {
        return mName;
    }

    public String value() {
        return mValue;
    }
}
