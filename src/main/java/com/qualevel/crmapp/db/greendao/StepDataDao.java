/*
 * Maps StepData entities to the STEP_DATA table through greenDAO's AbstractDao, with a nullable
 * Long id in an autoincrementing _id column, two text columns and an upload flag stored as an
 * integer. createTable and dropTable issue the schema SQL. bindValues writes an entity's fields
 * into statement parameters, readEntity and readKey build entities back from cursor rows, and
 * updateKeyAfterInsert copies a new row id into the entity. The Properties ordinals, the 1-based
 * bind indices and the 0-based cursor offsets all follow one column order, so they must change
 * together.
 */
package com.qualevel.crmapp.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualevel.crmapp.step.step.bean.StepData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StepDataDao extends AbstractDao<StepData, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "STEP_DATA";

    public StepDataDao(DaoConfig config) {
        super(config);
    }

    public StepDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder subsql = new StringBuilder();
        subsql.append("CREATE TABLE ").append(constraint);
        subsql.append("\"STEP_DATA\" (");
        // AUTOINCREMENT lets SQLite assign _id when parameter 1 is left unbound, and stops it from
        // reusing ids of deleted rows.
        subsql.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"); // 0: id
        subsql.append("\"TODAY\" TEXT,"); // 1: today
        subsql.append("\"STEP\" TEXT,"); // 2: step
        // IS_UPLOAD is NOT NULL, so bindValues binds it on every call, even though the other three
        // parameters may be skipped.
        subsql.append("\"IS_UPLOAD\" INTEGER NOT NULL );"); // 3: isUpload

        db.execSQL(subsql.toString());
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder subsql = new StringBuilder();
        subsql.append("DROP TABLE ");
        subsql.append(ifExists ? "IF EXISTS " : "");
        subsql.append("\"STEP_DATA\"");
        db.execSQL(subsql.toString());
    }

    @Override
    protected final void bindValues(DatabaseStatement statement, StepData entity) {
        // Clearing first matters because a skipped null field would otherwise keep the previous
        // row's value bound on this reused statement.
        statement.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert gets a fresh id from SQLite; a set id
        // writes that exact key.
        if (id != null) {
            statement.bindLong(1, id);
        }

        String today = entity.getToday();
        if (today != null) {
            statement.bindString(2, today);
        }

        String step = entity.getStep();
        if (step != null) {
            statement.bindString(3, step);
        }
        // The boolean is stored as 1 or 0; for example, isUpload true binds 1.
        statement.bindLong(4, entity.getIsUpload() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, StepData entity) {
        // Same binding order and null handling as the DatabaseStatement form, for a raw Android
        // SQLiteStatement.
        statement.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }

        String today = entity.getToday();
        if (today != null) {
            statement.bindString(2, today);
        }

        String step = entity.getStep();
        if (step != null) {
            statement.bindString(3, step);
        }
        statement.bindLong(4, entity.getIsUpload() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike a primitive key, _id is read as a nullable Long and gives null when the column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public StepData readEntity(Cursor cursor, int offset) {
        // Fields are read at offset plus ordinal; with offset 2 the id is column 2, today 3, step
        // 4 and isUpload 5.
        StepData entity = new StepData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // today
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // step
                cursor.getShort(offset + 3) != 0 // isUpload
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, StepData entity, int offset) {
        // Refills an existing entity using the same column mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToday(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
        entity.setIsUpload(cursor.getShort(offset + 3) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(StepData entity, long rowId) {
        // Stores the new SQLite rowid, which for an INTEGER PRIMARY KEY column is the _id just
        // assigned, in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(StepData entity) {
        if(entity != null) {
            // The id may itself be null for an entity that has not been inserted yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(StepData entity) {
        // Reports whether the entity already carries an id; a StepData whose id was never set
        // gives false.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity StepData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boxed Long type marks the key as nullable, unlike the primitive boolean flag at
         * ordinal 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Today = new Property(1, String.class, "today", false, "TODAY");
        public final static Property Step = new Property(2, String.class, "step", false, "STEP");
        public final static Property IsUpload = new Property(3, boolean.class, "isUpload", false, "IS_UPLOAD");
    }

}
