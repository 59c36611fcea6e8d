// Stand-in for the maker's Anivia analytics library (not served). Events are kept in the
// "aniviadb" database until they are sent; a batch is posted as JSON through the HttpSender to
// AniviaConfig.getUrl() when 20 events wait, every 30 seconds after start(), and on flushEvents().
// A batch that gets no 2xx answer stays for the next try; until one gets through, only the timer
// and flushEvents() try again (a failed post that logs an event does not set off another).
package com.lanletra.anivia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AniviaTracker {

    private static final String DB_NAME = "aniviadb";
    private static final int BATCH_SIZE = 20;
    private static final int MAX_BATCH = 200;
    private static final long FLUSH_INTERVAL_SECONDS = 30;

    private final Context mContext;
    private final HttpSender mSender;
    private final AniviaConfig mConfig;
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "anivia");
        thread.setDaemon(true);
        return thread;
    });

    private volatile String mApplicationId;
    private volatile String mVisitorId;
    private volatile String mSessionId;
    private volatile Map<String, ?> mExtraBulkParams = Collections.emptyMap();
    private SQLiteDatabase mDb;
    private boolean mStarted;
    /** Set when the last post got no 2xx answer; read and written on the executor's thread only. */
    private boolean mSendFailed;

    public AniviaTracker(Context context, HttpSender sender, AniviaConfig config) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mSender = sender;
        mConfig = config;
    }

    public void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public void setVisitorId(String visitorId) {
        mVisitorId = visitorId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /** With append the parameters are added to the ones set before, else they replace them. */
    public void setExtraBulkParams(Map<String, ?> params, boolean append) {
        Map<String, Object> merged = new HashMap<>();
        if (append) {
            merged.putAll(mExtraBulkParams);
        }
        if (params != null) {
            merged.putAll(params);
        }
        mExtraBulkParams = merged;
    }

    public synchronized void start() {
        if (!mStarted) {
            mStarted = true;
            mExecutor.scheduleWithFixedDelay(this::send, FLUSH_INTERVAL_SECONDS, FLUSH_INTERVAL_SECONDS, TimeUnit.SECONDS);
        }
    }

    public void trackEventAsJson(AniviaEventAsJson.Builder builder) {
        JSONObject event = builder.build().toJson();
        try {
            event.put("ts", System.currentTimeMillis());
            event.put("sid", mSessionId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String json = event.toString();
        mExecutor.execute(() -> {
            ContentValues values = new ContentValues();
            values.put("json", json);
            db().insert("events", null, values);
            if (!mSendFailed && count() >= BATCH_SIZE) {
                send();
            }
        });
    }

    public void flushEvents() {
        mExecutor.execute(this::send);
    }

    private long count() {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM events", null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    private void send() {
        JSONArray events = new JSONArray();
        long lastId = -1;
        try (Cursor c = db().rawQuery("SELECT id, json FROM events ORDER BY id LIMIT ?", new String[]{String.valueOf(MAX_BATCH)})) {
            while (c.moveToNext()) {
                lastId = c.getLong(0);
                events.put(new JSONObject(c.getString(1)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (lastId < 0) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            for (Map.Entry<String, ?> param : mExtraBulkParams.entrySet()) {
                payload.put(param.getKey(), JSONObject.wrap(param.getValue()));
            }
            payload.put("appId", mApplicationId);
            payload.put("vid", mVisitorId);
            payload.put("sid", mSessionId);
            payload.put("events", events);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        HttpSender.Response response = mSender.post(mConfig.getUrl(), "application/json", payload.toString());
        mSendFailed = response == null || response.code < 200 || response.code >= 300;
        if (!mSendFailed) {
            db().delete("events", "id <= ?", new String[]{String.valueOf(lastId)});
        }
    }

    private SQLiteDatabase db() {
        if (mDb == null) {
            mDb = new SQLiteOpenHelper(mContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return mDb;
    }
}
