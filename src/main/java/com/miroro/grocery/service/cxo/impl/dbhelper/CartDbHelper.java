/*
 * Keeps the current cart in SQLite as one JSON document per row, with each table holding one part
 * of the cart and an in-memory cache in front. Writes update the cache at once on the caller's
 * thread and queue their SQL on the handler thread, so single-object reads see a new value before
 * it reaches disk. Single-object reads try the cache first, then query on the caller's thread and
 * cache the result; list reads always query. A failed JSON conversion or a schema version change
 * wipes every table except cart_submit, which keeps submitted cart ids across resets.
 */
package com.miroro.grocery.service.cxo.impl.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.service.cxo.CartPersistenceException;
import com.miroro.grocery.service.serializer.DateTimePair;
import com.miroro.grocery.service.serializer.DateTimeZonePair;
import com.miroro.grocery.service.serializer.IntervalPair;
import com.miroro.grocery.service.serializer.LocalDatePair;
import com.miroro.grocery.service.serializer.MoneyPair;
import com.miroro.grocery.util.CollectionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.joda.money.Money;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

import lanletra.electrode.util.logging.ELog;

public class CartDbHelper extends BaseDbHelper {
    private static final String DATABASE_NAME = "cart.db";
    /**
     * Any change to this number runs onUpgrade (or onDowngrade) on the next open, which drops and
     * recreates every table except cart_submit and discards the stored cart.
     */
    private static final int DATABASE_VERSION = 32;

    private static final Object TAG = CartDbHelper.class;

    /**
     * Shared by all instances; the static block registers paired serializers and deserializers so
     * that Money and the Joda types written to the data column read back as the same types.
     */
    private static final ObjectMapper sObjMapper = new ObjectMapper();
    static {
        SimpleModule module = new SimpleModule();
        module.addSerializer(Money.class, new MoneyPair.Serializer());
        module.addDeserializer(Money.class, new MoneyPair.Deserializer());

        module.addSerializer(DateTime.class, new DateTimePair.Serializer());
        module.addDeserializer(DateTime.class, new DateTimePair.Deserializer());

        module.addSerializer(LocalDate.class, new LocalDatePair.Serializer());
        module.addDeserializer(LocalDate.class, new LocalDatePair.Deserializer());

        module.addSerializer(Interval.class, new IntervalPair.Serializer());
        module.addDeserializer(Interval.class, new IntervalPair.Deserializer());

        module.addSerializer(DateTimeZone.class, new DateTimeZonePair.Serializer());
        module.addDeserializer(DateTimeZone.class, new DateTimeZonePair.Deserializer());

        sObjMapper.registerModules(module, new MixInModule());
    }

    /**
     * Every queued write runs here, one at a time and in the order posted, on the looper of the
     * thread passed to the constructor.
     */
    private final Handler mHandler;
    /**
     * Keyed by table name; holds the latest object written or read for that table (for list
     * tables, the last element written), so single-object getters can answer without a query.
     */
    private final SimpleRuntimeCache<Object> mCache = new SimpleRuntimeCache<>();

