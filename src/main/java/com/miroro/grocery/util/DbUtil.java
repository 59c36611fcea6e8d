/*
 * Dumps every row of one SQLite table as text, one line per row, sending each line to the app
 * logger or to a PrintStream. Both public entry points wrap their output in a PrintCallback and
 * share one private query loop.
 */
package com.miroro.grocery.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.PrintStream;

import lanletra.electrode.util.logging.ELog;

public class DbUtil {

    public static void logd(String table, SQLiteDatabase db, Object logger) {
        print(table, db, s -> ELog.d(logger, s));
    }

    public static void print(String table, SQLiteDatabase db, PrintStream out) {
        print(table, db, s -> out.println(s));
    }

    private static void print(String table, SQLiteDatabase db, PrintCallback printCallback) {

        // try-with-resources closes the cursor even if the callback throws. An empty table yields
        // a single notice line instead of rows.
        try (Cursor cursor = db.query(table, null, null, null, null, null, null)) {
            if (cursor.getCount() == 0) {
                printCallback.onNewLine(table + " in db is empty");
                return;
            }

            cursor.moveToFirst();
            String[] columnNames = cursor.getColumnNames();
            do {
                StringBuilder builder = new StringBuilder();
                for (String name : columnNames) {
                    int index = cursor.getColumnIndex(name);

                    // Every column is read with getString, so a row prints like "id=1, name=milk,
                    // " with a trailing separator.
                    builder.append(name)
                            .append("=")
                            .append(cursor.getString(index))
                            .append(", ");
                }

                String line = builder.toString();
                printCallback.onNewLine(line);
            } while (cursor.moveToNext());
        }
    }
    private interface PrintCallback {
        void onNewLine(String line);
    }
}
