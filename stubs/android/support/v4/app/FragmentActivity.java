// Stand-in for the support library's FragmentActivity (not served; the app uses AndroidX): Glide 3.8.0
// names it in its with(...) overloads, so javac needs the type to pick Glide.with(Context). The app
// never creates one, so Glide's instanceof checks on it stay false.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
