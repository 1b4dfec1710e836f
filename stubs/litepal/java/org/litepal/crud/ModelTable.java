// Stand-in for LitePal (org.litepal, not served by the registry): maps a LitePalSupport class to its
// table (named like the class) by reflection: an "id" primary key plus one column per instance field of
// a simple type (text, whole and decimal numbers, booleans, dates, byte arrays). The table is created
// on first use and gains a column when the class gains a field. Values always travel as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelTable {
    private static final Map<Class<?>, ModelTable> TABLES = new ConcurrentHashMap<>();
    private static final Set<String> READY = ConcurrentHashMap.newKeySet();
    private static SQLiteDatabase readyFor;

    private final Class<?> type;
    private final String name;
    private final Map<String, Field> columns = new LinkedHashMap<>();
    private Field idField;

    private ModelTable(Class<?> type) {
        this.type = type;
        this.name = type.getSimpleName();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if (sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                if (field.getName().equalsIgnoreCase("id")) {
                    if (idField == null && isWholeNumber(field.getType())) idField = field;
                    continue;
                }
                columns.putIfAbsent(field.getName(), field);
            }
        }
    }

    /** The table of a model class, created or widened in the current database when first asked for. */
    public static ModelTable of(Class<?> type) {
        ModelTable table = TABLES.computeIfAbsent(type, ModelTable::new);
        SQLiteDatabase db = org.litepal.LitePal.getDatabase();
        synchronized (READY) {
            if (readyFor != db) {
                READY.clear();
                readyFor = db;
            }
            // This stub creates a model's table the first time the class is used against the
            // current database and adds a column whenever the class has gained a field; LitePal
            // itself builds only the tables named in the litepal.xml mapping list and changes
            // their columns only when the version set in that file goes up.
            if (READY.add(table.name)) table.createOrWiden(db);
        }
        return table;
    }

    public static String[] argsOf(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public String quotedName() {
        return '"' + name + '"';
    }

    private void createOrWiden(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quotedName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            sql.append(", \"").append(column.getKey()).append("\" ").append(sqlType(column.getValue().getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quotedName() + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) present.add(cursor.getString(nameIndex).toLowerCase());
        }
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            if (!present.contains(column.getKey().toLowerCase())) {
                db.execSQL("ALTER TABLE " + quotedName() + " ADD COLUMN \"" + column.getKey() + "\" "
                        + sqlType(column.getValue().getType()));
            }
        }
    }

    ContentValues valuesOf(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                put(values, column.getKey(), column.getValue().get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    void assignId(LitePalSupport model, long id) {
        model.baseObjId = id;
        if (idField == null) return;
        try {
            Class<?> t = idField.getType();
            if (t == int.class || t == Integer.class) idField.set(model, (int) id);
            else if (t == short.class || t == Short.class) idField.set(model, (short) id);
            else if (t == byte.class || t == Byte.class) idField.set(model, (byte) id);
            else idField.set(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads every row of the cursor (which must include the id column) into new model objects. */
    @SuppressWarnings("unchecked")
    public <T> List<T> read(Cursor cursor) {
        List<T> result = new ArrayList<>();
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                Object model = constructor.newInstance();
                for (Map.Entry<String, Field> column : columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getKey());
                    if (index >= 0) set(column.getValue(), model, cursor, index);
                }
                assignId((LitePalSupport) model, cursor.getLong(idIndex));
                result.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
        return result;
    }

    private static boolean isWholeNumber(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (isWholeNumber(t) || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) values.putNull(key);
        else if (value instanceof String) values.put(key, (String) value);
        else if (value instanceof Character) values.put(key, value.toString());
        else if (value instanceof Boolean) values.put(key, (Boolean) value ? 1 : 0);
        else if (value instanceof Date) values.put(key, ((Date) value).getTime());
        else if (value instanceof Float || value instanceof Double) values.put(key, ((Number) value).doubleValue());
        else if (value instanceof Number) values.put(key, ((Number) value).longValue());
        else if (value instanceof byte[]) values.put(key, (byte[]) value);
    }

    private static void set(Field field, Object model, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (cursor.isNull(index)) {
            if (!t.isPrimitive()) field.set(model, null);
            return;
        }
        if (t == String.class) field.set(model, cursor.getString(index));
        else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            if (!s.isEmpty()) field.set(model, s.charAt(0));
        } else if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(index));
        else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(index));
        else if (t == short.class || t == Short.class) field.set(model, cursor.getShort(index));
        else if (t == byte.class || t == Byte.class) field.set(model, (byte) cursor.getInt(index));
        else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getInt(index) != 0);
        else if (t == float.class || t == Float.class) field.set(model, cursor.getFloat(index));
        else if (t == double.class || t == Double.class) field.set(model, cursor.getDouble(index));
        else if (t == Date.class) field.set(model, new Date(cursor.getLong(index)));
        else if (t == byte[].class) field.set(model, cursor.getBlob(index));
    }
}
