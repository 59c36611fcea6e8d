/*
 * Keeps one SQLite table of customer sign-in rows and offers app code add, look-up and delete
 * calls over it. The class has two roles: AuthenticationProvider uses an instance as its
 * SQLiteOpenHelper, while the data methods never open the database themselves but send
 * ContentValues and selections through the ContentResolver to AuthenticationProvider.contentUri,
 * so each call passes through the provider and its change notifications. Column order in the
 * table, the query projection and the cursor reads must agree.
 */
package com.miroro.security.authentication

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * @property contentResolver ContentResolver
 * @constructor
 */
class AuthenticationDbHandler : SQLiteOpenHelper {

    /**
     * Taken from the constructor's context; each data method goes through it rather than through
     * getWritableDatabase.
     */
    private val contentResolver: ContentResolver

    /**
     * @param context Context
     * @param name String
     * @param factory CursorFactory
     * @param version Int
     * @constructor
     */
    constructor(context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) : super(context, name, factory, version) {
        contentResolver = context.contentResolver
    }

    /**
     * @param authenticationDataBase SQLiteDatabase
     */
    override fun onCreate(authenticationDataBase: SQLiteDatabase) {
        // Runs only when the database file does not yet exist, on the first readable or writable
        // database request.
        authenticationDataBase.execSQL(CREATE_AUTHENTICATION_TABLE)
    }

    /**
     * @param oldAuthenticationDataBase SQLiteDatabase
     * @param oldVersion Int
     * @param newVersion Int
     */
    override fun onUpgrade(oldAuthenticationDataBase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade, e.g. from version 1 to DATABASE_VERSION 2, drops the table and recreates it
        // empty, so stored rows are lost.
        oldAuthenticationDataBase.execSQL(DROP_AUTHENTICATION_TABLE)
        onCreate(oldAuthenticationDataBase)
    }

    /**
     * @param authenticationData AuthenticationData
     */
    fun addAuthenticationData(authenticationData: AuthenticationData) {
        // sessionPersistenceId is stored under COLUMN_AUTH_TOKEN, whose column name is also
        // sessionPersistenceId; _id is left out so SQLite assigns it. Nothing checks for an
        // existing customerId, so repeated calls add duplicate rows.
        val values = ContentValues()
        values.put(COLUMN_CUSTOMER_ID, authenticationData.customerId)
        values.put(COLUMN_AUTH_TOKEN, authenticationData.sessionPersistenceId)
        values.put(COLUMN_USERNAME, authenticationData.userName)
        values.put(COLUMN_FIRSTNAME, authenticationData.firstName)
        values.put(COLUMN_LASTNAME, authenticationData.lastName)
        contentResolver.insert(AuthenticationProvider.contentUri, values)
    }

    /**
     * @param customerId String
     * @return AuthenticationData
     */
    fun queryAuthenticationData(customerId: String): AuthenticationData? {
        var query: Cursor?
        var authenticationData: AuthenticationData? = null
        // Order matters: the reads below use fixed indices, 0 for _id, which is fetched but
        // unused, and 1 to 5 for the AuthenticationData fields.
        val tableColumns = arrayOf<String>(COLUMN_ID,
                                           COLUMN_CUSTOMER_ID,
                                           COLUMN_AUTH_TOKEN,
                                           COLUMN_USERNAME,
                                           COLUMN_FIRSTNAME,
                                           COLUMN_LASTNAME)
        val whereClause = COLUMN_CUSTOMER_ID + " = ?"
        // customerId is bound as a selection argument, and the URI matches the provider's
        // whole-table case.
        query = contentResolver.query(AuthenticationProvider.contentUri, tableColumns, whereClause, arrayOf(customerId), null)
        // Only the first matching row is returned; the result stays null when the cursor is null
        // or empty.
        if (query != null && query.moveToFirst()) {
            query.moveToFirst()
            val customerIdFromDb = query.getString(1)
            val authToken = query.getString(2)
            val userName = query.getString(3)
            val firstName = query.getString(4)
            val lastName = query.getString(5)
            authenticationData = AuthenticationData(customerIdFromDb, authToken, userName, firstName, lastName)
        }
        query?.close()
        return authenticationData
    }

    /**
     * @param customerId String
     * @return Boolean
     */
    fun deleteCustomer(customerId: String): Boolean {
        var deleted = false
        val whereClause = COLUMN_CUSTOMER_ID + " = ?"
        // Removes every row with this customerId and returns true when at least one was deleted,
        // false for zero, e.g. an unknown id.
        if (contentResolver.delete(AuthenticationProvider.contentUri, whereClause, arrayOf(customerId)) > 0) deleted = true
        return deleted
    }

    companion object {
        /**
         * The constant DATABASE_VERSION.
         */
        const val DATABASE_VERSION = 2
        /**
         * The constant DATABASE_NAME.
         */
        const val DATABASE_NAME = "authentication.db"
        /**
         * The constant TABLE_AUTHENTICATION.
         */
        const val TABLE_AUTHENTICATION = "authentication"
        /**
         * The constant COLUMN_ID.
         */
        const val COLUMN_ID = "_id"
        /**
         * The constant COLUMN_CUSTOMER_ID.
         */
        const val COLUMN_CUSTOMER_ID = "customerId"
        /**
         * The constant COLUMN_AUTH_TOKEN.
         */
        const val COLUMN_AUTH_TOKEN = "sessionPersistenceId"
        /**
         * The constant COLUMN_USERNAME.
         */
        const val COLUMN_USERNAME = "username"
        /**
         * The constant COLUMN_FIRSTNAME.
         */
        const val COLUMN_FIRSTNAME = "firstName"
        /**
         * The constant COLUMN_LASTNAME.
         */
        const val COLUMN_LASTNAME = "lastName"

        /**
         * customerId has no unique constraint, which is why lookups take the first matching row.
         */
        private const val CREATE_AUTHENTICATION_TABLE = "CREATE TABLE " +
                TABLE_AUTHENTICATION + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_CUSTOMER_ID + " TEXT, " +
                COLUMN_AUTH_TOKEN + " TEXT, " +
                COLUMN_USERNAME + " TEXT, " +
                COLUMN_FIRSTNAME + " TEXT, " +
                COLUMN_LASTNAME + " TEXT " +
                ")"

        private const val DROP_AUTHENTICATION_TABLE = "DROP TABLE IF EXISTS " +
                TABLE_AUTHENTICATION
    }
}
