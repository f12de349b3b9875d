/*
 * Finds, moves and parses data for the database file phongthuy.db. The two has methods check for
 * the file among the direct children of the databases directory or of the files directory, and
 * moveDbToDatabases copies it from the second to the first; DBManager calls them in that order
 * during setup. The two parse methods turn bracketed, comma-separated text from category rows into
 * lists.
 */
package app.database;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public abstract class DbFileUtils {
    /**
     * Removes every [ and ], splits on a comma followed by one space, then drops trailing empty
     * strings. "[a, b]" gives a and b; "[]" gives an empty list because its single empty part is
     * dropped; "a,b" stays one element because there is no space.
     */
    public static final ArrayList parseStringList(String input) {
        Intrinsics.checkNotNullParameter(input, "inputString");
        String withoutBrackets = new Regex("[\\[\\]]").replace(input, "");
        List parts = new Regex(", ").split(withoutBrackets, 0);
        // Drop trailing empty entries
        Collection trimmed = CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] values = (String[]) trimmed.toArray(new String[0]);
        return new ArrayList<>(Arrays.asList(Arrays.copyOf(values, values.length)));
    }

    /**
     * Removes brackets and all spaces, splits on commas and parses each part. "[1, 2, 3]" gives 1,
     * 2, 3. An empty part, as in "[]" or "1,,2", makes parseInt throw NumberFormatException, which
     * reaches the caller.
     */
    public static final ArrayList parseIntList(String input) {
        Intrinsics.checkNotNullParameter(input, "inputString");
        Iterable parts = StringsKt.split(StringsKt.replace(StringsKt.replace(StringsKt.replace(input, "[", "", false), "]", "", false), " ", "", false), new String[]{","}, false, 0);
        Collection numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (Object part : parts) {
            String value = (String) part;
            numbers.add(Integer.parseInt(value));
        }
        return new ArrayList<>(numbers);
    }


    public static final boolean hasDbInDatabasesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The databases directory is the one the context gives, where DatabaseHelper opens the
        // file. A missing directory makes listFiles return null, which counts as "not found".
        File file = context.getDatabasePath("phongthuy.db").getParentFile();
        File[] list = file.listFiles();
        if (list != null) {
            for (File it : list) {
                if (Intrinsics.areEqual(it.getName(), "phongthuy.db")) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean hasDbInFilesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File filesDir = context.getFilesDir();
        File[] list = filesDir.listFiles();
        if (list != null) {
            for (File it : list) {
                if (Intrinsics.areEqual(it.getName(), "phongthuy.db")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Copies the file, then deletes the source. Because the delete comes after the copy, a failed
     * copy keeps the original in the files directory, and its partial copy is deleted.
     */
    public static final void moveDbToDatabases(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File filesDir = context.getFilesDir();

        String filesPath = filesDir.getPath();
        String databasePath = context.getDatabasePath("phongthuy.db").getParent();

        try {

            File folder = new File(databasePath);
            if (!folder.exists()) {
                // The databases directory may not exist yet; mkdirs creates it so the output
                // stream can open.
                folder.mkdirs();
            }
            // Đóng các luồng đọc và ghi: the try closes both streams, on failure too.
            try (FileInputStream fileInputStream = new FileInputStream(filesPath + "/phongthuy.db");
                 FileOutputStream fileOutputStream = new FileOutputStream(databasePath + "/phongthuy.db")) {

                // Copies in 1024-byte chunks; read returns -1 only at end of file, and only the
                // bytes read are written each time.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }
                fileOutputStream.flush();
            }

            // Xóa tệp ban đầu
            File sourceFileToDelete = new File(filesPath + "/phongthuy.db");
            sourceFileToDelete.delete();

        } catch (FileNotFoundException e) {
            // A missing source or a target that cannot be opened lands here: it is only logged and
            // nothing is deleted.
            String message = e.getMessage();
            Log.e("tag", message);
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("tag", message);
            // Other failures, such as a read or write error mid-copy, remove the partial
            // destination so hasDbInDatabasesDir does not find it.
            new File(databasePath + "/phongthuy.db").delete();
        }
    }
}
