// Stand-in for LitePal (org.litepal, not served by the registry): an object store over Android's
// SQLite. initialize(context) opens the database (its name from assets/litepal.xml <dbname value=".."/>
// when that file exists, else "litepal"); each LitePalSupport class is a table (see crud.ModelTable).
// Conditions are a where clause with ? placeholders followed by its arguments.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.ModelTable;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LitePal {
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sContext == app && sHelper != null) return;
        if (sHelper != null) sHelper.close();
        sContext = app;
        sHelper = new SQLiteOpenHelper(app, databaseName(app) + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made by ModelTable on first use
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) throw new IllegalStateException("call LitePal.initialize(context) first");
        return sHelper.getWritableDatabase();
    }

    private static String databaseName(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(scanner.hasNext() ? scanner.next() : "");
            if (m.find()) return m.group(1).replaceAll("\\.db$", "");
        } catch (Exception ignored) {
            // no litepal.xml: default name
        }
        return "litepal";
    }

    /** All rows of the model class, or those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return where().find(modelClass);
        StringBuilder in = new StringBuilder("id IN (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(')').toString();
        return where(conditions).find(modelClass);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows the conditions select, all rows without conditions; returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        ModelTable table = ModelTable.of(modelClass);
        boolean all = conditions == null || conditions.length == 0;
        return getDatabase().delete(table.quotedName(), all ? "1" : conditions[0], all ? null : ModelTable.argsOf(conditions));
    }

    /** A query built from where(...), in id order. */
    public static final class FluentQuery {
        private final String[] conditions;
        private String limit;

        FluentQuery(String[] conditions) {
            this.conditions = conditions == null ? new String[0] : Arrays.copyOf(conditions, conditions.length);
        }

        public <T> List<T> find(Class<T> modelClass) {
            ModelTable table = ModelTable.of(modelClass);
            String where = conditions.length > 0 ? conditions[0] : null;
            try (Cursor cursor = getDatabase().query(table.quotedName(), null, where,
                    conditions.length > 0 ? ModelTable.argsOf(conditions) : null, null, null, "id", limit)) {
                return table.read(cursor);
            }
        }

        public <T> T findFirst(Class<T> modelClass) {
            limit = "1";
            List<T> rows = find(modelClass);
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
