/*
 * Exposes the authentication table through a ContentProvider, so the DB handler's methods and any
 * other client of the authority reach it by URI. Each operation matches the URI with uriMatcher to
 * the whole table (AUTH_ALL) or to one row by numeric _id (AUTH_QUERY), runs the SQLiteDatabase
 * call on the handler made in onCreate, then calls notifyChange on that URI. Query instead
 * registers its cursor for notifications on its URI. Insert accepts only the whole-table URI.
 */
package com.miroro.security.authentication

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.text.TextUtils

/**
 * @property AUTHORITY String
 * @property contentUri Uri
 * @property TABLE_AUTHENTICATION String
 * @property UNKNOWN_URI String
 * @property AUTH_ALL Int
 * @property AUTH_QUERY Int
 * @property uriMatcher UriMatcher
 * @property authenticationDbHandler AuthenticationDbHandler
 */
class AuthenticationProvider : ContentProvider() {

    /**
     * @param uri Uri
     * @return String?
     */
    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            // Yields, for example,
            // vnd.android.cursor.dir/vnd.com.miroro.security.authentication.AuthenticationProvider.authentication,
            // and the same with vnd.android.cursor.item for one row; other URIs throw.
            AUTH_ALL -> ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + AUTHORITY + "." + TABLE_AUTHENTICATION
            AUTH_QUERY -> ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd." + AUTHORITY + "." + TABLE_AUTHENTICATION
            else -> throw IllegalArgumentException(UNKNOWN_URI + ": " + uri)
        }
    }

    /**
     * @param uri Uri
     * @param selection String?
     * @param selectionArgs Array<(out) String>?
     * @return Int
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val uriType = uriMatcher.match(uri)
        val sqlDb = authenticationDbHandler.writableDatabase
        val rowsDeleted: Int
        // A whole-table URI deletes by the caller's selection alone, and a null selection removes
        // every row.
        rowsDeleted = when (uriType) {
            AUTH_ALL -> sqlDb.delete(TABLE_AUTHENTICATION, selection, selectionArgs)
            AUTH_QUERY -> {
                // uriMatcher maps this case only when the last segment is digits, so id is a
                // number, e.g. 5 for .../authentication/5.
                val id = uri.lastPathSegment
                if (TextUtils.isEmpty(selection)) {
                    sqlDb.delete(TABLE_AUTHENTICATION, AuthenticationDbHandler.COLUMN_ID + "=" + id, null)
                } else {
                    // Joins the row id and the caller's selection, e.g. _id=5 and customerId = ?,
                    // with selectionArgs binding only the caller's placeholders.
                    sqlDb.delete(TABLE_AUTHENTICATION, AuthenticationDbHandler.COLUMN_ID + "=" + id + " and " + selection, selectionArgs)
                }
            }
            else -> throw IllegalArgumentException(UNKNOWN_URI + ": " + uri)
        }
        // Observers of this URI, such as cursors from query, are told to reload; an unmatched URI
        // throws before reaching this.
        context?.contentResolver?.notifyChange(uri, null)
        return rowsDeleted
    }

    /**
     * @param uri Uri
     * @param values ContentValues?
     * @return Uri?
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val uriType = uriMatcher.match(uri)
        val sqlDb = authenticationDbHandler.writableDatabase
        val id: Long
        when (uriType) {
            // SQLiteDatabase.insert returns -1 on failure, and that value still reaches the
            // notification and the returned path.
            AUTH_ALL -> id = sqlDb.insert(TABLE_AUTHENTICATION, null, values)
            else -> throw IllegalArgumentException(UNKNOWN_URI + ": " + uri)
        }
        context?.contentResolver?.notifyChange(uri, null)
        // The result holds only the table name and row id, e.g. authentication/7, with no content
        // scheme or authority.
        return Uri.parse(TABLE_AUTHENTICATION + "/" + id)
    }

    /**
     * @return Boolean
     */
    override fun onCreate(): Boolean {
        val context = context
        // The platform calls onCreate before the other methods, so the lateinit handler must be
        // set here; the database file opens only on the first readableDatabase or writableDatabase
        // call.
        authenticationDbHandler = AuthenticationDbHandler(context, AuthenticationDbHandler.DATABASE_NAME, null, AuthenticationDbHandler.DATABASE_VERSION)

        return false
    }

    /**
     * @param uri Uri
     * @param projection Array<(out) String>?
     * @param selection String?
     * @param selectionArgs Array<(out) String>?
     * @param sortOrder String?
     * @return Cursor?
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = TABLE_AUTHENTICATION
        // With strict mode and the projection map, a projection may name only the six mapped
        // columns; a null projection selects all of them.
        queryBuilder.setStrict(true)
        queryBuilder.setProjectionMap(columnProjectionMap)
        val uriType = uriMatcher.match(uri)
        // Unlike delete, insert and update, an unmatched URI is not rejected here and reads the
        // whole table, as AUTH_ALL does.
        when (uriType) {
            AUTH_QUERY -> queryBuilder.appendWhere(AuthenticationDbHandler.COLUMN_ID + "=" + uri.lastPathSegment)
            AUTH_ALL -> {
            }
        }
        val db = authenticationDbHandler.readableDatabase
        val cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder)

        cursor.setNotificationUri(context?.contentResolver, uri)

        return cursor
    }

    /**
     * @param uri Uri
     * @param values ContentValues?
     * @param selection String?
     * @param selectionArgs Array<(out) String>?
     * @return Int
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val uriType = uriMatcher.match(uri)
        val sqlDb = authenticationDbHandler.writableDatabase
        val rowsUpdated: Int

        // Mirrors delete: whole-table updates use the caller's selection, and row updates prefix
        // _id=<id> and, e.g. _id=3 and customerId = ?.
        rowsUpdated = when (uriType) {
            AUTH_ALL -> sqlDb.update(TABLE_AUTHENTICATION, values, selection, selectionArgs)
            AUTH_QUERY -> {
                val id = uri.lastPathSegment
                if (TextUtils.isEmpty(selection)) {
                    sqlDb.update(TABLE_AUTHENTICATION, values, AuthenticationDbHandler.COLUMN_ID + "=" + id, null)
                } else {
                    sqlDb.update(TABLE_AUTHENTICATION, values, AuthenticationDbHandler.COLUMN_ID + "=" + id + " and " + selection, selectionArgs)
                }
            }
            else -> throw IllegalArgumentException(UNKNOWN_URI + ": " + uri)
        }
        context?.contentResolver?.notifyChange(uri, null)
        return rowsUpdated
    }

    /**
     * contentUri is built from AuthenticationDbHandler.TABLE_AUTHENTICATION, while uriMatcher
     * registers this companion's TABLE_AUTHENTICATION, so the two must stay equal for contentUri
     * to match AUTH_ALL.
     */
    companion object {
        /**
         * The constant AUTHORITY.
         */
        const val AUTHORITY = "com.miroro.security.authentication.AuthenticationProvider"
        /**
         * The constant contentUri.
         */
        val contentUri: Uri = Uri.parse("content://" + AUTHORITY + "/" + AuthenticationDbHandler.TABLE_AUTHENTICATION)
        /**
         * The constant TABLE_AUTHENTICATION.
         */
        const val TABLE_AUTHENTICATION = "authentication"
        /**
         * The constant UNKNOWN_URI.
         */
        const val UNKNOWN_URI = "Unknown URI"

        /**
         * Maps each column to itself, e.g. customerId to customerId, so query exposes exactly
         * these names.
         */
        private val columnProjectionMap: Map<String, String> = listOf(
                AuthenticationDbHandler.COLUMN_ID,
                AuthenticationDbHandler.COLUMN_CUSTOMER_ID,
                AuthenticationDbHandler.COLUMN_AUTH_TOKEN,
                AuthenticationDbHandler.COLUMN_USERNAME,
                AuthenticationDbHandler.COLUMN_FIRSTNAME,
                AuthenticationDbHandler.COLUMN_LASTNAME).associateWith { it }
    }

    private lateinit var authenticationDbHandler: AuthenticationDbHandler
    /**
     * Match codes from uriMatcher; getType, delete and update throw for any other code.
     */
    private val AUTH_ALL = 1
    private val AUTH_QUERY = 2
    /**
     * These properties must stay above init, since initializers run in declaration order and
     * addURI needs the matcher to exist.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /**
     * @constructor
     */
init {
        uriMatcher.addURI(AUTHORITY, TABLE_AUTHENTICATION, AUTH_ALL)
        uriMatcher.addURI(AUTHORITY, TABLE_AUTHENTICATION + "/#", AUTH_QUERY)
    }
}
