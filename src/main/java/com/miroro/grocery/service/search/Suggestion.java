package com.miroro.grocery.service.search;

/**
 * One row of the suggestion list under the search field.
 */
public class Suggestion {
    public final Search.SearchType type;
    public final String text;

    public Suggestion(Search.SearchType type, String text) {
        this.type = type;
        this.text = text;
    }
}
