// Stand-in for the support library's Fragment (not served; the app uses AndroidX): Glide 3.8.0 names it
// in its with(...) overloads, so javac needs the type to pick Glide.with(Context).
package android.support.v4.app;

public class Fragment {
}