    public CartDbHelper(Context context, HandlerThread handlerThread) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // The thread must already be started, since its looper is taken here.
        mHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL(CartInfoTable.SQL_CREATE);
        db.execSQL(ReservationTable.SQL_CREATE);
        db.execSQL(FulfillmentTable.SQL_CREATE);
        db.execSQL(TotalTable.SQL_CREATE);
        db.execSQL(PromotionTable.SQL_CREATE);
        db.execSQL(PaymentTable.SQL_CREATE);
        db.execSQL(OrderInfoTable.SQL_CREATE);
        db.execSQL(AccessPointTable.SQL_CREATE);
        db.execSQL(CartSubmitTable.SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(CartInfoTable.SQL_DELETE);
        db.execSQL(ReservationTable.SQL_DELETE);
        db.execSQL(FulfillmentTable.SQL_DELETE);
        db.execSQL(TotalTable.SQL_DELETE);
        db.execSQL(PromotionTable.SQL_DELETE);
        db.execSQL(PaymentTable.SQL_DELETE);
        db.execSQL(OrderInfoTable.SQL_DELETE);
        db.execSQL(AccessPointTable.SQL_DELETE);
        //keep cart_submit table.

        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades get the same wipe-and-recreate instead of SQLiteOpenHelper's default, which
        // throws when the stored version is higher.
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Counts rows by selecting all of them and reading the cursor size; it reads the database
     * directly, so rows whose writes are still queued on the handler are not counted.
     */
    public long getRowsCount(final String table) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(table, null, null, null, null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * True once a fulfillment row is on disk; a fulfillment that is only cached, with its write
     * still queued, gives false.
     */
    public boolean isFulfillmentReady() {
        return getRowsCount(FulfillmentTable.NAME) > 0;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Locks the same monitor as drop(), so it never queries while drop() is rebuilding the tables;
     * a cached CartInfo answers true without touching the database.
     */
    public boolean hasBeenInitialized() {
        synchronized (this) {
            if (mCache.isCached(CartInfoTable.NAME)) return true;

            SQLiteDatabase db = getReadableDatabase();
            Cursor c = db.query(CartInfoTable.NAME, null, null, null, null, null, null, null);
            try {
                return c.getCount() > 0;
            } finally {
                if(c != null) c.close();
            }
        }
    }

    /**
     * @return A copy of parsed object from database
     */
    private <T> T fromCursor(Cursor cursor, Class<T> type) {
        // Each table stores its object as JSON in the _data column; on a parse failure the whole
        // database is dropped and null is returned, which callers then see as a missing row.
        int index = cursor.getColumnIndex(BaseTable.DATA);
        try {
            return parseValue(cursor.getString(index), type);
        } catch (IOException e) {
            ELog.e(TAG, "Failed deserialize " + type.getSimpleName(), e);
            drop();
        }
        return null;
    }

    <T> T parseValue(String cursorString, Class<T> type) throws IOException {
        // Uses the shared mapper, so the Money and Joda registrations apply.
        return sObjMapper.readValue(cursorString, type);
    }

    private <T> ContentValues contentValuesFrom(T object) {
        ContentValues cv = new ContentValues();
        try {
            // On failure the database is dropped and an empty ContentValues is returned, so the
            // pending insert gets no data column.
            cv.put(DATA, sObjMapper.writeValueAsString(object));
        } catch (JsonProcessingException e) {
            String simpleName = object.getClass().getSimpleName();
            ELog.e(CartDbHelper.class, "Failed serializing: " + simpleName, e);
            drop();
        }
        return cv;
    }

    /**
     * Insert the object into database. If object is <code>null</code> then it deletes all the
     * records from the table.
     */
    private <T> void insert(String table, T object) {
        // Nothing is deleted first, so a non-null object is added beside the rows already there;
        // update(table, object) calls this for the null case. The cache changes at once, while the
        // SQL runs later on the handler thread.
        if (object == null) {
            mCache.remove(table);
            mHandler.post(() -> {
                getWritableDatabase().delete(table, null, null);
                printLog(this, "Deleted values from: " + table);
            });
        } else {
            mCache.insert(table, object);
            mHandler.post(() -> {
                long at = getWritableDatabase().insert(table, null, contentValuesFrom(object));
                printLog(this, "Inserted " + object.getClass().getSimpleName() + " into " + table + " at=" + at);
            });
        }
    }

    /**
     * Replaces all records with given object if <code>object</code> is not null else delete all
     * records from the table.
     */
    private <T> void update(String table, T object) {
        // A null object clears both the cache and the table through insert(); otherwise the cache
        // is set first, then delete-then-insert on the handler leaves exactly one row for this
        // object.
        if (object == null) {
            insert(table, object);
        } else {
            mCache.insert(table, object);
            mHandler.post(() -> {
                getWritableDatabase().delete(table, null, null);
                long at = getWritableDatabase().insert(table, null, contentValuesFrom(object));
                printLog(this, "Updated " + object.getClass().getSimpleName() + " into " + table + " at=" + at);
            });
        }
    }

    private <T> void update(String table, ImmutableList<T> list) {
        // Caches just the last element, or null for an empty list; getSimpleDataList never reads
        // the cache and queries the table instead. Example: [a, b, c] caches c and writes three
        // rows in list order.
        mCache.insert(table, list.size() == 0 ? null : list.get(list.size() - 1));
        mHandler.post(() -> {
            getWritableDatabase().delete(table, null, null);
            for (T obj : list) {
                // Each element is serialized on its own, one row per element.
                getWritableDatabase().insert(table, null, CartDbHelper.this.contentValuesFrom(obj));
            }
            printLog(CartDbHelper.this, "Updated " + table);
        });
    }

    void printLog(final Object context, final String msg) {
        ELog.d(this, msg);
    }

    private void insertCartIdSubmitted(final String cartId) {

        // Cached under the column name rather than a table name; hasCartBeenSubmitted queries the
        // table and does not read this entry.
        mCache.insert(DATA, cartId);

        mHandler.post(() -> {
            ContentValues cv = new ContentValues();
            cv.put(DATA, cartId);
            long at = getWritableDatabase().insert(CartSubmitTable.NAME, null, cv);
            printLog(this, "Inserted " + cartId.getClass().getSimpleName() + " into " + CartSubmitTable.NAME + " at=" + at);
        });
    }

    public String getCartId() {
        // A cached CartInfo gives its id without a query; otherwise the cart_id column is read,
        // not the JSON.
        if (mCache.isCached(CartInfoTable.NAME)) {
            return ((CartInfo) mCache.get(CartInfoTable.NAME)).getId();
        }

        return getCartId(getReadableDatabase());
    }

    private String getCartId(SQLiteDatabase db) {
        Cursor cursor = db.query(CartInfoTable.NAME, new String[]{CartInfoTable.ColumnName.CART_ID}, null, null, null, null, null);
        try {
            // Only the first row is used; more than one row is logged but still answered with the
            // first row's id, and no rows gives null.
            if (cursor.getCount() >= 1 && cursor.moveToFirst()) {
                if (cursor.getCount() > 1) {
                    ELog.e(this, "Many carts found: Only one cart is supported!");
                }
                return cursor.getString(0);
            }
        } finally {
            if(cursor != null) cursor.close();
        }
        return null;
    }

    private <T> T getSimpleData(String table, Class<T> type) {
        if (mCache.isCached(table)) {
            return (T) mCache.get(table);
        }
        // Used for the parts that must always exist (cart info, fulfillment, total): a missing or
        // unparsable row throws CartPersistenceException instead of returning null.
        T data = getSimpleNullableData(table, type);
        if (data != null) {
            mCache.insert(table, data);
            return data;
        }
        ELog.e(this, type.getSimpleName() + " was saved incorrectly, crash & investigate");
        throw new CartPersistenceException(type.getSimpleName() + " was saved incorrectly, crash & investigate");
    }

    private <T> T getSimpleNullableData(String table, Class<T> type) {
        if (mCache.isCached(table)) {
            return (T) mCache.get(table);
        }
        T data = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(table, null, null, null, null, null, null, null);
        try {
            // Only the first row is parsed; the result, null included, is then handed to the
            // cache.
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                data = fromCursor(cursor, type);
            }
        } finally {
            if(cursor != null) cursor.close();
        }
        mCache.insert(table, data);
        return data;
    }

    private <T> List<T> getSimpleDataList(String table, Class<T> type) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(table, null, null, null, null, null, null, null);
        try {
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    // fromCursor gives null for an unparsable row and addIgnoreNull skips it,
                    // which the size check below relies on.
                    CollectionUtil.addIgnoreNull(list, fromCursor(cursor, type));
                } while (cursor.moveToNext());
            }
            // A short list means a bad row: with three rows and one failing, 2 != 3 throws. By
            // then fromCursor has already dropped the database.
            if (list.size() != cursor.getCount()) {
                throw new CartPersistenceException(type.getSimpleName() + " was saved incorrectly, crash & investigate");
            }
        } finally {
            if(cursor != null) cursor.close();
        }
        return CollectionUtil.emptyOrUnmodifiableList(list);
    }

    public CartInfo getCartInfo() {
        return getSimpleData(CartInfoTable.NAME, CartInfo.class);
    }

    public Fulfillment getFulfillment() {
        return getSimpleData(FulfillmentTable.NAME, Fulfillment.class);
    }

    public Total getCartTotal() {
        return getSimpleData(TotalTable.NAME, Total.class);
    }

    public Set<CheckoutPayment> getSelectedPayments() {
        // The LinkedHashSet keeps the order the query returned and collapses payments that are
        // equal.
        return Sets.newLinkedHashSet(getSimpleDataList(PaymentTable.NAME, CheckoutPayment.class));
    }

    public List<Promotion> getPromotions() {
        return getSimpleDataList(PromotionTable.NAME, Promotion.class);
    }

    public Reservation getReservation() {
        // Reservation, order info and access point may be absent, so these use the nullable read.
        return getSimpleNullableData(ReservationTable.NAME, Reservation.class);
    }

    public void postToCartDbHandler(Runnable run) {
        // Work posted here runs after every write queued before it, so it sees those writes on
        // disk.
        mHandler.post(run);
    }

    public OrderInfo getOrderInfo() {
        return getSimpleNullableData(OrderInfoTable.NAME, OrderInfo.class);
    }

    public AccessPoint getAccessPoint() {
        return getSimpleNullableData(AccessPointTable.NAME, AccessPoint.class);
    }

    public void updateCart(final Cart cart) throws CartUpdateException {

        // Add all to cache
        updateCartInfo(cart.getCartInfo());
        // If updateCartInfo throws, none of the tables below are updated, and the cache keeps the
        // previous cart info.
        updateReservation(cart.getReservation());
        // A null fulfillment keeps the stored one, while a null reservation, total, order info or
        // access point clears its table.
        updateFulfillment(cart.getFulfillment());
        updateCartTotal(cart.getTotal());
        updatePromotions(cart.getPromotions());
        updatePayments(cart.getPayments().asList());
        updateOrderInfo(cart.getOrderInfo());
        updateAccessPoint(cart.getAccessPoint());

        // Queued after the writes above, so these checks run on the handler thread once those
        // writes are done; a failing check throws there, not to the caller of updateCart.
        mHandler.post(() -> {
            Preconditions.checkNotNull(cart, "Cart null, Should never happen");

            Preconditions.checkNotNull(cart.getCartInfo(), "CartInfo null: API BUG");

            Preconditions.checkArgument(getFulfillment() != null, "CartInfo missing fulfillment: API BUG");
        });
    }

    private void updateAccessPoint(AccessPoint accessPoint) {
        update(AccessPointTable.NAME, accessPoint);
    }

    private void updateOrderInfo(OrderInfo orderInfo) {
        update(OrderInfoTable.NAME, orderInfo);
    }

    public void updatePayments(ImmutableList<CheckoutPayment> payments) {
        ELog.d(this, "Updating payments");
        update(PaymentTable.NAME, payments);
    }

    public void updatePromotions(ImmutableList<Promotion> promotions) {
        update(PromotionTable.NAME, promotions);
    }

    public void updateCartTotal(Total total) {
        update(TotalTable.NAME, total);
    }

    private void checkCartOrStoreChange(CartInfo cartInfoInDb, CartInfo newCartInfo) throws CartUpdateException {
        // No check is made when either side is null, as on the first save. Example: the same cart
        // id with a new store id throws CartUpdateException.
        if (cartInfoInDb == null || newCartInfo == null) {
            return;
        }
        if ((!(cartInfoInDb.getStoreId().equals(newCartInfo.getStoreId())) ||
                !(cartInfoInDb.getId().equals(newCartInfo.getId())))) {
            throw new CartUpdateException("Store changed");
        }
    }

    public void updateCartInfo(final CartInfo cartInfo) throws CartUpdateException {
        final ContentValues cv = contentValuesFrom(cartInfo);
        // Besides the JSON, cart_id and store_id go into their own columns so that getCartId can
        // read the id without parsing.
        cv.put(CartInfoTable.ColumnName.CART_ID, cartInfo.getId());
        cv.put(CartInfoTable.ColumnName.STORE_ID, cartInfo.getStoreId());
        ELog.d(this, cv.getAsString(DATA));
        // The current cart (from cache, else disk) is read before the cache is overwritten; if the
        // check throws, nothing is cached or queued.
        checkCartOrStoreChange(getSimpleNullableData(CartInfoTable.NAME, CartInfo.class), cartInfo);
        mCache.insert(CartInfoTable.NAME, cartInfo);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                long i;
                synchronized (this) {
                    db.delete(CartInfoTable.NAME, null, null);

                    i = db.insert(CartInfoTable.NAME, null, cv);
                }
                ELog.d(this, "Inserted " + CartInfo.class.getSimpleName() + " at row=" + i);
            }
        });
    }

    public void updateReservation(final Reservation reservation) {
        printLog(this, "updateReservation: " + reservation);
        update(ReservationTable.NAME, reservation);
    }

    public void updateFulfillment(Fulfillment fulfillment) {
        // Unlike the other update methods, null is ignored, so the stored fulfillment stays.
        if (fulfillment != null) update(FulfillmentTable.NAME, fulfillment);
    }

    public void drop() {
        // Runs synchronously on the caller's thread, not through the handler. fromCursor and
        // contentValuesFrom also call it when JSON fails, and contentValuesFrom runs inside
        // handler tasks.
        printLog(this, "drop, Stack Trace: " + Arrays.toString(Thread.currentThread()
                .getStackTrace()));
        final SQLiteDatabase db = getWritableDatabase();
        synchronized (this) {
            // One transaction, so a write queued on the handler thread never finds a table
            // dropped and not yet recreated.
            db.beginTransaction();
            try {
                // Passing the same version both ways makes onUpgrade just wipe and recreate, and
                // cart_submit survives.
                onUpgrade(db, DATABASE_VERSION, DATABASE_VERSION);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Cleared after the rebuild so that objects from the dropped rows are no longer served.
        mCache.clear();
    }

    public void storeSubmittedCartId(final String cartId) {
        // Null or empty ids are ignored.
        if (!TextUtils.isEmpty(cartId)) {
            insertCartIdSubmitted(cartId);
        }
    }

    public boolean hasCartBeenSubmitted(final String cartId) {
        // Reads the table directly with a bound parameter, so a submission still queued on the
        // handler is not found yet.
        SQLiteDatabase db = getReadableDatabase();
        String where = BaseTable.DATA + " = ?";
        Cursor c = db.query(CartSubmitTable.NAME,
                null,
                where,
                new String[]{cartId},
                null,
                null,
                null);
        try {
            return c.getCount() > 0;
        } finally {
            if(c != null) c.close();
        }
    }

    /**
     * Holds submitted cart ids. onUpgrade skips it, so they outlive a schema change or drop().
     */
    interface CartSubmitTable extends BaseTable {
        String NAME = "cart_submit";
        /**
         * IF NOT EXISTS lets onCreate run after onUpgrade, which leaves this table in place.
         */
        String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    /**
     * Like the tables below except cart_info, it has just an _id key and the JSON data column.
     */
    public interface FulfillmentTable extends BaseTable {
        String NAME = "fulfillment";
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    interface ReservationTable extends BaseTable {
        String NAME = "reservation";
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    interface TotalTable extends BaseTable {
        String NAME = "total";
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    interface PromotionTable extends BaseTable {
        String NAME = "promotion";
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    interface PaymentTable extends BaseTable {
        String NAME = "payment";
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    /**
     * The only table with extra columns; cart_id and store_id are filled by updateCartInfo next to
     * the JSON.
     */
    interface CartInfoTable extends BaseTable {
        String NAME = "cart_info";
        String SQL_CREATE = "CREATE TABLE " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                ColumnName.CART_ID + TEXT_TYPE + COMMA +
                ColumnName.STORE_ID + TEXT_TYPE + COMMA +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;

        interface ColumnName {
            String CART_ID = "cart_id";
            String STORE_ID = "store_id";
        }
    }

    interface OrderInfoTable extends BaseTable {
        String NAME = "order_info";
        String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    interface AccessPointTable extends BaseTable {
        String NAME = "access_point";
        String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + NAME + " (" +
                _ID + " INTEGER PRIMARY KEY," +
                DATA + TEXT_TYPE +
                " )";
        String SQL_DELETE = "DROP TABLE IF EXISTS " + NAME;
    }

    /**
     * Checked exception thrown by updateCartInfo and updateCart when a new CartInfo has a
     * different store id or cart id than the stored one.
     */
    public static class CartUpdateException extends Exception {
        CartUpdateException(String message) {
            super(message);
        }
    }
}
