package com.lanletra.electrode.util.logging;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820737;

        private string() {
        }
    }
}
