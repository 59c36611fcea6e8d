package com.miroro.grocery.api;

public final class R {
    private R() { }
}
