/*
 * Maps MomentData objects to rows of MOMENT_DATA for greenDAO: an auto-increment id plus nullable
 * UID and JSON text. bindValues fills statement slots 1 to 3 from an entity, readKey and
 * readEntity read the same columns from a cursor starting at an offset, and updateKeyAfterInsert
 * stores the new row id on the object. The Properties ordinals, the CREATE TABLE column order, the
 * bind slots and the cursor offsets must change together.
 */
package com.qualevel.crmapp.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualevel.crmapp.db.model.MomentData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MOMENT_DATA".
 */
public class MomentDataDao extends AbstractDao<MomentData, Long> {

    public static final String TABLENAME = "MOMENT_DATA";

    /**
     * Properties of entity MomentData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; binds use ordinal + 1 and reads use offset +
         * ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Json = new Property(2, String.class, "json", false, "JSON");
    }


    public MomentDataDao(DaoConfig config) {
        super(config);
    }

    public MomentDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix also goes into the index statement, so ifNotExists skips an existing
        // index as well.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on UID allows one row per uid; when insertOrReplace is used, as in
        // MomentDataHelper, SQLite replaces a row with the same uid instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"MOMENT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"JSON\" TEXT);"); // 2: json
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MOMENT_DATA_UID ON \"MOMENT_DATA\"" +
                " (\"UID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOMENT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MomentData entity) {
        // Statements are reused between entities, so clearing first makes a null field bind as
        // NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the INTEGER PRIMARY KEY column gets a new row id from
        // SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(3, json);
        }
    }

    /**
     * Same bindings as above, for the platform SQLiteStatement instead of the DatabaseStatement
     * wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MomentData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(3, json);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The entity's columns start at offset: with offset 0 the id is column 0, with offset 3 it
        // is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MomentData readEntity(Cursor cursor, int offset) {
        MomentData entity = new MomentData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // json
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MomentData entity, int offset) {
        // Refreshes an existing object in place, with the same null handling as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(MomentData entity, long rowId) {
        // Writes the row id that SQLite chose back into the object, so it holds its key after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MomentData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MomentData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that MomentData objects accept setters, which updateKeyAfterInsert
        // and the in-place readEntity rely on.
        return true;
    }

}
