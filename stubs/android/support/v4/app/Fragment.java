// Stand-in for the old support library's Fragment (not on the class path: the app uses androidx).
// Glide 3's Glide.with(...) overloads name it, and javac needs the class to choose among them.
package android.support.v4.app;

public class Fragment {
}
