/*
 * Keeps search history in its own SQLite database. The table has a single row per trimmed search
 * text. add upserts a row with the current time. Both read methods share one query helper, which
 * sorts by time, newest first, and tags each row with a SearchType. getHistory filters by an
 * escaped LIKE prefix; getRecent takes all rows.
 */
package com.miroro.grocery.service.search.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.miroro.grocery.service.search.Search;
import com.miroro.grocery.service.search.SearchHistoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in a SQLite database of its own: one row per search text with the time it was
 * last run. Matches of the typed text come back as RECENT searches, the latest searches as LOCAL.
 */
public class SearchHistoryProviderImpl extends SQLiteOpenHelper implements SearchHistoryProvider<Search> {
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "searches";
    private static final String COLUMN_TEXT = "text";
    private static final String COLUMN_TIME = "time";

    public SearchHistoryProviderImpl(Context context, String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The text is the primary key, so a text can appear only once.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_TEXT + " TEXT PRIMARY KEY, " + COLUMN_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops all stored history and starts over.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    @Override
    public void add(Search search) {
        // Trimmed before storing, so "milk " and "milk" share one row; blank text is ignored.
        String text = search.text.toString().trim();
        if (text.isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_TEXT, text);
        values.put(COLUMN_TIME, System.currentTimeMillis());
        // CONFLICT_REPLACE overwrites an existing row with the new time, which moves a repeated
        // search to the top.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public List<Search> getHistory(String prefix, int limit) {
        // Backslash, % and _ are escaped so they match literally: "50%_off" becomes "50\%\_off%".
        return query(COLUMN_TEXT + " LIKE ? ESCAPE '\\'",
                new String[]{prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"}, limit,
                Search.SearchType.RECENT);
    }

    @Override
    public List<Search> getRecent(int limit) {
        return query(null, null, limit, Search.SearchType.LOCAL);
    }

    @Override
    public boolean contains(String text) {
        // Exact match on the text as given; unlike add, this does not trim it.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, COLUMN_TEXT + " = ?", new String[]{text}) > 0;
    }

    @Override
    public boolean hasHistory() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE) > 0;
    }

    @Override
    public void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    private List<Search> query(String selection, String[] selectionArgs, int limit, Search.SearchType type) {
        List<Search> searches = new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_TEXT}, selection,
                selectionArgs, null, null, COLUMN_TIME + " DESC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                searches.add(new Search(cursor.getString(0), type));
            }
        }
        return searches;
    }
}
