// Stand-in for LitePal (org.litepal, not served by the registry): the base of a model class. Each
// model class is one table of the same name; its fields are the columns (see ModelTable).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id once saved, 0 before. */
    long baseObjId;

    /** Inserts this object, or updates its row when it was saved or loaded before. */
    public boolean save() {
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = table.valuesOf(this);
        if (baseObjId > 0 && db.update(table.quotedName(), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table.quotedName(), null, values);
        if (id == -1) return false;
        table.assignId(this, id);
        return true;
    }

    /**
     * Updates the rows that the conditions select (conditions[0] a where clause with ?, the rest its
     * arguments) with this object's values, or inserts it when none match.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        String[] args = ModelTable.argsOf(conditions);
        long firstId = -1;
        try (Cursor cursor = db.query(table.quotedName(), new String[]{"id"}, conditions[0], args, null, null, "id")) {
            if (cursor.moveToFirst()) firstId = cursor.getLong(0);
        }
        if (firstId == -1) {
            baseObjId = 0;
            return save();
        }
        db.update(table.quotedName(), table.valuesOf(this), conditions[0], args);
        table.assignId(this, firstId);
        return true;
    }
}
