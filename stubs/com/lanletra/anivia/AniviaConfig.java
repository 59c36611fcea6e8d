// Stand-in for the maker's Anivia analytics library (not served). The collector's address comes
// from the Java system property "anivia.url" (default http://localhost:8000/anivia/events), for
// every environment.
package com.lanletra.anivia;

public class AniviaConfig {

    public enum Environment {
        PROD
    }

    private final Environment mEnvironment;

    private AniviaConfig(Environment environment) {
        mEnvironment = environment;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public String getUrl() {
        return System.getProperty("anivia.url", "http://localhost:8000/anivia/events");
    }

    public static class Builder {
        private Environment mEnvironment = Environment.PROD;

        public Builder environment(Environment environment) {
            mEnvironment = environment;
            return this;
        }

        public AniviaConfig build() {
            return new AniviaConfig(mEnvironment);
        }
    }
}
