// Stand-in for mParticle's Button kit (not served; an attribution service): no attribution token
// is ever known, so getAttributionToken() answers null.
package com.mparticle.kits;

public class ButtonKit {
    public String getAttributionToken() {
        return null;
    }
}
