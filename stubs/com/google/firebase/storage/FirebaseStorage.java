package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage), which no registry
 * serves. Every bucket URL maps to the one local folder that StorageServer serves; the server is
 * started on first use.
 */
public final class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance(String url) {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        StorageServer.start();
        return instance;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(path);
    }
}
