package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for Firebase Storage's StorageReference: a path inside the local storage folder
 * (see StorageServer). downloadUrl is that file's URL on the local server, or fails when the file
 * is missing; getFile copies the file out, putFile stores one in.
 */
public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = trim(path);
    }

    private static String trim(String path) {
        String result = path;
        while (result.startsWith("/")) {
            result = result.substring(1);
        }
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public StorageReference child(String pathString) {
        String child = trim(pathString);
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    private File file() {
        return new File(StorageServer.root(), path);
    }

    public Task<Uri> getDownloadUrl() {
        if (!file().isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.parse("http://127.0.0.1:" + StorageServer.port() + "/" + Uri.encode(path, "/")));
    }

    /** Copies the stored file to destination. */
    public Task<File> getFile(File destination) {
        try {
            if (!file().isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            Files.copy(file().toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(destination);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Stores the content behind uri (a file: URI) at this path; the result is its download URL. */
    public Task<Uri> putFile(Uri uri) {
        try {
            File target = file();
            target.getParentFile().mkdirs();
            try (InputStream in = new java.net.URL(uri.toString()).openStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return getDownloadUrl();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
