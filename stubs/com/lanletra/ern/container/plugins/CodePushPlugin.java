// Stand-in for the Electrode Native container's CodePush plugin. Mini-app bundles are not
// fetched here (the JavaScript engine does not run on the JVM); the configuration is kept.
package com.lanletra.ern.container.plugins;

public final class CodePushPlugin {
    private CodePushPlugin() {
    }

    public static class Config {
        private final String deploymentKey;
        private String serverUrl;
        private boolean debugMode;

        public Config(String deploymentKey) {
            this.deploymentKey = deploymentKey;
        }

        public Config serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Config enableDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }
    }
}
