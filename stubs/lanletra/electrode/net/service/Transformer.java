/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * turns a parsed response into the data a Request delivers.
 */
package lanletra.electrode.net.service;

public interface Transformer<F, T> {

    T transform(F from);
}
