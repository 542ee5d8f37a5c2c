/*
 * Maps QuestionnaireData entities to rows of the QUESTIONNAIRE_DATA table through greenDAO's
 * AbstractDao, keyed by a primitive long questionnaire id stored in the _id column. The static
 * createTable and dropTable build the schema as SQL strings. bindValues turns an entity into
 * statement parameters for writes, and readEntity and readKey turn cursor columns back into an
 * entity. Column positions are shared by the Properties ordinals, the 1-based bind indices and the
 * 0-based cursor offsets, so a column added or reordered in one place must be changed in all
 * three.
 */
package com.qualevel.crmapp.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualevel.crmapp.db.model.QuestionnaireData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QUESTIONNAIRE_DATA".
*/
public class QuestionnaireDataDao extends AbstractDao<QuestionnaireData, Long> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "QUESTIONNAIRE_DATA";

    /**
     * Properties of entity QuestionnaireData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true primary-key flag tie this property to "_id"; these ordinals are
         * the same offsets that readEntity adds to the cursor position.
         */
        public final static Property QuestionnaireId = new Property(0, long.class, "questionnaireId", true, "_id");
        public final static Property Answers = new Property(1, String.class, "answers", false, "ANSWERS");
        public final static Property OpenTime = new Property(2, long.class, "openTime", false, "OPEN_TIME");
    }


    public QuestionnaireDataDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionnaireDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint);
        builder.append("\"QUESTIONNAIRE_DATA\" (");
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, which is why
        // updateKeyAfterInsert can copy the row id straight into the entity.
        builder.append("\"_id\" INTEGER PRIMARY KEY NOT NULL ,"); // 0: questionnaireId
        builder.append("\"ANSWERS\" TEXT,"); // 1: answers
        // Only ANSWERS may be NULL; the two long columns are NOT NULL, matching their primitive
        // Java types.
        builder.append("\"OPEN_TIME\" INTEGER NOT NULL );"); // 2: openTime
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "");
        builder.append("\"QUESTIONNAIRE_DATA\"");
        db.execSQL(builder.toString());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionnaireData entity) {
        // Statements are reused between rows, so clearing first keeps a previous answers value
        // from staying bound when this entity's answers is null.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQuestionnaireId());
 
        String answers = entity.getAnswers();
        // A null answers is left unbound, which SQLite stores as NULL in parameter 2.
        if (answers != null) {
            stmt.bindString(2, answers);
        }
        stmt.bindLong(3, entity.getOpenTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionnaireData entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQuestionnaireId());
 
        String answers = entity.getAnswers();
        if (answers != null) {
            stmt.bindString(2, answers);
        }
        stmt.bindLong(3, entity.getOpenTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read as a primitive long with no null check because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuestionnaireData readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal; with offset 3 the key is column 3, answers
        // column 4 and openTime column 5.
        QuestionnaireData entity = new QuestionnaireData(
            cursor.getLong(offset + 0), // questionnaireId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answers
            cursor.getLong(offset + 2) // openTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionnaireData entity, int offset) {
        // Uses the same column mapping as the constructor form, but fills an existing entity in
        // place.
        entity.setQuestionnaireId(cursor.getLong(offset + 0));
        // The isNull check keeps a NULL ANSWERS column as a null field.
        entity.setAnswers(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpenTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QuestionnaireData entity, long rowId) {
        // Writes SQLite's rowid back into the entity; because _id is the rowid, this equals the
        // stored key.
        entity.setQuestionnaireId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuestionnaireData entity) {
        if(entity != null) {
            return entity.getQuestionnaireId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QuestionnaireData entity) {
        // Every call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
