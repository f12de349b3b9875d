/*
 * Keeps one shared handle to a local SQLite database of categories and content, and answers
 * queries on it through callbacks. The instance is created once through the companion's
 * initializeInstance and read through its getInstance, which throws until then. Construction runs
 * ensureDatabase, which sets the helper from a file already in the databases directory, from a
 * file moved there from the files directory, or from a download; while the helper is null, queries
 * report an empty or default result. Each query opens the database, maps rows to model objects,
 * closes the database and hands the result to its callback.
 */
package app.database;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.storage.StorageManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.brarano.laban.dao.model.CategoryModel;
import com.brarano.laban.dao.model.DataAllModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class DBManager {
    /**
     * Null until initializeInstance stores the first instance through setInstance.
     */
    private static DBManager instance = null;
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String tag;
    @NotNull
    private final Context context;
    /**
     * Null until ensureDatabase finds or obtains the database file; the download callback may set
     * it later, so one query can see null and a later one a helper.
     */
    private DatabaseHelper helper;

    public DBManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        tag = "DBManager";
        Log.d(tag, "Start");
        // Setup runs inside the constructor, so an instance created when the file had to be
        // downloaded starts with a null helper.
        ensureDatabase();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final synchronized DBManager getInstance() {
            DBManager manager = DBManager.getInstance();
            if (manager == null)
                throw new IllegalStateException((DBManager.class.getSimpleName() + " is not initialized, call initializeInstance(..) method first.").toString());
            Intrinsics.checkNotNull(manager);
            return manager;
        }

        /**
         * Creates the instance only on the first call; later calls, even with another context,
         * keep the first instance and its context.
         */
        public final synchronized void initializeInstance(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (DBManager.getInstance() == null)
                DBManager.setInstance(new DBManager(context));
        }

        private Companion() {
        }
    }


    /**
     * Maps the current row by column position: id, title, hide flag stored as text, topic ids,
     * open-now ids and image URL, so the category table's column order must match.
     * Boolean.parseBoolean gives true only for "true" in any letter case. A null text column fails
     * its not-null check and a bad number in the id lists throws; either exception reaches the
     * calling query's catch and its fallback result.
     */
    private CategoryModel.ItemCategoryModel readCategory(Cursor cursor) {
        int id = cursor.getInt(0);
        String title = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        boolean isHide = Boolean.parseBoolean(cursor.getString(2));
        String topicIds = cursor.getString(3);
        Intrinsics.checkNotNullExpressionValue(topicIds, "getString(...)");
        ArrayList<String> listTopicId = DbFileUtils.parseStringList(topicIds);
        String openNowIds = cursor.getString(4);
        Intrinsics.checkNotNullExpressionValue(openNowIds, "getString(...)");
        ArrayList<Integer> listOpenNowId = DbFileUtils.parseIntList(openNowIds);
        String urlImage = cursor.getString(5);
        Intrinsics.checkNotNullExpressionValue(urlImage, "getString(...)");
        return new CategoryModel.ItemCategoryModel(id, title, isHide, listTopicId, listOpenNowId, urlImage, 0, 64, (DefaultConstructorMarker) null);
    }

    /**
     * Maps a content row by position: id, title, image URL, html; a null text column fails its
     * not-null check and throws to the caller.
     */
    private DataAllModel.Item readItem(Cursor cursor) {
        DataAllModel.Item item = new DataAllModel.Item();

        item.setId(cursor.getInt(0));

        String title = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        item.setTitle(title);

        String urlImage = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(urlImage, "getString(...)");
        item.setUrlImage(urlImage);

        String html = cursor.getString(3);
        Intrinsics.checkNotNullExpressionValue(html, "getString(...)");
        item.setHtml(html);

        return item;
    }

    /**
     * COUNT(*) yields exactly one row, so moveToFirst needs no check. The table name is pasted
     * into the SQL, so callers pass a fixed name, as searchContent does.
     */
    private final boolean isTableEmpty(SQLiteDatabase sqLiteDatabase, String tableName) {
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT COUNT(*) FROM " + tableName, null);
        Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count == 0;
    }

    /**
     * Reads every category row in table order and passes the list to the callback; a null helper
     * or any exception gives an empty list instead.
     */
    public final void getAllCategories(@NotNull Function1 resultCategoryList) {
        Intrinsics.checkNotNullParameter(resultCategoryList, "resultCategoryList");
        try {
            SQLiteOpenHelper databaseHelper = this.helper;
            if (databaseHelper != null) {
                ArrayList arrayList = new ArrayList();
                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM category", (String[]) null);
                Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
                if (cursor.moveToFirst()) {
                    do {
                        CategoryModel.ItemCategoryModel categoryItem = readCategory(cursor);
                        arrayList.add(categoryItem);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // The database is closed after each query; the next getWritableDatabase call on
                // the helper opens it again.
                sqLiteDatabase.close();
                resultCategoryList.invoke(arrayList);
            } else {
                resultCategoryList.invoke(new ArrayList<>());
            }
        } catch (Exception e) {
            resultCategoryList.invoke(new ArrayList<>());
        }
    }


    /**
     * A category with id 0 and no other fields set stands for "not found"; it is also what a null
     * helper or a failed query returns, and searchContent tests that id.
     */
    public final void getCategoryById(int i, @NotNull Function1 resultCategoryList) {
        Intrinsics.checkNotNullParameter(resultCategoryList, "resultCategoryList");
        try {
            CategoryModel.ItemCategoryModel categoryItem = new CategoryModel.ItemCategoryModel(0, null, false, null, null, null, 0, 127, null);
            SQLiteOpenHelper databaseHelper = this.helper;
            if (databaseHelper != null) {
                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
                // The id is an int, so concatenating it cannot add other SQL text.
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM category WHERE id =" + i, (String[]) null);
                Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
                if (cursor.moveToFirst()) {
                    categoryItem = readCategory(cursor);
                }
                cursor.close();
                sqLiteDatabase.close();
                resultCategoryList.invoke(categoryItem);
            } else {
                resultCategoryList.invoke(categoryItem);
            }
        } catch (Exception e) {
            resultCategoryList.invoke(new CategoryModel.ItemCategoryModel(0, null, false, null, null, null, 0, 127, null));
        }
    }


    /**
     * Runs one query per id, in the order given, and keeps the rows found; missing ids are skipped
     * and repeated ids repeat items. For ids [3, 7, 3] with no row 7, the result is item 3 twice.
     * An element that is not a Number throws, and the callback gets an empty list.
     */
    public final void getContentsByIds(@NotNull ArrayList idArrayList, @NotNull Function1 resultTopics) {
        Intrinsics.checkNotNullParameter(idArrayList, "contentID");
        Intrinsics.checkNotNullParameter(resultTopics, "resultTopics");
        try {
            SQLiteOpenHelper databaseHelper = this.helper;
            if (databaseHelper != null) {
                ArrayList array = new ArrayList();
                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
                Collection<Integer> intArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idArrayList, 10));
                for (Object obj : idArrayList) {
                    intArray.add(((Number) obj).intValue());
                }

                for (int i : (Integer[]) intArray.toArray(new Integer[0])) {
                    Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM content WHERE id = " + i, (String[]) null);
                    Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
                    if (cursor.moveToFirst()) {
                        DataAllModel.Item tableTopics = readItem(cursor);
                        array.add(tableTopics);
                    }
                    // Each cursor is closed inside the loop, while the database stays open until
                    // every id is read.
                    cursor.close();
                }
                sqLiteDatabase.close();
                resultTopics.invoke(array);
            } else {
                resultTopics.invoke(new ArrayList<>());
            }
        } catch (Exception e) {
            resultTopics.invoke(new ArrayList<>());
        }
    }


    /**
     * Finds content whose html contains the given text, then puts category 1 in front as a header
     * item before calling back.
     */
    public final void searchContent(@NotNull String category, @NotNull Function1 resultTopics) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(resultTopics, "resultTopics");
        try {
            SQLiteOpenHelper databaseHelper = this.helper;
            if (databaseHelper != null) {

                SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();

                // An empty category table means the database is not usable yet, so the helper is
                // closed, setup is run again and this search returns without calling back.
                if (isTableEmpty(sqLiteDatabase, "category")) {
                    databaseHelper.close();
                    ensureDatabase();
                    return;
                }
                ArrayList arrayList = new ArrayList();
                // Locale.ROOT keeps the lowering the same on every device language: "Kim" becomes
                // the pattern %kim%. SQLite's LIKE also ignores ASCII letter case by default.
                String s = category.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                // The pattern is bound as an argument, so quotes in the text are matched as text,
                // while % and _ typed in it still act as wildcards.
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM content WHERE html LIKE ?", new String[]{"%" + s + "%"});
                Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
                if (cursor.moveToFirst()) {
                    do {
                        DataAllModel.Item tableTopics = readItem(cursor);
                        arrayList.add(tableTopics);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // Closed before getCategoryById, which opens the database again through the
                // helper.
                sqLiteDatabase.close();

                // getCategoryById calls this callback before it returns, so resultTopics is called
                // from here. A found category becomes an item with id, title and image but no
                // html, inserted at index 0; with id 0 only the content matches are passed on.
                getCategoryById(1, new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object item) {
                        CategoryModel.ItemCategoryModel categoryItemModel = (CategoryModel.ItemCategoryModel) item;
                        if (categoryItemModel.getId() != 0) {
                            DataAllModel.Item itemNewTopic = new DataAllModel.Item();
                            itemNewTopic.setId(categoryItemModel.getId());
                            itemNewTopic.setTitle(categoryItemModel.getTitle());
                            itemNewTopic.setUrlImage(categoryItemModel.getUrlImage());
                            arrayList.add(0, itemNewTopic);
                        }

                        resultTopics.invoke(arrayList);
                        return Unit.INSTANCE;
                    }
                });

            } else {
                resultTopics.invoke(new ArrayList<>());
            }
        } catch (Exception e) {
            // Any failure falls back to the remote lookup, using the original category text as it
            // came (it already holds the "menh-" prefix), not the lowered one.
            StorageManager.Companion.getInstance().fetchPhongThuy(category, new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object it) {
                    // The remote result is cast to ArrayList and passed on unchanged.
                    ArrayList item = (ArrayList) it;
                    resultTopics.invoke(item);
                    return Unit.INSTANCE;
                }
            });
            e.printStackTrace();
        }
    }

    @Nullable
    public final DatabaseHelper getHelper() {
        return this.helper;
    }

    /**
     * Order matters: use the file in the databases directory, else move one from the files
     * directory, else download it. Any failure, a failed move too, leaves the helper unchanged.
     */
    public final void ensureDatabase() {
        try {
            if (DbFileUtils.hasDbInDatabasesDir(context)) {
                this.helper = new DatabaseHelper(context);
                return;
            } else if (DbFileUtils.hasDbInFilesDir(context)) {
                // If neu co file trong folder files => chuyen sang databases
                DbFileUtils.moveDbToDatabases(context);
                if (DbFileUtils.hasDbInDatabasesDir(context)) {
                    this.helper = new DatabaseHelper(context);
                }
                return;
            } else {
                // On success the callback repeats the move and check and sets the helper; the
                // failure callback does nothing, leaving the helper null until ensureDatabase is
                // called again.
                StorageManager.Companion.getInstance().downloadDatabase(context, new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object it) {
                        DbFileUtils.moveDbToDatabases(context);
                        if (DbFileUtils.hasDbInDatabasesDir(context)) {
                            helper = new DatabaseHelper(context);
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                });
            }
        } catch (Exception e) {
        }
    }


    /**
     * Raw access with no initialization check; the companion's getInstance adds the check.
     */
    public static DBManager getInstance() {
        return instance;
    }

    public static void setInstance(DBManager dBManager) {
        instance = dBManager;
    }

}
