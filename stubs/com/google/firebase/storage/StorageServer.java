package com.google.firebase.storage;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * Part of the Firebase Storage stand-in: the bucket is a local folder (system property storage.dir,
 * default stubs/storage) served read-only over HTTP on 127.0.0.1 (port from system property
 * storage.port, default 8790). Started once, on first use; its threads are daemon threads.
 */
final class StorageServer {
    private static final String TAG = "StorageServer";
    private static HttpServer server;

    private StorageServer() {
    }

    static File root() {
        return new File(System.getProperty("storage.dir", "stubs/storage"));
    }

    static int port() {
        return Integer.parseInt(System.getProperty("storage.port", "8790"));
    }

    /** Starts the server unless this process already runs it. */
    static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
            httpServer.createContext("/", StorageServer::serve);
            httpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "storage-server");
                thread.setDaemon(true);
                return thread;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread starter = new Thread(httpServer::start, "storage-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = httpServer;
            Log.i(TAG, "serving " + root().getAbsolutePath() + " on 127.0.0.1:" + port());
        } catch (IOException | InterruptedException e) {
            // Most likely the port is taken, e.g. by the same server of another process.
            Log.e(TAG, "could not start on port " + port(), e);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            File file = new File(root(), exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean get = "GET".equals(exchange.getRequestMethod());
            if (!get && !"HEAD".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            } else if (!file.isFile() || !file.getPath().startsWith(root().getCanonicalPath() + File.separator)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
                exchange.sendResponseHeaders(200, get ? file.length() : -1);
                if (get) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file.toPath(), out);
                    }
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
