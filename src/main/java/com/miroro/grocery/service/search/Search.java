package com.miroro.grocery.service.search;

/**
 * A search the user ran or may run: its text and where it came from.
 */
public class Search {

    public enum SearchType {
        /** Typed and submitted as is. */
        EXACT,
        /** Picked from the type-ahead suggestions. */
        TYPE_AHEAD,
        /** Spoken. */
        VOICE,
        /** A past search that matches what is typed. */
        RECENT,
        /** One of the latest past searches, offered before anything is typed. */
        LOCAL
    }

    public final CharSequence text;
    public final SearchType type;

    public Search(CharSequence text, SearchType type) {
        this.text = text;
        this.type = type;
    }
}
