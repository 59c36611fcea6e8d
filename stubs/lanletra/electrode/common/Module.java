// Stand-in for the maker's common library (not served): a module that is told when it is created.
package lanletra.electrode.common;

public interface Module {
    void onCreate();
}
