/*
 * Maps ProductCart objects to rows of PRODUCT_CART for greenDAO. The table has an auto-increment
 * id, non-null PRODUCT_ID, UNIT_ID and NUM columns, and nullable SKU_ID, SKU_NAME and BIZ_CODE
 * columns. bindValues writes an entity into slots 1 to 7, readEntity and readKey read the same
 * seven columns from a cursor offset, and updateKeyAfterInsert stores the new id. With no unique
 * index, insertOrReplace in ProductCartHelper matches rows only by id.
 */
package com.qualevel.crmapp.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualevel.crmapp.db.model.ProductCart;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_CART".
 */
public class ProductCartDao extends AbstractDao<ProductCart, Long> {

    public static final String TABLENAME = "PRODUCT_CART";

    /**
     * Properties of entity ProductCart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key; each ordinal gives the column position, bind slot ordinal + 1 and
         * cursor offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long, so the column is NOT NULL and every cart row holds a product id, 0 when
         * the field was never set.
         */
        public final static Property ProductId = new Property(1, long.class, "productId", false, "PRODUCT_ID");
        public final static Property UnitId = new Property(2, long.class, "unitId", false, "UNIT_ID");
        public final static Property SkuId = new Property(3, String.class, "skuId", false, "SKU_ID");
        public final static Property SkuName = new Property(4, String.class, "skuName", false, "SKU_NAME");
        public final static Property BizCode = new Property(5, String.class, "bizCode", false, "BIZ_CODE");
        public final static Property Num = new Property(6, int.class, "num", false, "NUM");
    }


    public ProductCartDao(DaoConfig config) {
        super(config);
    }

    public ProductCartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes CREATE TABLE fail when the table already exists; "IF NOT EXISTS "
        // turns it into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: productId
                "\"UNIT_ID\" INTEGER NOT NULL ," + // 2: unitId
                "\"SKU_ID\" TEXT," + // 3: skuId
                "\"SKU_NAME\" TEXT," + // 4: skuName
                "\"BIZ_CODE\" TEXT," + // 5: bizCode
                "\"NUM\" INTEGER NOT NULL );"); // 6: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductCart entity) {
        // The statement is reused, so clearing first keeps the previous entity's values out of the
        // nullable slots 4 to 6.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, slot 1 stays NULL and SQLite assigns the next id; with id 5 the
        // statement targets row 5, which insertOrReplace overwrites.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound without a null check, which matches their NOT NULL columns.
        stmt.bindLong(2, entity.getProductId());
        stmt.bindLong(3, entity.getUnitId());

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(4, skuId);
        }

        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(5, skuName);
        }

        String bizCode = entity.getBizCode();
        if (bizCode != null) {
            stmt.bindString(6, bizCode);
        }
        // num is an int that bindLong widens to long; a count of 3 is stored as INTEGER 3.
        stmt.bindLong(7, entity.getNum());
    }

    /**
     * The same seven bindings, for the platform SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductCart entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProductId());
        stmt.bindLong(3, entity.getUnitId());

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(4, skuId);
        }

        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(5, skuName);
        }

        String bizCode = entity.getBizCode();
        if (bizCode != null) {
            stmt.bindString(6, bizCode);
        }
        stmt.bindLong(7, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProductCart readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull and read as null; columns 1, 2 and 6 are read
        // directly because the schema forbids NULL there.
        ProductCart entity = new ProductCart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // productId
            cursor.getLong(offset + 2), // unitId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // skuId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // skuName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bizCode
            cursor.getInt(offset + 6) // num
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProductCart entity, int offset) {
        // Overwrites every field of an existing object in place, with the same column order and
        // null rules as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getLong(offset + 1));
        entity.setUnitId(cursor.getLong(offset + 2));
        entity.setSkuId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSkuName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBizCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNum(cursor.getInt(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(ProductCart entity, long rowId) {
        // Stores the row id that SQLite assigned, so an object saved by insertOrReplace now
        // carries the key that later updates and deletes match on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProductCart entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductCart entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that ProductCart objects accept setters, as updateKeyAfterInsert
        // and the in-place readEntity need.
        return true;
    }

}
