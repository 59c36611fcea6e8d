package com.miroro.grocery.service.cxo.impl.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;

import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.service.cxo.impl.CartItemHelper;
import com.miroro.grocery.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import lanletra.electrode.util.logging.ELog;

/**
 * This class provides a mostly-nonblocking way to interact with the items table. Rapid modifications from the UI thread
 * will be executed instantly within a memory-cache and flushed to the database on an BG thread in FIFO order shortly afterwards.
 *
 */

public class CartItemDbHelper extends BaseDbHelper {

    /**
     * Any change to this version makes onUpgrade or onDowngrade drop and recreate the table, so
     * every stored cart item is lost on that first open.
     */
    private static final String DATABASE_NAME = "items.db";
    private static final int DATABASE_VERSION = 11;

    private final Handler mHandler;
    private final SimpleRuntimeCache<CartItem> mCache = new SimpleRuntimeCache<>();
    private volatile boolean mAllLoaded;

    public CartItemDbHelper(Context context, HandlerThread handlerThread) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // All writes are posted to this one looper, so they run one at a time in the order they
        // were issued. An insert followed by an update for the same id reaches the table in that
        // order.
        mHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CartItemTable.SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: the table is dropped and rebuilt empty. The in-memory cache is
        // not touched here.
        db.execSQL(CartItemTable.SQL_DELETE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade is handled exactly like an upgrade, so opening with an older version wipes
        // the table instead of failing.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Issue an update instruction to the underlying database on a background thread, intended for the given item. The cache will be
     * hit first
     *
     * @param item item to update
     */
    public void update(final CartItem item, final boolean isFromServer) {

        // The cache is updated on the caller's thread before the write is queued, so getItem and
        // getAllItems see the new state at once while the table catches up.
        mCache.insert(item.getId(), item);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase database = getWritableDatabase();
                ContentValues contentValues = CartItemHelper.toContentValues(item, isFromServer);
                // Rows are matched by product id, not _id. If no row exists yet this updates 0
                // rows and adds none, while the cache still holds the item.
                int rows = database.update(CartItemTable.NAME, contentValues,
                        CartItemTable.ColumnName.PRODUCT_ID + " = ?", new String[]{item.getId()});

                ELog.d(this, String.format("Updated item row=%d : %s", rows, item));
            }
        });
    }

    /**
     * Issue an insertion instruction to the underlying database on a background thread. The cache will be hit in real-time
     *
     * @param item item to insert
     */
    public void insert(final CartItem item, final boolean isFromServer) {

        mCache.insert(item.getId(), item);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase database = getWritableDatabase();
                // No existing row is checked for. productId has no unique constraint, so a second
                // insert with the same id adds another row.
                long row = database.insert(CartItemTable.NAME, null, CartItemHelper.toContentValues(item, isFromServer));

                //log results
                ELog.d(this, String.format("Inserted item row=%d : %s", row, item));
            }
        });
    }

    /**
     * Issue a delete instruction for the given item. This will be propagated to the CartItem cache for consistant access
     *
     * @param item item to delete
     */
    public void delete(final CartItem item) {

        // The item leaves the cache at once; the row stays until the queued delete runs.
        mCache.remove(item.getId());

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase database = getWritableDatabase();
                int rows = database.delete(CartItemTable.NAME, CartItemTable.ColumnName.PRODUCT_ID + " = ?",
                        new String[]{item.getId()});

                //log results
                ELog.d(this, String.format("Deleted item row=%d : %s", rows, item));
            }
        });
    }

    /**
     * Perform a lookup against the item cache and return an instance containing the most recent
     * information about it. There is no guarantee that the returned items are the same pointer that was inserted, only that the state is
     * representative of the current database contents.
     *
     * @param id item identifier, typically the ProductId
     * @return item, or null if the item is missing from both the cache and the database
     */
    public CartItem getItem(String id) {

        // A hit returns the cached instance without reading the table.
        if (mCache.isCached(id)) {
            return mCache.get(id);
        } else {

            String select = CartItemTable.ColumnName.PRODUCT_ID + " = ?";
            String selectArg[] = {id};

            // On a miss the read runs on the calling thread and may block. The cursor is closed
            // when the block exits.
            try (Cursor cursor = getReadableDatabase()
                    .query(CartItemTable.NAME, null, select, selectArg, null, null, null)) {
                // Only the first matching row is used if several share the product id.
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    CartItem item = CartItemHelper.toCartItem(cursor);
                    // A row that converts to null is neither cached nor returned.
                    if (item != null) {
                        mCache.insert(item.getId(), item);
                        return item;
                    }
                }
                return null;
            }
        }
    }

    /**
     * Clear the cache and delete all rows of the table on the background thread
     */
    public void deleteAll() {
        ELog.d(CartItemDbHelper.this, "Database wiped");

        // The delete is queued behind any pending writes, so inserts issued earlier are wiped too.
        mCache.clear();
        mHandler.post(() -> getWritableDatabase().delete(CartItemTable.NAME, null, null));
    }

    /**
     * Returns a snapshot of the current database contents. This will attempt to read from the memory cache first before attempting
     * to scan the database table. The cache will be populated with the database contents afterwards.
     *
     * @return item collection
     */
    public List<CartItem> getAllItems() {

        // Once the table has been scanned the cache is taken as the whole cart and returned as an
        // immutable copy.
        if (mAllLoaded) {
            return mCache.getAll();
        } else {

            try (Cursor cursor = getReadableDatabase().query(CartItemTable.NAME, null, null, null, null, null, null)) {
                // Sized to the row count so the list does not need to grow.
                List<CartItem> allItems = new ArrayList<>(cursor.getCount());
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    do {
                        CartItem toCartItem = CartItemHelper.toCartItem(cursor);
                        CollectionUtil.addIgnoreNull(allItems, toCartItem);
                    }
                    while (cursor.moveToNext());
                }

                //populate the cache
                for (CartItem item : allItems) {
                    // Items already cached are newer than their rows and are kept. Of rows sharing
                    // an id, only the first is cached.
                    if (!mCache.isCached(item.getId())) {
                        mCache.insert(item.getId(), item);
                    }
                }
                mAllLoaded = true;

                return mCache.getAll();
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, not through the handler. Writes still queued
     * there can run afterwards and add rows back.
     */
    public void drop() {
        mCache.clear();
        getWritableDatabase().delete(CartItemTable.NAME, null, null);
    }

    public interface CartItemTable extends BaseTable {
        String NAME = "items";

        /**
         * _id is only the row key; every lookup goes through productId. Flags are stored as TEXT.
         */
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                "_id INTEGER PRIMARY KEY," +
                ColumnName.PRODUCT_ID + " TEXT," +
                ColumnName.OFFER_ID + " TEXT," +
                ColumnName.TITLE + " TEXT," +
                ColumnName.LIST_PRICE + " TEXT," +
                ColumnName.QUANTITY + " INTEGER," +
                ColumnName.QUANTITY_STEP + " TEXT," +
                ColumnName.THUMBNAIL_URL + " TEXT," +
                ColumnName.IMAGE_URL + " TEXT," +
                ColumnName.IS_OUT_OF_STOCK + " TEXT," +
                ColumnName.UNIT_PRICE + " TEXT," +
                ColumnName.SYNCED_WITH_SERVER + " TEXT," +
                ColumnName.MAX_ALLOWED + " INTEGER," +
                ColumnName.IS_SUBSTITUTABLE + " TEXT," +
                ColumnName.UNIT_OF_MEASURE + " TEXT," +
                ColumnName.AVERAGE_WEIGHT + " TEXT," +
                ColumnName.SALES_UNIT + " TEXT," +
                ColumnName.IS_SNAP_ELIGIBLE + " TEXT," +
                ColumnName.IS_ALCOHOLIC + " TEXT," +
                ColumnName.PRODUCT_TYPE + " TEXT," +
                ColumnName.VARIANTS_DESCRIPTION + " TEXT" + " )";

        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;

        interface ColumnName {
            String PRODUCT_ID = "productId";
            String OFFER_ID = "offerId";
            String TITLE = "title";
            String LIST_PRICE = "listPrice";
            String QUANTITY = "quantity";
            String QUANTITY_STEP = "quantity_step";
            String THUMBNAIL_URL = "thumbnail_url";
            String IMAGE_URL = "image_url";
            String IS_OUT_OF_STOCK = "is_out_of_stock";
            String UNIT_PRICE = "unit_price";
            String SYNCED_WITH_SERVER = "synced_with_server";
            String MAX_ALLOWED = "max_allowed";
            String IS_SUBSTITUTABLE = "is_substitutable";
            String UNIT_OF_MEASURE = "unit_of_measure";
            String AVERAGE_WEIGHT = "avg_weight";
            String SALES_UNIT = "sales_unit";
            String IS_SNAP_ELIGIBLE = "is_snap_eligible";
            String IS_ALCOHOLIC = "is_alcoholic";
            String PRODUCT_TYPE = "product_type";
            String VARIANTS_DESCRIPTION = "variants_description";
        }
    }
}
