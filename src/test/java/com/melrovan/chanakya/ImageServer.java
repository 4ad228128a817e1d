/*
 * Runs a local HTTP server for image-loading tests: the constructor encodes one solid blue PNG and
 * starts serving it, url builds distinct addresses on that server, await pumps the main looper
 * until a condition holds, and shows checks that an ImageView ended up with the blue bitmap. Tests
 * open it in try-with-resources so close stops the server even when an assertion fails.
 */
package com.melrovan.chanakya;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** Serves small PNG images on 127.0.0.1 for the tests that load quote images. */
public class ImageServer implements AutoCloseable {
    private final HttpServer server;

    public ImageServer() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(24, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and every pixel stays exactly
        // Color.BLUE.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port, read back in url; a backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so any URL from url returns the same image.
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url(int i) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + i + ".png";
    }

    /** Runs the main looper while Glide loads on its own threads, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of about 50 ms each, so the wait gives up after roughly ten seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Whether the view shows the served image: Glide's bitmap, in the image's colour. */
    public static boolean shows(ImageView view) {
        // A null view or a placeholder that is not a BitmapDrawable counts as not shown yet.
        if (view == null || !(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is compared, which still matches if Glide scales the solid blue
        // image.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.BLUE;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
